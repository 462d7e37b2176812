/*
 * Declares the contact-info binding: the continue button, eleven bindable variables covering
 * phone, address, country and state, and static factories for the
 * fragment_new_patient_contact_info layout. Setters are abstract and getters return the protected
 * fields that a subclass stores, so a getter reflects the last value that subclass wrote. Country
 * is held as an ObservableInt while state is a plain int, so only country can change by mutating a
 * shared object.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class FragmentNewPatientContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button continueBtn;

  @Bindable
  protected java.lang.String mAddress1;

  @Bindable
  protected java.lang.String mAddress2;

  @Bindable
  protected java.lang.String mCity;

  /**
   * Because this is an ObservableInt, code holding the same object can change the country position
   * with set() without setCountry being called.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mCountry;

  /**
   * The selection arrays supply spinner entries; mCountry and mState are positions into them.
   */
  @Bindable
  protected java.lang.String[] mCountrySelections;

  @Bindable
  protected com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment mHandler;

  @Bindable
  protected java.lang.String mPhoneCountryCode;

  @Bindable
  protected java.lang.String mPhoneNumber;

  @Bindable
  protected java.lang.String mPostalCode;

  @Bindable
  protected int mState;

  @Bindable
  protected java.lang.String[] mStateSelections;

  /**
   * Only the continue button is exposed as a view field; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentNewPatientContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button continueBtn
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
  }

  public abstract void setAddress1(@Nullable java.lang.String address1);

  @Nullable
  public java.lang.String getAddress1() {
    return mAddress1;
  }

  public abstract void setAddress2(@Nullable java.lang.String address2);

  @Nullable
  public java.lang.String getAddress2() {
    return mAddress2;
  }

  public abstract void setCity(@Nullable java.lang.String city);

  @Nullable
  public java.lang.String getCity() {
    return mCity;
  }

  public abstract void setCountry(@Nullable androidx.databinding.ObservableInt country);

  @Nullable
  public androidx.databinding.ObservableInt getCountry() {
    return mCountry;
  }

  public abstract void setCountrySelections(@Nullable java.lang.String[] countrySelections);

  @Nullable
  public java.lang.String[] getCountrySelections() {
    return mCountrySelections;
  }

  public abstract void setHandler(@Nullable com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment handler);

  @Nullable
  public com.evberen.sunrise.view.fragment.NewPatientContactInfoFragment getHandler() {
    return mHandler;
  }

  public abstract void setPhoneCountryCode(@Nullable java.lang.String phoneCountryCode);

  @Nullable
  public java.lang.String getPhoneCountryCode() {
    return mPhoneCountryCode;
  }

  public abstract void setPhoneNumber(@Nullable java.lang.String phoneNumber);

  @Nullable
  public java.lang.String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setPostalCode(@Nullable java.lang.String postalCode);

  @Nullable
  public java.lang.String getPostalCode() {
    return mPostalCode;
  }

  public abstract void setState(int state);

  public int getState() {
    return mState;
  }

  public abstract void setStateSelections(@Nullable java.lang.String[] stateSelections);

  @Nullable
  public java.lang.String[] getStateSelections() {
    return mStateSelections;
  }

  /**
   * Fills in DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
   * component.
   */
  @NonNull
  public static FragmentNewPatientContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_new_patient_contact_info under root. attachToRoot decides whether the new
   * view is added to root or root only shapes its layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentNewPatientContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPatientContactInfoBinding>inflateInternal(inflater, R.layout.fragment_new_patient_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPatientContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, giving a detached root view.
   */
  @NonNull
  @Deprecated
  public static FragmentNewPatientContactInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPatientContactInfoBinding>inflateInternal(inflater, R.layout.fragment_new_patient_contact_info, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentNewPatientContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind for this layout id is cast back to this type.
   */
  @Deprecated
  public static FragmentNewPatientContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewPatientContactInfoBinding)bind(component, view, R.layout.fragment_new_patient_contact_info);
  }
}
