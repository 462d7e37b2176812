/*
 * Holds typed references to the emergency-contact screen's views and to the screen object whose
 * state they show; a subclass fills these fields from the inflated layout and does the binding
 * work. The constructor receives eight views but keeps only the button and the country spinner as
 * fields.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity;

public abstract class ActivityPatientInfoEmgencyContactBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final AppCompatSpinner spinnerCountry;

    /**
     * Set through the subclass's setViewModel. It is read on each rebind, on button clicks and
     * when the spinner selection changes.
     */
    protected PatientChartInfoEmergencyContactActivity mViewModel;

    /**
     * The other six view arguments are accepted but not stored, so they cannot be reached through
     * this type.
     */
    protected ActivityPatientInfoEmgencyContactBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, LinearLayout buttonLayout, TextInputEditText name, TextInputEditText phoneNumber, TextInputEditText relationship, ScrollView scrollView, AppCompatSpinner spinnerCountry, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.spinnerCountry = spinnerCountry;
    }
}
