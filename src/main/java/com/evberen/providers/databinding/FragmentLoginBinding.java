/*
 * Declares the login screen binding's public view fields and bound variables for subclasses to
 * implement. The constructor takes the mapped views in the layout's order and hands
 * localFieldCount to ViewDataBinding as the number of observable slots. Subclasses supply the
 * setters that take the sign-up URL, the LoginFragment handler and the terms URL.
 */
package com.evberen.providers.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;
import com.evberen.providers.view.fragment.LoginFragment;

public abstract class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so a binding keeps the views it
     * was built with for its lifetime.
     */
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayoutNoErrorColor emailInput;
    @NonNull
    public final TextView forgotPw;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final TextInputEditText passEditText;
    @NonNull
    public final TextInputLayoutNoErrorColor pwInput;
    @NonNull
    public final TextView signUp;

    protected FragmentLoginBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText emailEditText, TextInputLayoutNoErrorColor emailInput, TextView emailInputTitle, TextView forgotPw, Button loginBtn, TextView pageTitle, TextInputEditText passEditText, TextInputLayoutNoErrorColor pwInput, TextView pwInputTitle, TextView signUp) {
        super(bindingComponent, root, localFieldCount);
        this.emailEditText = emailEditText;
        this.emailInput = emailInput;
        this.forgotPw = forgotPw;
        this.loginBtn = loginBtn;
        this.passEditText = passEditText;
        this.pwInput = pwInput;
        this.signUp = signUp;
    }
    /**
     * The setter is abstract; mSignUpUrl and mHandler hold the values for the subclass to read
     * when it binds.
     */
    public abstract void setSignUpUrl(@Nullable String SignUpUrl);
    @Nullable
    protected String mSignUpUrl;
    public abstract void setHandler(@Nullable LoginFragment Handler);
    @Nullable
    protected LoginFragment mHandler;
    public abstract void setTermsUrl(@Nullable java.lang.String TermsUrl);
}
