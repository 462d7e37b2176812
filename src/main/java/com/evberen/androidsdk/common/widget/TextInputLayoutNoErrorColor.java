/*
 * Extends the Material text input layout so that an error swaps the EditText background between an
 * error drawable and a normal drawable, instead of letting the error tint the existing background.
 * Any color filter on the EditText background is cleared after every drawable state change and
 * after every setError. When the hideErrorOnTextChange attribute is true, a text watcher is
 * attached on window attach, so the next edit after an error clears that error.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.evberen.androidsdk.common.R;

/**
 * TextInputLayout which avoids changing the primary color when showing/hiding the error.
 */
public class TextInputLayoutNoErrorColor extends TextInputLayout {

    /**
     * Only the two-argument constructor reads this from attributes; the other constructors leave
     * it false.
     */
    private boolean hideErrorOnTextChange = false;

    public TextInputLayoutNoErrorColor(Context context) {
        super(context);
        setErrorTextAppearance(R.style.error_appearance);
    }

    public TextInputLayoutNoErrorColor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setErrorTextAppearance(R.style.error_appearance);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayoutNoErrorColor);
        hideErrorOnTextChange = a.getBoolean(R.styleable.TextInputLayoutNoErrorColor_hideErrorOnTextChange, false);
        a.recycle();
    }

    public TextInputLayoutNoErrorColor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setErrorTextAppearance(R.style.error_appearance);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Keep the EditText background free of the error tint
        clearEditTextColorFilter();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (hideErrorOnTextChange) {
            hideErrorOnTextChange();
        }
    }

    @Override
    public void setError(CharSequence error) {
        // The superclass runs first because it may tint the background, and the next line removes
        // that tint.
        super.setError(error);
        clearEditTextColorFilter();
        if (error != null) {
            if (getEditText() != null)
                getEditText().setBackgroundResource(R.drawable.text_input_background_error);
        } else {
            if (getEditText() != null)
                getEditText().setBackgroundResource(R.drawable.text_input_background);
            // A null error also turns error display off. A later non-null setError turns it back
            // on through the superclass.
            setErrorEnabled(false);
        }
    }

    private void clearEditTextColorFilter() {
        EditText editText = getEditText();
        if (editText != null) {
            Drawable background = editText.getBackground();
            if (background != null) {
                background.clearColorFilter();
            }
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // The guard avoids resetting the background on every keystroke while no error is
            // shown.
            if (getError() != null) {
                setError(null);
            }
        }
    };

    private void hideErrorOnTextChange() {
        if (getEditText() != null) {
            // Removing the watcher before adding it keeps repeated attaches from registering it
            // twice.
            getEditText().removeTextChangedListener(textWatcher);
            getEditText().addTextChangedListener(textWatcher);
        }
    }

    /**
     * Static form of setError that takes the layout as its first argument.
     */
    public static void setErrorMessage(TextInputLayoutNoErrorColor textInputLayout, String errorMessage){
        textInputLayout.setError(errorMessage);
    }
}
