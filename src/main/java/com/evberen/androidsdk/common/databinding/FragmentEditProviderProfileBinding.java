/*
 * Exposes every view of the provider profile editor as public final fields. These cover the first
 * and last name fields, gender radio buttons, country, state and year-of-practice spinners, city,
 * bio and a save button. One bindable ProviderProfileEditViewModel is also held. The constructor
 * only stores the thirty views it is given, and moving data between views and view model is left
 * to the implementation of the abstract setViewModel. Static factories build the binding by
 * inflating fragment_edit_provider_profile or by binding a view already inflated from it.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Holds the views of R.layout.fragment_edit_provider_profile and its variables viewModel.
 */
public abstract class FragmentEditProviderProfileBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText bioEt;

  @NonNull
  public final android.widget.TextView bioLabel;

  /**
   * bioTitleEt is typed TextInputLayoutNoErrorColor, not an edit field, even though its name ends
   * in Et.
   */
  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor bioTitleEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText cityEt;

  @NonNull
  public final android.widget.TextView cityLabel;

  /**
   * Country and year of practice each have an error TextView of their own; no state error view is
   * among these fields.
   */
  @NonNull
  public final android.widget.TextView countryErrorTv;

  @NonNull
  public final android.widget.TextView countryLabel;

  /**
   * No adapter is set on any spinner in this class, so whatever fills them must set one on the
   * view.
   */
  @NonNull
  public final android.widget.Spinner countrySpinner;

  @NonNull
  public final android.widget.RadioButton femaleRb;

  @NonNull
  public final android.widget.TextView firstHeader;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText firstNameEt;

  @NonNull
  public final android.widget.TextView firstNameLabelTv;

  /**
   * Gender is a RadioGroup with two RadioButton fields, maleRb and femaleRb, plus its own error
   * TextView.
   */
  @NonNull
  public final android.widget.TextView genderErrorTv;

  @NonNull
  public final android.widget.TextView genderLabelTv;

  @NonNull
  public final android.widget.RadioGroup genderRg;

  @NonNull
  public final android.widget.TextView headerDesTv;

  /**
   * Three TextInputLayoutNoErrorColor fields cover city, first name and last name, and bioTitleEt
   * is a fourth of the same type.
   */
  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayoutCityEt;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayoutFirstNameEt;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayoutLastNameEt;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText lastNameEt;

  @NonNull
  public final android.widget.TextView lastNameLabelTv;

  @NonNull
  public final android.widget.RadioButton maleRb;

  @NonNull
  public final android.widget.Button saveBtn;

  @NonNull
  public final android.widget.TextView secondHeader;

  @NonNull
  public final android.widget.TextView stateLabel;

  @NonNull
  public final android.widget.Spinner stateSpinner;

  /**
   * txtVwQuestionCharacterCount is a plain TextView, and nothing in this class updates it.
   */
  @NonNull
  public final android.widget.TextView txtVwQuestionCharacterCount;

  @NonNull
  public final android.widget.TextView yearOfPracticeErrorTv;

  @NonNull
  public final android.widget.TextView yearOfPracticeLabel;

  @NonNull
  public final android.widget.Spinner yearOfPracticeSpinner;

  /**
   * This is the only bindable value, and null is allowed, as the nullable getter and setter show.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel mViewModel;

  /**
   * Takes the thirty views in alphabetical order of field name and assigns each to the field of
   * the same name. A subclass passing them in another order would store views under the wrong
   * names.
   */
  protected FragmentEditProviderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText bioEt, android.widget.TextView bioLabel, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor bioTitleEt, com.google.android.material.textfield.TextInputEditText cityEt, android.widget.TextView cityLabel, android.widget.TextView countryErrorTv, android.widget.TextView countryLabel, android.widget.Spinner countrySpinner, android.widget.RadioButton femaleRb, android.widget.TextView firstHeader, com.google.android.material.textfield.TextInputEditText firstNameEt, android.widget.TextView firstNameLabelTv, android.widget.TextView genderErrorTv, android.widget.TextView genderLabelTv, android.widget.RadioGroup genderRg, android.widget.TextView headerDesTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayoutCityEt, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayoutFirstNameEt, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor inputLayoutLastNameEt, com.google.android.material.textfield.TextInputEditText lastNameEt, android.widget.TextView lastNameLabelTv, android.widget.RadioButton maleRb, android.widget.Button saveBtn, android.widget.TextView secondHeader, android.widget.TextView stateLabel, android.widget.Spinner stateSpinner, android.widget.TextView txtVwQuestionCharacterCount, android.widget.TextView yearOfPracticeErrorTv, android.widget.TextView yearOfPracticeLabel, android.widget.Spinner yearOfPracticeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioEt = bioEt;
    this.bioLabel = bioLabel;
    this.bioTitleEt = bioTitleEt;
    this.cityEt = cityEt;
    this.cityLabel = cityLabel;
    this.countryErrorTv = countryErrorTv;
    this.countryLabel = countryLabel;
    this.countrySpinner = countrySpinner;
    this.femaleRb = femaleRb;
    this.firstHeader = firstHeader;
    this.firstNameEt = firstNameEt;
    this.firstNameLabelTv = firstNameLabelTv;
    this.genderErrorTv = genderErrorTv;
    this.genderLabelTv = genderLabelTv;
    this.genderRg = genderRg;
    this.headerDesTv = headerDesTv;
    this.inputLayoutCityEt = inputLayoutCityEt;
    this.inputLayoutFirstNameEt = inputLayoutFirstNameEt;
    this.inputLayoutLastNameEt = inputLayoutLastNameEt;
    this.lastNameEt = lastNameEt;
    this.lastNameLabelTv = lastNameLabelTv;
    this.maleRb = maleRb;
    this.saveBtn = saveBtn;
    this.secondHeader = secondHeader;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.txtVwQuestionCharacterCount = txtVwQuestionCharacterCount;
    this.yearOfPracticeErrorTv = yearOfPracticeErrorTv;
    this.yearOfPracticeLabel = yearOfPracticeLabel;
    this.yearOfPracticeSpinner = yearOfPracticeSpinner;
  }

  /**
   * Abstract: the implementing subclass stores the view model and decides which views to refresh.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ProviderProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEditProviderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless the app registered
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProviderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All inflation ends in inflateInternal with fragment_edit_provider_profile. With attachToRoot
    // true, the new view is added to root immediately.
    return ViewDataBinding.<FragmentEditProviderProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_provider_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProviderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProviderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Works like the overload above, but with no parent and without attaching, so the caller must
    // add the returned root itself.
    return ViewDataBinding.<FragmentEditProviderProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_provider_profile, null, false, component);
  }

  public static FragmentEditProviderProfileBinding bind(@NonNull View view) {
    // Wraps an existing view hierarchy of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProviderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEditProviderProfileBinding)bind(component, view, R.layout.fragment_edit_provider_profile);
  }
}
