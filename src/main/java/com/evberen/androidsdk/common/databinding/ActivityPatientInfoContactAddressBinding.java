/*
 * Declares the abstract binding for the activity_patient_info_contact_address layout. It holds
 * final references to the layout's views and protected fields for the isLoading, address, city,
 * postal code and viewModel variables. Setters for these variables are abstract, so a subclass
 * decides how a new value is marked and rebound, while the getters just return the stored fields.
 * The static inflate and bind factories inflate the layout, or attach to a view already inflated
 * from it, and return the typed binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoContactAddressActivity;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * The views are passed into the constructor once and never reassigned.
 */
public abstract class ActivityPatientInfoContactAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressLineOneLabel;
    @NonNull
    public final TextView addressLineTwoLabel;
    @NonNull
    public final Button button;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final TextView cityLabel;
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final TextInputLayoutNoErrorColor countryLayout;
    @NonNull
    public final TextInputEditText editAddress1;
    @NonNull
    public final TextInputLayoutNoErrorColor editAddress1Layout;
    @NonNull
    public final EditText editAddress2;
    @NonNull
    public final TextInputEditText editCity;
    @NonNull
    public final TextInputLayoutNoErrorColor editCityLayout;
    @NonNull
    public final TextInputEditText editPostalCode;
    @NonNull
    public final TextInputLayoutNoErrorColor editPostalLayout;
    @NonNull
    public final TextView postalCodeLabel;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Spinner spinnerCountry;
    @NonNull
    public final Spinner spinnerState;
    @NonNull
    public final TextView stateLabel;
    @NonNull
    public final ConstraintLayout stateLayout;
    /**
     * These hold the values that were last set. They stay null until the matching setter runs, and
     * the getters return them unchanged.
     */
    protected Boolean mIsLoading;
    protected String mAddress1;
    protected String mAddress2;
    protected String mCity;
    protected String mPostalCode;
    protected PatientChartInfoContactAddressActivity mViewModel;
    /**
     * Stores each view reference that the subclass found in the inflated layout, after the
     * superclass has recorded the component, root and count of observed fields.
     */
    protected ActivityPatientInfoContactAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addressLineOneLabel, TextView addressLineTwoLabel, Button button, LinearLayout buttonLayout, TextView cityLabel, TextView countryLabel, TextInputLayoutNoErrorColor countryLayout, TextInputEditText editAddress1, TextInputLayoutNoErrorColor editAddress1Layout, EditText editAddress2, TextInputEditText editCity, TextInputLayoutNoErrorColor editCityLayout, TextInputEditText editPostalCode, TextInputLayoutNoErrorColor editPostalLayout, TextView postalCodeLabel, ScrollView scrollView, Spinner spinnerCountry, Spinner spinnerState, TextView stateLabel, ConstraintLayout stateLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressLineOneLabel = addressLineOneLabel;
        this.addressLineTwoLabel = addressLineTwoLabel;
        this.button = button;
        this.buttonLayout = buttonLayout;
        this.cityLabel = cityLabel;
        this.countryLabel = countryLabel;
        this.countryLayout = countryLayout;
        this.editAddress1 = editAddress1;
        this.editAddress1Layout = editAddress1Layout;
        this.editAddress2 = editAddress2;
        this.editCity = editCity;
        this.editCityLayout = editCityLayout;
        this.editPostalCode = editPostalCode;
        this.editPostalLayout = editPostalLayout;
        this.postalCodeLabel = postalCodeLabel;
        this.scrollView = scrollView;
        this.spinnerCountry = spinnerCountry;
        this.spinnerState = spinnerState;
        this.stateLabel = stateLabel;
        this.stateLayout = stateLayout;
    }

    /**
     * Abstract, so storing the value and requesting any rebind are up to the subclass. The
     * matching getter only returns the field.
     */
    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setAddress1(@Nullable String address1);

    @Nullable
    public String getAddress1() {
        return mAddress1;
    }

    public abstract void setAddress2(@Nullable String address2);

    @Nullable
    public String getAddress2() {
        return mAddress2;
    }

    public abstract void setCity(@Nullable String city);

    @Nullable
    public String getCity() {
        return mCity;
    }

    public abstract void setPostalCode(@Nullable String postalCode);

    @Nullable
    public String getPostalCode() {
        return mPostalCode;
    }

    /**
     * The viewModel variable is typed as the activity class itself.
     */
    public abstract void setViewModel(@Nullable PatientChartInfoContactAddressActivity viewModel);

    @Nullable
    public PatientChartInfoContactAddressActivity getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityPatientInfoContactAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientInfoContactAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPatientInfoContactAddressBinding)ViewDataBinding.<ActivityPatientInfoContactAddressBinding>inflateInternal(inflater, R.layout.activity_patient_info_contact_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPatientInfoContactAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPatientInfoContactAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPatientInfoContactAddressBinding)ViewDataBinding.<ActivityPatientInfoContactAddressBinding>inflateInternal(inflater, R.layout.activity_patient_info_contact_address, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from this layout, using the default component.
     */
    public static ActivityPatientInfoContactAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPatientInfoContactAddressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPatientInfoContactAddressBinding)bind(component, view, R.layout.activity_patient_info_contact_address);
    }
}
