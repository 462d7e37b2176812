/*
 * Validates a forgot-password email as it is typed. Every change to input reruns the validation,
 * which updates error and basicValidation together for bound views.
 */
package com.evberen.providers.viewmodel;

import android.util.Patterns;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.evberen.sunrise.util.RB;

public class ForgotPasswordViewModel {
    public ObservableField<String> input = new ObservableField<>();
    public ObservableField<String> error = new ObservableField<>();
    /**
     * Starts false with a null error until input first changes, because validation only runs from
     * the change callback.
     */
    public ObservableBoolean basicValidation = new ObservableBoolean();
    public ObservableBoolean forgotClicked = new ObservableBoolean();

    public ForgotPasswordViewModel(){
        input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                doBasicValidation();
            }
        });
    }

    private void doBasicValidation(){
        if (input.get() == null || input.get().trim().isEmpty()) {
            error.set(RB.getString("Required"));
            basicValidation.set(false);
        } else if (!input.get().matches(Patterns.EMAIL_ADDRESS.pattern())) {
            error.set(RB.getString("Invalid email"));
            basicValidation.set(false);
        } else {
            error.set(null);
            basicValidation.set(true);
        }
    }

}
