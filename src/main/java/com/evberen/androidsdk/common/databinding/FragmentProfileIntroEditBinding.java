/*
 * Holds typed references to every view in the fragment_profile_intro_edit layout, plus the
 * @Bindable view model that drives them. The layout covers first and last name, city, the country,
 * state and year-of-practice spinners, a male/female radio group and a save button. Static inflate
 * and bind methods create an instance by passing this layout's resource id to ViewDataBinding
 * helpers. Those helpers call the constructor, which stores each view in a final field, so the
 * view references stay fixed for the life of the binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProfileIntroEditViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Abstract because setViewModel has no body here, so the subclass that implements it decides how
 * the model reaches these views.
 */
public abstract class FragmentProfileIntroEditBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView countryErrorTv;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final TextInputEditText firstNameEt;

  @NonNull
  public final TextView firstNameLabelTv;

  @NonNull
  public final TextView genderErrorTv;

  @NonNull
  public final TextView genderLabelTv;

  @NonNull
  public final RadioGroup genderRg;

  /**
   * The three text fields each sit inside one of these wrapper layouts.
   */
  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutCityEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutFirstNameEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutLastNameEt;

  @NonNull
  public final TextInputEditText lastNameEt;

  @NonNull
  public final TextView lastNameLabelTv;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final Spinner stateSpinner;

  /**
   * The spinners and the radio group have no such wrapper. Country, gender and year of practice
   * each get a separate error TextView instead.
   */
  @NonNull
  public final TextView yearOfPracticeErrorTv;

  @NonNull
  public final TextView yearOfPracticeLabel;

  @NonNull
  public final Spinner yearOfPracticeSpinner;

  /**
   * Stays null until setViewModel assigns it, and getViewModel reads this field directly.
   */
  @Bindable
  protected ProfileIntroEditViewModel mViewModel;

  protected FragmentProfileIntroEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText cityEt, TextView cityLabel, TextView countryErrorTv, TextView countryLabel,
      Spinner countrySpinner, RadioButton femaleRb, TextInputEditText firstNameEt,
      TextView firstNameLabelTv, TextView genderErrorTv, TextView genderLabelTv, RadioGroup genderRg,
      TextInputLayoutNoErrorColor inputLayoutCityEt, TextInputLayoutNoErrorColor inputLayoutFirstNameEt,
      TextInputLayoutNoErrorColor inputLayoutLastNameEt, TextInputEditText lastNameEt,
      TextView lastNameLabelTv, RadioButton maleRb, Button saveBtn, TextView stateLabel,
      Spinner stateSpinner, TextView yearOfPracticeErrorTv, TextView yearOfPracticeLabel,
      Spinner yearOfPracticeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityEt = cityEt;
    this.cityLabel = cityLabel;
    this.countryErrorTv = countryErrorTv;
    this.countryLabel = countryLabel;
    this.countrySpinner = countrySpinner;
    this.femaleRb = femaleRb;
    this.firstNameEt = firstNameEt;
    this.firstNameLabelTv = firstNameLabelTv;
    this.genderErrorTv = genderErrorTv;
    this.genderLabelTv = genderLabelTv;
    this.genderRg = genderRg;
    this.inputLayoutCityEt = inputLayoutCityEt;
    this.inputLayoutFirstNameEt = inputLayoutFirstNameEt;
    this.inputLayoutLastNameEt = inputLayoutLastNameEt;
    this.lastNameEt = lastNameEt;
    this.lastNameLabelTv = lastNameLabelTv;
    this.maleRb = maleRb;
    this.saveBtn = saveBtn;
    this.stateLabel = stateLabel;
    this.stateSpinner = stateSpinner;
    this.yearOfPracticeErrorTv = yearOfPracticeErrorTv;
    this.yearOfPracticeLabel = yearOfPracticeLabel;
    this.yearOfPracticeSpinner = yearOfPracticeSpinner;
  }

  /**
   * Accepts null, which leaves the views with no model behind them.
   */
  public abstract void setViewModel(@Nullable ProfileIntroEditViewModel viewModel);

  @Nullable
  public ProfileIntroEditViewModel getViewModel() {
    // Returns null if no view model has been set yet.
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileIntroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileIntroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With it false, root only
    // supplies layout parameters for the layout's top view.
    return ViewDataBinding.<FragmentProfileIntroEditBinding>inflateInternal(inflater, R.layout.fragment_profile_intro_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileIntroEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileIntroEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attachment, so LayoutInflater ignores the layout_
    // parameters on the layout's top view.
    return ViewDataBinding.<FragmentProfileIntroEditBinding>inflateInternal(inflater, R.layout.fragment_profile_intro_edit, null, false, component);
  }

  public static FragmentProfileIntroEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, for example one from a fragment's onCreateView,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileIntroEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind helper is declared to return the general
    // ViewDataBinding type.
    return (FragmentProfileIntroEditBinding)bind(component, view, R.layout.fragment_profile_intro_edit);
  }
}
