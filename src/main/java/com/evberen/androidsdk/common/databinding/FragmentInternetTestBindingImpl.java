/*
 * Binds the internet test screen's views to five variables: a BandwidthTestFragment handler,
 * testDone, canGoThrough, title and description. Each setter stores its value, sets one bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * lock and updates only the views whose inputs changed. Both buttons' visibility, the primary
 * button's text and the support text's visibility are all derived from testDone and canGoThrough.
 * Clicks reach _internalCallbackOnClick through two listeners with source ids 1 and 2, and the
 * handler is read only at click time, so changing it repaints nothing.
 */
package com.evberen.androidsdk.common.databinding;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.androidsdk.common.BR;
import com.evberen.androidsdk.common.R;

public class FragmentInternetTestBindingImpl extends FragmentInternetTestBinding implements com.evberen.androidsdk.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No layouts are included, and outlines is the only view found by its id, at bindings index 6;
     * the other views are located through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.outlines, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    /**
     * Attached in executeBindings: mCallback32 (source id 1) goes to secondaryBtn and mCallback33
     * (source id 2) goes to primaryBtn.
     */
    private final android.view.View.OnClickListener mCallback33;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentInternetTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: 0 is the root ConstraintLayout, 1 title, 2 description, 3
        // supportTv, 4 secondaryBtn, 5 primaryBtn and 6 outlines. The super call below reorders
        // them to match the parent constructor's parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentInternetTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so nothing observable is tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The layout tags were needed only to locate these views during mapBindings, so they are
        // reset to null, and setRootTag then links the root to this binding.
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryBtn.setTag(null);
        this.secondaryBtn.setTag(null);
        this.supportTv.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.evberen.androidsdk.common.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches both
        // click listeners.
        invalidateAll();
    }

    /**
     * The bits of mDirtyFlags are 0x1 handler, 0x2 testDone, 0x4 title, 0x8 canGoThrough, 0x10
     * description and 0x20 full rebind. Setting only 0x20 still refreshes every view, because each
     * mask tested in executeBindings includes 0x20; for example, 0x22 drives the buttons'
     * visibility.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts here, including 0x1 from setHandler, even though that bit drives
            // no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.evberen.androidsdk.common.devicetest.BandwidthTestFragment) variable);
        }
        else if (BR.testDone == variableId) {
            setTestDone((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.canGoThrough == variableId) {
            setCanGoThrough((java.lang.Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs in the same order: store the field, set its bit under the lock, notify the
     * property, then request a rebind. This way the bit is in place before executeBindings can run
     * and clear it.
     */
    @Override
    public void setHandler(@Nullable com.evberen.androidsdk.common.devicetest.BandwidthTestFragment Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setTestDone(boolean TestDone) {
        this.mTestDone = TestDone;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.testDone);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCanGoThrough(boolean CanGoThrough) {
        this.mCanGoThrough = CanGoThrough;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.canGoThrough);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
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
        boolean testDone = mTestDone;
        java.lang.String title = mTitle;
        boolean canGoThrough = mCanGoThrough;
        java.lang.String description = mDescription;

        int primaryError = 0;
        java.lang.String primaryBtnText = null;
        boolean canShowSupport = false;
        int supportVisible = 0;
        // Bits 0x40 to 0x2000 are set only on the local copy, to record which branch each
        // condition took. Of them, only 0x80 (testDone true) is tested again, at the support step.
        if ((dirtyFlags & 0x2aL) != 0) {


                if ((dirtyFlags & 0x2aL) != 0) {
                    if (testDone) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // primaryError is the visibility shared by both buttons: VISIBLE when testDone
                    // is true and GONE when it is false. It keeps its VISIBLE default when
                    // testDone did not change, but in that case it is not applied.
                    if ((dirtyFlags & 0x22L) != 0) {
                        if (testDone) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read testDone ? VISIBLE : GONE
                    primaryError = ((dirtyFlags & 0x22L) != 0) ? (testDone ? android.view.View.VISIBLE : android.view.View.GONE) : android.view.View.VISIBLE;
            // The primary button reads btn_device_test_continue when canGoThrough is true and
            // btn_device_test_retry otherwise, which matches the action that click case 2 takes.
            if ((dirtyFlags & 0x28L) != 0) {
                    if (canGoThrough) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read canGoThrough ? @string/btn_device_test_continue : @string/btn_device_test_retry
                    primaryBtnText = canGoThrough ? primaryBtn.getResources().getString(R.string.btn_device_test_continue) : primaryBtn.getResources().getString(R.string.btn_device_test_retry);
            }
        }
        // canShowSupport first becomes !canGoThrough, but only when testDone was true; otherwise
        // it stays false.
        if ((dirtyFlags & 0x80L) != 0) {
                if ((dirtyFlags & 0x28L) != 0) {
                    if (canGoThrough) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read !canGoThrough
            canShowSupport = !canGoThrough;
        }
        // The support text shows only when the test is done and canGoThrough is false. With
        // testDone true and canGoThrough false, the buttons are visible, the primary one reads
        // retry, and supportTv is VISIBLE. With testDone true and canGoThrough true, supportTv is
        // hidden. With testDone false, both buttons and supportTv are GONE.
        if ((dirtyFlags & 0x2aL) != 0) {
                if((dirtyFlags & 0x2aL) != 0) {
                    canShowSupport = testDone && canShowSupport;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    if (canShowSupport) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            // read canShowSupport ? VISIBLE : GONE
            supportVisible = (canShowSupport) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x30L) != 0) {
            // Each update runs only if its inputs changed or a full rebind is pending; description
            // is tested with 0x30, which means description or full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, description);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners are attached only on the full rebind set by invalidateAll, because the
            // callback objects never change.
            this.primaryBtn.setOnClickListener(mCallback33);
            this.secondaryBtn.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryBtn, primaryBtnText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.primaryBtn.setVisibility(primaryError);
            this.secondaryBtn.setVisibility(primaryError);
        }
        // supportTv depends on both testDone and canGoThrough, hence the mask 0x2a.
        if ((dirtyFlags & 0x2aL) != 0) {
            this.supportTv.setVisibility(supportVisible);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // canGoThrough
        boolean canGoThrough = false;
        // handler
        com.evberen.androidsdk.common.devicetest.BandwidthTestFragment handler = null;



        // mHandler and mCanGoThrough are read at click time, so their latest values apply even
        // before a rebind. A null handler makes either click do nothing.
        switch(sourceId) {
            // Source id 1 comes from secondaryBtn.
            case 1: {
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    // close the hosting activity
                    Activity activity = handler.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
            // Source id 2 comes from primaryBtn: it calls onContinue when canGoThrough is true and
            // onRetry otherwise.
            case 2: {
                // canGoThrough
                canGoThrough = mCanGoThrough;
                // handler
                handler = mHandler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if(canGoThrough) {
                        if (handlerJavaLangObjectNull) {


                            handler.onContinue();
                        }
                }
                else {
                        if (handlerJavaLangObjectNull) {


                            handler.onRetry();
                        }
                }
                break;
            }
        }
    }
}
