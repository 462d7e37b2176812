/*
 * Abstract binding for a dialog layout. It exposes the error text, edit text, resend texts, resend
 * progress bar and verify button as public final fields. It also holds four nullable variables: an
 * error message and three flags for error, loading and resend loading. A subclass implements their
 * setters, and the getters return whatever was last set, or null before that.
 */
package com.evberen.sunrise.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * OtpDialogLayoutBinding binding class
 */
public abstract class OtpDialogLayoutBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView                   errorTv;
    @NonNull
    public final android.widget.EditText                   otpEt;
    @NonNull
    public final android.widget.TextView                   resendConfirmTv;
    @NonNull
    public final android.widget.ProgressBar                resendPb;
    @NonNull
    public final android.widget.TextView                   resendTv;
    @NonNull
    public final android.widget.Button                     verifyBtn;
    // variables
    protected String mErrorMessage;
    /**
     * Boxed Booleans, so each flag starts as null and its getter can return null.
     */
    protected Boolean mIsError;
    protected Boolean mIsLoading;
    protected Boolean mIsResendLoading;



    /**
     * Receives the dialog's views already cast by the subclass, in parameter order;
     * localFieldCount is handed to ViewDataBinding.
     */
    protected OtpDialogLayoutBinding(Object dataBindingComponent, View root, int localFieldCount
                , android.widget.Button cancelBtn
                , android.widget.TextView errorTv
                , android.widget.TextView subtitleTv
                , android.widget.EditText otpEt
                , android.widget.TextView resendConfirmTv
                , android.widget.ProgressBar resendPb
                , android.widget.TextView resendTv
                , android.widget.TextView noteTv
                , android.widget.Button verifyBtn
    ) {
        super( dataBindingComponent, root, localFieldCount);
        this.errorTv = errorTv;
        this.otpEt = otpEt;
        this.resendConfirmTv = resendConfirmTv;
        this.resendPb = resendPb;
        this.resendTv = resendTv;
        this.verifyBtn = verifyBtn;
    }
    public abstract void setErrorMessage(@Nullable String ErrorMessage);

    /**
     * The setters are abstract; the getters below only read the fields the subclass writes.
     */
    public abstract void setIsError(@Nullable Boolean IsError);

    public abstract void setIsLoading(@Nullable Boolean IsLoading);

    public abstract void setIsResendLoading(@Nullable Boolean IsResendLoading);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @Nullable
    public Boolean getIsError() {
        // Null until setIsError has been called.
        return mIsError;
    }

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    @Nullable
    public Boolean getIsResendLoading() {
        return mIsResendLoading;
    }

}
