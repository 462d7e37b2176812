/*
 * Checks a numeric text field as the user types. When the parsed value falls outside an inclusive
 * min to max range it shows an error on the TextInputLayout. It also copies that error flag into
 * either the first or the second value slot of the shared view model, as chosen by isFirst.
 */
package com.evberen.sunrise.util;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;
import com.evberen.androidsdk.common.util.NumberFormatter;
import com.evberen.androidsdk.common.viewmodel.SoapMetricInputViewModel;

public class RangeWatcher implements TextWatcher {
    private TextInputLayout textInputLayout;
    private SoapMetricInputViewModel model;
    private double min, max;
    private boolean isFirst; // true if first measurement

    public RangeWatcher(TextInputLayout layout, SoapMetricInputViewModel model,
                        double min, double max, boolean isFirst) {
        this.textInputLayout = layout;
        this.model = model;
        this.min = min;
        this.max = max;
        this.isFirst = isFirst;
    }

    public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

    public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

    public void afterTextChanged(Editable editable) {
        try {
            // Cleared text counts as valid: the error is removed and the matching model flag is
            // reset, so an empty field carries no error flag.
            if (TextUtils.isEmpty(editable.toString())) {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                if (isFirst) model.setFirstValueError(false);
                else model.setSecondValueError(false);
                return;
            }

            // The text is parsed with locale-aware rules, so a decimal comma is accepted where the
            // locale uses one.
            double val = NumberFormatter.getDoubleFromLocalizedString(editable.toString());

            // Both bounds are inclusive: with min 30 and max 45, an entry of 45 passes and 45.1
            // fails.
            if (val < min || val > max) {
                textInputLayout.setError(RB.getString("This measurement is outside the allowed range."));
                textInputLayout.setErrorEnabled(true);
                if (isFirst) model.setFirstValueError(true);
                else model.setSecondValueError(true);
            } else {
                textInputLayout.setError(null);
                textInputLayout.setErrorEnabled(false);
                if (isFirst) model.setFirstValueError(false);
                else model.setSecondValueError(false);
            }
        } catch (NumberFormatException e) {
            // An entry that cannot be parsed only prints the trace, and the previous error display
            // and model flag stay as they were.
            e.printStackTrace();
        }
    }
}
