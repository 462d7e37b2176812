package com.evberen.androidsdk.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the error shown on a text input layout as soon as the user edits its field.
 */
public class ErrorTextClearWatcher implements TextWatcher {

    private final TextInputLayout textInputLayout;

    public ErrorTextClearWatcher(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textInputLayout.getError() != null) {
            textInputLayout.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
