/*
 * Renders the battery test screen from five variables: a handler, testDone, result, title and
 * description. Each setter stores its value, sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears the bits and updates only the views whose inputs
 * changed. testDone decides whether the two buttons show, and testDone together with result picks
 * the positive button's label. Clicks on the two buttons come back through
 * _internalCallbackOnClick, which calls the handler stored at that moment.
 */
package com.evberen.androidsdk.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentBatteryTestBindingImpl extends FragmentBatteryTestBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only outlines has no binding tag, so it is found by id into slot 5. The root takes slot
        // 0, and title, description, negativeBtn and positiveBtn take slots 1 to 4.
        sViewsWithIds.put(R.id.outlines, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback117;
    /**
     * mCallback116 carries id 1 and goes on negativeBtn; mCallback117 carries id 2 and goes on
     * positiveBtn.
     */
    private final android.view.View.OnClickListener mCallback116;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBatteryTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentBatteryTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags used to place views into slots are cleared; outlines was found by id and is
        // skipped.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the rebind-all bit, and every mask in executeBindings includes it,
                // so a full pass sets the listeners, the visibility and all texts.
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
        // Returns false for ids this layout lacks. A value of the wrong type for a known id fails
        // its cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.BatteryTestFragment) variable);
        }
        else if (BR.testDone == variableId) {
            setTestDone((Boolean) variable);
        }
        else if (BR.result == variableId) {
            setResult((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.BatteryTestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The variable bits are handler 0x1, testDone 0x2, result 0x4, title 0x8 and
            // description 0x10. No mask in executeBindings includes 0x1, since clicks read
            // mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTestDone(@Nullable Boolean TestDone) {
        this.mTestDone = TestDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testDone);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable Boolean Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so it keeps the same value throughout the pass.
        java.lang.Boolean testDone = mTestDone;
        java.lang.Boolean result = mResult;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean testDoneBooleanTrue = false;
        boolean resultFalse = false;
        boolean testDoneAndResultFalse = false;
        int testDoneViewVISIBLEViewGONE = 0;
        java.lang.String positiveBtnText = null;

        // 0x26 is testDone, result or rebind-all, which are the inputs the positive label depends
        // on. safeUnbox turns a null testDone into false.
        if ((dirtyFlags & 0x26L) != 0) {

                // read testDone
                testDoneBooleanTrue = ViewDataBinding.safeUnbox(testDone);
            if ((dirtyFlags & 0x26L) != 0) {
                if (testDoneBooleanTrue) {
                        // 0x200 records that testDone is true for this pass; the check below uses
                        // it to decide whether result must be read.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x22L) != 0) {
                if(testDoneBooleanTrue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x22 is testDone or rebind-all: visibility depends on testDone alone, so a change to
            // result leaves it untouched.
            if ((dirtyFlags & 0x22L) != 0) {
                // read testDone ? View.VISIBLE : View.GONE
                testDoneViewVISIBLEViewGONE = ((testDoneBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // result is read only when testDone is true, because the label ignores it otherwise. A
        // null result unboxes to false, which makes !result true.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !result
                resultFalse = !ViewDataBinding.safeUnbox(result);
        }
        // Example: testDone true and result false give true, so the label is
        // btn_device_test_retry. testDone false gives false and btn_device_test_continue, whatever
        // result is. The string is resolved from positiveBtn's resources.
        if ((dirtyFlags & 0x26L) != 0) {

                // read testDone ? !result : false
                testDoneAndResultFalse = ((testDoneBooleanTrue) ? (resultFalse) : (false));
            if ((dirtyFlags & 0x26L) != 0) {
                if(testDoneAndResultFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (testDone && !result) ? @string/btn_device_test_retry : @string/btn_device_test_continue
            positiveBtnText = positiveBtn.getResources().getString((testDoneAndResultFalse) ? (R.string.btn_device_test_retry) : (R.string.btn_device_test_continue));
        }
        // 0x30 is description or rebind-all.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        // Listeners are attached only on a full pass and are not replaced afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.negativeBtn.setOnClickListener(mCallback116);
            this.positiveBtn.setOnClickListener(mCallback117);
        }
        // Both buttons share one visibility: VISIBLE once testDone is true, GONE while it is false
        // or null.
        if ((dirtyFlags & 0x22L) != 0) {

            this.negativeBtn.setVisibility(testDoneViewVISIBLEViewGONE);
            this.positiveBtn.setVisibility(testDoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveBtn, positiveBtnText);
        }
        // 0x28 is title or rebind-all.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from negativeBtn and 2 from positiveBtn; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.BatteryTestFragment handler = mHandler;



                // With no handler stored, the click is dropped.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onNegativeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.evberen.androidsdk.common.devicetest.BatteryTestFragment handler = mHandler;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onPositiveClick();
                }
                break;
            }
        }
    }
}
