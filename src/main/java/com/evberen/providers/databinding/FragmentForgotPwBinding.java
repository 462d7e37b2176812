/*
 * Abstract data-binding base for the forgot-password fragment layout: it exposes eight views as
 * public final fields and declares three bindable variables, the ForgotPasswordFragment handler, a
 * sign-up URL string and a ForgotPasswordViewModel, with abstract setters left to a generated
 * subclass, which also maps the views and passes them into the constructor.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.providers.view.fragment.ForgotPasswordFragment;
import com.evberen.providers.viewmodel.ForgotPasswordViewModel;

public abstract class FragmentForgotPwBinding extends ViewDataBinding {

    @NonNull
    public final Button continueBtn;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextView forgotPwDescription;

    @NonNull
    public final LinearLayout forgotPwForm;

    @NonNull
    public final Button resendBtn;

    @NonNull
    public final TextView signUp;

    @NonNull
    public final TextView supportDescription;

    @NonNull
    public final TextView title;

    @Bindable
    protected ForgotPasswordFragment mHandler;

    @Bindable
    protected String mSignUpUrl;

    @Bindable
    protected ForgotPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the views arrive
     * already mapped from the inflated layout.
     */
    protected FragmentForgotPwBinding(Object _bindingComponent, View _root, int _localFieldCount, Button continueBtn, TextInputEditText emailInput, TextView emailInputTitle, TextView forgotPwDescription, LinearLayout forgotPwForm, Button resendBtn, TextView signUp, TextView supportDescription, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.emailInput = emailInput;
        this.forgotPwDescription = forgotPwDescription;
        this.forgotPwForm = forgotPwForm;
        this.resendBtn = resendBtn;
        this.signUp = signUp;
        this.supportDescription = supportDescription;
        this.title = title;
    }

    public abstract void setHandler(@Nullable ForgotPasswordFragment handler);

    public abstract void setSignUpUrl(@Nullable String signUpUrl);

    public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
