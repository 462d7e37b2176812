/*
 * Binds the speaker test layout by holding a title, a description, two booleans and a
 * SpeakerTestFragment handler, and writing them into a title TextView, a description TextView and
 * two buttons. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. The button captions are chosen from testDone and result, and
 * clicks on either button go through one shared callback method that forwards to the current
 * handler.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

/**
 * Implements the callback Listener so that both button listeners route into
 * _internalCallbackOnClick, each with its own source id.
 */
public class FragmentSpeakerTestBindingImpl extends FragmentSpeakerTestBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the spectrum view's id to slot 5 of the bindings array, the slot the constructor
        // casts to SpectrumView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spectrum, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback82;

    public FragmentSpeakerTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout, 1 the title, 2 the description, 3 and 4 the
        // two buttons, and 5 the spectrum view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSpeakerTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (com.evberen.androidsdk.common.widget.SpectrumView) bindings[5]
            , (TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback82 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings installs the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit: every view block in executeBindings tests a mask
                // containing it (0x20, 0x22, 0x26, 0x28, 0x30). Because it already covers the
                // per-variable bits, it replaces them rather than adding to them.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare and leaves state untouched.
        // testDone and result are unboxed from the Object, so passing null for either throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.SpeakerTestFragment) variable);
        }
        else if (BR.testDone == variableId) {
            setTestDone((boolean) variable);
        }
        else if (BR.result == variableId) {
            setResult((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.SpeakerTestFragment Handler) {
        // Bit 0x1 is tested by no block in executeBindings. The handler is read at click time
        // instead, so a new handler takes effect on the next click even before a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTestDone(boolean TestDone) {
        // Bit 0x2 feeds both button captions, through masks 0x22 and 0x26.
        this.mTestDone = TestDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testDone);
        super.requestRebind();
    }
    @Override
    public void setResult(boolean Result) {
        // Bit 0x4 affects only the positive caption (mask 0x26), because result is ignored while
        // testDone is false.
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Bit 0x8 is matched only by mask 0x28, the title block.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // Bit 0x10 is matched only by mask 0x30, the description block.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local fields, so there is never an observed field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step. A setter that runs after this point sets
        // its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean testDone = mTestDone;
        boolean result = mResult;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        java.lang.String javaLangStringResourcesGetStringNegativeBtnAndroidStringDeviceTestCancelNegativeBtnAndroidStringDeviceTestSpeakerPositiveBtnNegativeBtnPositiveBtnAndroidStringBtnNoAndroidStringDeviceTestRetries = null;
        java.lang.String positiveBtnResourcesGetStringPositiveBtnAndroidStringBtnYesPositiveBtnAndroidStringDeviceTestRetries = null;
        java.lang.String negativeBtnResourcesGetStringNegativeBtnAndroidStringBtnNoTestDoneAndroidStringBtnDeviceTestCancel = null;
        java.lang.String positiveBtnResourcesGetStringPositiveBtnAndroidStringDeviceTestRetryPositiveBtnAndroidStringBtnYes = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTestDone = false;
        boolean testDoneResultAndroidxDatabindingViewDataBindingSafeUnboxResult = false;

        // 0x26 combines testDone (0x2), result (0x4) and full refresh (0x20), the inputs of both
        // captions.
        if ((dirtyFlags & 0x26L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(testDone)
                androidxDatabindingViewDataBindingSafeUnboxTestDone = androidx.databinding.ViewDataBinding.safeUnbox(testDone);
            if((dirtyFlags & 0x26L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTestDone) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // true when the test is done and the result is false
                testDoneResultAndroidxDatabindingViewDataBindingSafeUnboxResult = ((androidxDatabindingViewDataBindingSafeUnboxTestDone) ? (!result) : (false));

            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTestDone) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // The negative caption is btn_device_test_cancel once the test is done, otherwise
                // btn_no.
                javaLangStringResourcesGetStringNegativeBtnAndroidStringDeviceTestCancelNegativeBtnAndroidStringDeviceTestSpeakerPositiveBtnNegativeBtnPositiveBtnAndroidStringBtnNoAndroidStringDeviceTestRetries = ((androidxDatabindingViewDataBindingSafeUnboxTestDone) ? (negativeBtn.getResources().getString(R.string.btn_device_test_cancel)) : (negativeBtn.getResources().getString(R.string.btn_no)));
            if((dirtyFlags & 0x26L) != 0) {
                if(testDoneResultAndroidxDatabindingViewDataBindingSafeUnboxResult) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // The positive caption is btn_device_test_retry only when testDone is true and
                // result is false, otherwise btn_yes. For example, testDone=true with result=true
                // gives btn_yes, the same as testDone=false.
                positiveBtnResourcesGetStringPositiveBtnAndroidStringBtnYesPositiveBtnAndroidStringDeviceTestRetries = ((testDoneResultAndroidxDatabindingViewDataBindingSafeUnboxResult) ? (positiveBtn.getResources().getString(R.string.btn_device_test_retry)) : (positiveBtn.getResources().getString(R.string.btn_yes)));
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        // Listeners are attached on every full refresh, including the first one triggered by the
        // constructor: negativeBtn gets id 1 and positiveBtn gets id 2.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.negativeBtn.setOnClickListener(mCallback82);
            this.positiveBtn.setOnClickListener(mCallback83);
        }
        // Although the negative caption is computed whenever 0x26 matches, it is written only when
        // testDone or full refresh is dirty, so a change to result alone leaves it as it was.
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeBtn, javaLangStringResourcesGetStringNegativeBtnAndroidStringDeviceTestCancelNegativeBtnAndroidStringDeviceTestSpeakerPositiveBtnNegativeBtnPositiveBtnAndroidStringBtnNoAndroidStringDeviceTestRetries);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, positiveBtnResourcesGetStringPositiveBtnAndroidStringBtnYesPositiveBtnAndroidStringDeviceTestRetries);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.evberen.androidsdk.common.devicetest.SpeakerTestFragment handler = mHandler;



            // mHandler is read fresh for each click, and when no handler is set the click does
            // nothing.
            switch(sourceId) {
                case 2: {
                    // handler
                    handler = mHandler;
                    // handler != null
                    handlerJavaLangObjectNull = (handler) != (null);
                    // handler != null
                    if (handlerJavaLangObjectNull) {



                        handler.onPrimaryClick();
                    }
                    break;
                }
                case 1: {
                    // handler
                    handler = mHandler;
                    // handler != null
                    handlerJavaLangObjectNull = (handler) != (null);
                    // handler != null
                    if (handlerJavaLangObjectNull) {



                        handler.onSecondaryClick();
                    }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
