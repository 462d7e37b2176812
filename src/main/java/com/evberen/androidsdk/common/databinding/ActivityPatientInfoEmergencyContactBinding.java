/*
 * Declares the emergency contact screen's bound views and its view model slot, plus static
 * factories that inflate R.layout.activity_patient_info_emergency_contact or bind a view already
 * inflated from it. A concrete subclass passes the views into the constructor and implements
 * setViewModel. Callers get instances through inflate or bind, since the constructor is protected.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.activity.PatientChartInfoEmergencyContactActivity;

public abstract class ActivityPatientInfoEmergencyContactBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText relationship;

  @NonNull
  public final TextInputLayout relationshipLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PatientChartInfoEmergencyContactActivity mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * Each view argument is stored as-is into a final field.
   */
  protected ActivityPatientInfoEmergencyContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, LinearLayout buttonLayout, TextInputEditText email,
      TextInputLayout emailLayout, TextInputEditText name, TextInputLayout nameLayout,
      TextInputEditText phoneNumber, TextInputLayout phoneNumberLayout,
      TextInputEditText relationship, TextInputLayout relationshipLayout, ScrollView scrollView,
      AppCompatSpinner spinnerCountry, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.email = email;
    this.emailLayout = emailLayout;
    this.name = name;
    this.nameLayout = nameLayout;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLayout = phoneNumberLayout;
    this.relationship = relationship;
    this.relationshipLayout = relationshipLayout;
    this.scrollView = scrollView;
    this.spinnerCountry = spinnerCountry;
    this.textView = textView;
  }

  /**
   * Implementations store the view model, mark it dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable PatientChartInfoEmergencyContactActivity viewModel);

  @Nullable
  public PatientChartInfoEmergencyContactActivity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies layout params for the new view, and when
   * attachToRoot is true the new view is also added to root.
   */
  @NonNull
  public static ActivityPatientInfoEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or at the overload below, which calls inflateInternal with
   * this screen's layout id and the given component.
   */
  @NonNull
  @Deprecated
  public static ActivityPatientInfoEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientInfoEmergencyContactBinding>inflateInternal(inflater, R.layout.activity_patient_info_emergency_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, passing null root and attachToRoot false, so the returned view is
   * detached.
   */
  @NonNull
  public static ActivityPatientInfoEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientInfoEmergencyContactBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientInfoEmergencyContactBinding>inflateInternal(inflater, R.layout.activity_patient_info_emergency_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityPatientInfoEmergencyContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientInfoEmergencyContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows the result to
    // this type.
    return (ActivityPatientInfoEmergencyContactBinding)bind(component, view, R.layout.activity_patient_info_emergency_contact);
  }
}
