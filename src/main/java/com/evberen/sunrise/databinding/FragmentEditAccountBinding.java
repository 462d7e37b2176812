/*
 * Holds the views of the account-editing layout and its EditAccountViewModel variable, for a
 * subclass that supplies setViewModel. The constructor receives every view the subclass found and
 * keeps only the ones exposed as public final fields, so callers reach the inputs, spinners, error
 * texts and buttons directly. getViewModel returns whatever setViewModel last stored in
 * mViewModel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;
import com.evberen.sunrise.viewmodel.EditAccountViewModel;

/**
 * Abstract because binding logic and setViewModel live in the subclass. This class only holds view
 * references and the variable.
 */
public abstract class FragmentEditAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addressLineOneEt;

  @NonNull
  public final EditText addressLineTwoEt;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final EditText confirmPasswordEt;

  @NonNull
  public final AppCompatSpinner countryCodeSpinner;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText currentPasswordEt;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout emailLayout;

  /**
   * The three TextInputLayoutNoErrorColor wrappers hold the address-line-one, city and postal-code
   * inputs, which are also exposed on their own as TextInputEditText fields.
   */
  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutAddressLineOneEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutCityEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutPostalCodeEt;

  @NonNull
  public final EditText newPasswordEt;

  @NonNull
  public final TextView passwordErrorTv;

  @NonNull
  public final EditText passwordEt;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView phoneNumberErrorTv;

  @NonNull
  public final EditText phoneNumberEt;

  @NonNull
  public final TextView phoneNumberLabelTv;

  @NonNull
  public final TextInputEditText postalCodeEt;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Button updateBtn;

  @Bindable
  protected EditAccountViewModel mViewModel;

  /**
   * Parameters must arrive in this exact order from the subclass. Labels, containers, the
   * guideline and other views without fields here are received but not kept.
   */
  protected FragmentEditAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressLineOneEt, TextView addressLineOneLabel, EditText addressLineTwoEt,
      TextView addressLineTwoLabel, ImageView backIv, LinearLayout bodyContainer, Button cancelBtn,
      TextInputEditText cityEt, TextView cityLabel, EditText confirmPasswordEt,
      TextView countryCodeLabelTv, AppCompatSpinner countryCodeSpinner, TextView countryLabel,
      Spinner countrySpinner, EditText currentPasswordEt, TextView emailErrorTv, EditText emailEt,
      LinearLayout emailLayout, TextView emailTv, Guideline guideline,
      TextInputLayoutNoErrorColor inputLayoutAddressLineOneEt,
      TextInputLayoutNoErrorColor inputLayoutCityEt,
      TextInputLayoutNoErrorColor inputLayoutPostalCodeEt, EditText newPasswordEt,
      TextView passwordErrorTv, EditText passwordEt, LinearLayout passwordLayout,
      TextView phoneLabelTv, LinearLayout phoneLayout, TextView phoneNumberErrorTv,
      EditText phoneNumberEt, TextView phoneNumberLabelTv, TextInputEditText postalCodeEt,
      TextView postalCodeLabel, ConstraintLayout postalLayout, TextView securityLabelTv, TextView securityPasswordLabelTv,
      TextView stateLabel, ConstraintLayout stateLayout, Spinner stateSpinner,
      TextView titleTv, Button updateBtn) {
    // _localFieldCount tells the base class how many observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores a view under the same name as its parameter, so the fields are final
    // and set only once.
    this.addressLineOneEt = addressLineOneEt;
    this.addressLineTwoEt = addressLineTwoEt;
    this.backIv = backIv;
    this.cancelBtn = cancelBtn;
    this.cityEt = cityEt;
    this.confirmPasswordEt = confirmPasswordEt;
    this.countryCodeSpinner = countryCodeSpinner;
    this.countrySpinner = countrySpinner;
    this.currentPasswordEt = currentPasswordEt;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.emailLayout = emailLayout;
    this.inputLayoutAddressLineOneEt = inputLayoutAddressLineOneEt;
    this.inputLayoutCityEt = inputLayoutCityEt;
    this.inputLayoutPostalCodeEt = inputLayoutPostalCodeEt;
    this.newPasswordEt = newPasswordEt;
    this.passwordErrorTv = passwordErrorTv;
    this.passwordEt = passwordEt;
    this.passwordLayout = passwordLayout;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneLayout = phoneLayout;
    this.phoneNumberErrorTv = phoneNumberErrorTv;
    this.phoneNumberEt = phoneNumberEt;
    this.phoneNumberLabelTv = phoneNumberLabelTv;
    this.postalCodeEt = postalCodeEt;
    this.stateSpinner = stateSpinner;
    this.titleTv = titleTv;
    this.updateBtn = updateBtn;
  }

  /**
   * The subclass stores the model in mViewModel and schedules the views to update.
   */
  public abstract void setViewModel(@Nullable EditAccountViewModel viewModel);

  /**
   * May return null before setViewModel is called, or after it is called with null.
   */
  @Nullable
  public EditAccountViewModel getViewModel() {
    return mViewModel;
  }
}
