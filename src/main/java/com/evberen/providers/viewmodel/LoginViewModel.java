/*
 * Holds the landing pager's current dot position as an observable for binding, and supplies the
 * upper-case login and sign-up labels from string resources.
 */
package com.evberen.providers.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableInt;

import com.evberen.mdhtexpress.R;

public class LoginViewModel {

    public final ObservableInt dotPos = new ObservableInt();

    public void setDotPos(int pos) {
        dotPos.set(pos);
    }

    public String getLoginButtonLabel(Context context) {
        return context.getString(R.string.login_UPPER);
    }

    public String getSignupButtonLabel(Context context) {
        return context.getString(R.string.sign_up_UPPER);
    }
}
