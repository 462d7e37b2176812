/*
 * Keeps the microphone test views in step with six bound values by tracking pending changes in a
 * bit mask. Each setter stores its value, sets its own bit in mDirtyFlags, announces the change
 * and requests a rebind. executeBindings later takes and clears the mask and updates only the
 * views whose inputs had bits set. Button clicks come back through _internalCallbackOnClick with a
 * source id and go to whichever handler is stored at click time. Reads and writes of mDirtyFlags
 * happen under the object's monitor, so a setter on another thread either lands in the pass being
 * taken or marks the next one.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the two OnClickListener instances made in the constructor
 * can call back into _internalCallbackOnClick.
 */
public class FragmentMicTestBindingImpl extends FragmentMicTestBinding implements OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views looked up by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * An image view with no public field. Only its visibility is bound, and it is shown only in
     * the failed state.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // variables
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Carries source id 1 and is set on negativeBtn. mCallback10 above carries id 2 and is set on
     * positiveBtn.
     */
    private final android.view.View.OnClickListener mCallback9;

    public FragmentMicTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eight views into an array indexed 0 to 7. The casts in the private
        // constructor fix which index feeds which field; for example, index 4 is description and
        // index 2 is the unnamed image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMicTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views. setRootTag below then tags the root so the binding
        // can be found from that view.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.negativeBtn.setTag(null);
        this.positiveBtn.setTag(null);
        this.progressBar.setTag(null);
        this.supportTv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Must come last. It marks every binding dirty so the first executeBindings sets texts,
        // visibilities and click listeners from the initial field values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means a full rebind, and every mask tested in executeBindings includes
                // it; for example, 0x41 is used for result and 0x40 alone for the click listeners.
                // It replaces the flags instead of OR-ing them, and since 0x40 is in every mask,
                // nothing is skipped. It also overwrites the all-ones starting value of the field
                // during construction.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.result == variableId) {
            // The (boolean) and (int) casts unbox. A null for result, testDone or soundLevel
            // throws NullPointerException, and a value of the wrong type throws
            // ClassCastException.
            setResult((boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.MicrophoneTestFragment) variable);
        }
        else if (BR.soundLevel == variableId) {
            setSoundLevel((int) variable);
        }
        else if (BR.testDone == variableId) {
            setTestDone((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // Ids this layout does not declare leave every field untouched and make the method
            // return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResult(boolean Result) {
        this.mResult = Result;
        synchronized(this) {
            // Bit 0x1 marks result. The other setters use 0x2 for description, 0x4 for handler,
            // 0x8 for soundLevel, 0x10 for testDone and 0x20 for title.
            mDirtyFlags |= 0x1L;
        }
        // The field and its bit are written before the notification and the rebind request, so
        // anything reacting already sees the new value.
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setHandler(com.evberen.androidsdk.common.devicetest.MicrophoneTestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x4, so a new handler updates no view. The click
            // callback reads mHandler when each click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setSoundLevel(int SoundLevel) {
        this.mSoundLevel = SoundLevel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.soundLevel);
        super.requestRebind();
    }
    @Override
    public void setTestDone(boolean TestDone) {
        this.mTestDone = TestDone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.testDone);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setter that runs during the
            // rest of this method sets bits for the next pass, not this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied once, so every view written in this pass sees the same snapshot.
        boolean result = mResult;
        java.lang.String description = mDescription;
        int soundLevel = mSoundLevel;
        boolean testDone = mTestDone;
        java.lang.String title = mTitle;

        int resultViewGONEViewVISIBLE = 0;
        java.lang.String testDoneNegativeBtnText = null;
        // true when the test is done and did not pass
        boolean testDoneResultNot = false;
        int mboundView2Visibility = 0;
        int progressBarVisibility = 0;
        java.lang.String positiveBtnText = null;

        // 0x41 means result changed or a full rebind. The bits OR-ed into the local copy record
        // which branch was taken; of these, the later code reads only 0x1000.
        if ((dirtyFlags & 0x41L) != 0) {
            if (result) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            // read result ? View.GONE : View.VISIBLE
            resultViewGONEViewVISIBLE = ((result) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x51 covers testDone, result and a full rebind, which are the inputs of the failed-state
        // test below.
        if ((dirtyFlags & 0x51L) != 0) {
            if (testDone) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
            // The negative label depends on testDone alone, hence the narrower 0x50 mask. testDone
            // true gives btn_device_test_cancel; false gives btn_no.
            if ((dirtyFlags & 0x50L) != 0) {
                if (testDone) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                // read testDone ? cancel : no
                testDoneNegativeBtnText = ((testDone) ? (negativeBtn.getResources().getString(R.string.btn_device_test_cancel)) : (negativeBtn.getResources().getString(R.string.btn_no)));
            }
        }
        // 0x1000 was set above only when testDone is true, so !result is computed only for a
        // finished test.
        if ((dirtyFlags & 0x1000L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                if (result) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // read !result
            testDoneResultNot = !result;
        }
        // Forces false when the test is not done. Example: testDone true with result false gives
        // an INVISIBLE progress bar, a VISIBLE image and the retry label. testDone false gives
        // VISIBLE, GONE and btn_yes, whatever result holds.
        if ((dirtyFlags & 0x51L) != 0) {
            if (!testDone) {
                testDoneResultNot = false;
            }
            if (testDoneResultNot) {
                dirtyFlags |= 0x100L | 0x400L | 0x4000L;
            }
            else {
                dirtyFlags |= 0x80L | 0x200L | 0x2000L;
            }
            progressBarVisibility = ((testDoneResultNot) ? (View.INVISIBLE) : (View.VISIBLE));
            mboundView2Visibility = ((testDoneResultNot) ? (View.VISIBLE) : (View.GONE));
            positiveBtnText = ((testDoneResultNot) ? (positiveBtn.getResources().getString(R.string.btn_device_test_retry)) : (positiveBtn.getResources().getString(R.string.btn_yes)));
        }
        // batch finished

        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42 means description changed or a full rebind.
            TextViewBindingAdapter.setText(this.description, description);
        }
        // These three views come from the same condition, so they are all rewritten whenever
        // testDone or result changes, or on a full rebind.
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
            TextViewBindingAdapter.setText(this.positiveBtn, positiveBtnText);
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full rebind, which the constructor forces. Later
            // setter calls never reattach them.
            this.negativeBtn.setOnClickListener(mCallback9);
            this.positiveBtn.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.negativeBtn, testDoneNegativeBtnText);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // soundLevel goes straight to setProgress, triggered by bit 0x8 or a full rebind.
            this.progressBar.setProgress(soundLevel);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // supportTv follows result alone: GONE when result is true and VISIBLE otherwise, even
            // before the test is done.
            this.supportTv.setVisibility(resultViewGONEViewVISIBLE);
        }
        // 0x60 means title changed or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.evberen.androidsdk.common.devicetest.MicrophoneTestFragment handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        // Source id 1 is the negative button and id 2 the positive one, as assigned in the
        // constructor. Each case reads mHandler at click time and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                // handler
                com.evberen.androidsdk.common.devicetest.MicrophoneTestFragment handler1 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                // handler != null
                handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler1.onSecondaryClick();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onPrimaryClick();
                }
                break;
            }
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields: the superclass was given a local field count of 0, so
        // this is never asked to trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
