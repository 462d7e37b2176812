/*
 * Drives a one-time-password dialog from four variables: an error message, an error flag, a
 * loading flag and a resend-loading flag. Each setter stores its value, sets its own dirty bit and
 * asks for a rebind. executeBindings later copies the bits, clears them and updates only the views
 * whose mask matches. Views at slots 1 to 5 are the ones updated, while slots 6 to 10 are found by
 * id only and passed to the parent for callers to use.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;

public class OtpDialogLayoutBindingImpl extends OtpDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 are views with ids but no bound expressions; two ids come from a separate
        // R class, so both resource sets must define them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.subtitle_tv, 6);
        sViewsWithIds.put(R.id.otp_et, 7);
        sViewsWithIds.put(R.id.resend_confirm_tv, 8);
        sViewsWithIds.put(com.evberen.androidsdk.common.R.id.note_tv, 9);
        sViewsWithIds.put(R.id.cancel_btn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    // variables

    public OtpDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 11 slots: 0 is the root, 1 to 5 are views the layout binds to, and 6 to 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OtpDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 10 goes
        // first and slots 1 to 3 are interleaved with the id-only views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[5]
            );
        // Only the views with bound expressions carry lookup tags, so only those are cleared.
        this.errorTv.setTag(null);
        this.resendPb.setTag(null);
        this.resendTv.setTag(null);
        this.verifyBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This progress bar has no id, so it is held privately and driven only by isLoading.
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit; each mask in executeBindings includes it, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x10L;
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

    /**
     * A value of the wrong type for a recognised id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.errorMessage == variableId) {
            setErrorMessage((java.lang.String) variable);
        }
        else if (BR.isError == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.isResendLoading == variableId) {
            setIsResendLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the field, set the bit under the lock, notify
     * observers, then request a rebind that later reads both the field and the bit.
     */
    public void setErrorMessage(@Nullable java.lang.String ErrorMessage) {
        this.mErrorMessage = ErrorMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorMessage);
        super.requestRebind();
    }

    public void setIsError(@Nullable java.lang.Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isError);
        super.requestRebind();
    }

    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }

    public void setIsResendLoading(@Nullable java.lang.Boolean IsResendLoading) {
        this.mIsResendLoading = IsResendLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isResendLoading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String errorMessage = mErrorMessage;
        java.lang.Boolean isError = mIsError;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isResendLoading = mIsResendLoading;
        if ((dirtyFlags & 0x11L) != 0) { androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorTv, errorMessage); }
        // safeUnbox turns a null Boolean into false, so an unset isError hides errorTv.
        if ((dirtyFlags & 0x12L) != 0) { this.errorTv.setVisibility(((androidx.databinding.ViewDataBinding.safeUnbox(isError)) ? (android.view.View.VISIBLE) : (android.view.View.GONE))); }
        // For example, after only setIsLoading(true) the flags are 0x4. Only the 0x14 mask
        // matches, so verifyBtn is disabled and the spinner shown while the error and resend views
        // are left alone.
        if ((dirtyFlags & 0x14L) != 0) {
            boolean loading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            this.verifyBtn.setEnabled(!loading);
            this.mboundView4.setVisibility(((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Exactly one of resendPb and resendTv is visible at any time; a null flag counts as
            // false and shows resendTv.
            boolean resending = androidx.databinding.ViewDataBinding.safeUnbox(isResendLoading);
            this.resendPb.setVisibility(((resending) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.resendTv.setVisibility(((!resending) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorMessage
        flag 1 (0x2L): isError
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): isResendLoading
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    //end
}
