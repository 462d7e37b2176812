/*
 * Holds a typed reference to each view of the fragment_add_edit_location layout, plus the
 * AddOrEditLocationViewModel bound to it, so callers reach widgets through fields rather than by
 * looking them up. An instance comes from one of the static inflate methods, which build a new
 * view tree, or from bind, which wraps a tree already inflated from the same layout. Both routes
 * go through ViewDataBinding, which returns an instance of a concrete subclass, because this class
 * is abstract. The constructor stores each view once in a final field, and the view model is
 * supplied later through setViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.AddOrEditLocationViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Abstract because setViewModel has no body here, so the object a caller receives is a subclass
 * that implements it. Since the constructor is protected, only that subclass can pass in the
 * views.
 */
public abstract class FragmentAddEditLocationBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText addressLineOneEt;

  @NonNull
  public final TextView addressLineOneLabel;

  /**
   * Unlike the seven TextInputEditText fields, this one is a plain EditText, and no inputLayout
   * field carries its name, so nothing in this binding pairs it with a TextInputLayoutNoErrorColor
   * wrapper.
   */
  @NonNull
  public final EditText addressLineTwoEt;

  @NonNull
  public final TextView addressLineTwoLabel;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView countryCodeLabel;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputEditText faxEt;

  /**
   * A ConstraintLayout Guideline is an invisible anchor that other views are positioned against.
   * Moving it shifts the fax row's layout but shows no content of its own.
   */
  @NonNull
  public final Guideline faxGuideline;

  @NonNull
  public final TextView faxLabel;

  @NonNull
  public final Spinner faxSpinner;

  /**
   * Each weekday from Monday to Sunday has the same four fields: an AddTimeTv TextView, a Cb
   * CheckBox, a ContainerLayout LinearLayout and a DividerView View. Code that handles days can
   * treat them as seven parallel groups, but the fields are declared alphabetically, not in
   * weekday order.
   */
  @NonNull
  public final TextView fridayAddTimeTv;

  @NonNull
  public final CheckBox fridayCb;

  @NonNull
  public final LinearLayout fridayContainerLayout;

  @NonNull
  public final View fridayDividerView;

  /**
   * There are seven TextInputLayoutNoErrorColor fields, and each name is a TextInputEditText field
   * name with an inputLayout prefix. The wrapper and its edit text arrive as separate constructor
   * arguments, so each must be used through its own field.
   */
  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutAddressLineOneEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutCityEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutEmailEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutFaxEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutLocationTitleEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutPhoneEt;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutPostalCodeEt;

  @NonNull
  public final TextInputEditText locationTitleEt;

  @NonNull
  public final TextView mondayAddTimeTv;

  @NonNull
  public final CheckBox mondayCb;

  @NonNull
  public final LinearLayout mondayContainerLayout;

  @NonNull
  public final View mondayDividerView;

  @NonNull
  public final TextInputEditText phoneEt;

  @NonNull
  public final Guideline phoneGuideline;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final Spinner phoneSpinner;

  @NonNull
  public final TextInputEditText postalCodeEt;

  @NonNull
  public final TextView postalCodeLabel;

  @NonNull
  public final ConstraintLayout postalLayout;

  @NonNull
  public final TextView saturdayAddTimeTv;

  @NonNull
  public final CheckBox saturdayCb;

  @NonNull
  public final LinearLayout saturdayContainerLayout;

  @NonNull
  public final View saturdayDividerView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView sundayAddTimeTv;

  @NonNull
  public final CheckBox sundayCb;

  @NonNull
  public final LinearLayout sundayContainerLayout;

  @NonNull
  public final View sundayDividerView;

  @NonNull
  public final TextView thursdayAddTimeTv;

  @NonNull
  public final CheckBox thursdayCb;

  @NonNull
  public final LinearLayout thursdayContainerLayout;

  @NonNull
  public final View thursdayDividerView;

  /**
   * This is one of five Spinner fields, alongside country, fax, phone and state. The binding only
   * stores the reference, so adapters and selection handling must come from elsewhere.
   */
  @NonNull
  public final Spinner timeZoneSpinner;

  @NonNull
  public final TextView tuesdayAddTimeTv;

  @NonNull
  public final CheckBox tuesdayCb;

  @NonNull
  public final LinearLayout tuesdayContainerLayout;

  @NonNull
  public final View tuesdayDividerView;

  @NonNull
  public final TextView wednesdayAddTimeTv;

  @NonNull
  public final CheckBox wednesdayCb;

  @NonNull
  public final LinearLayout wednesdayContainerLayout;

  @NonNull
  public final View wednesdayDividerView;

  @Bindable
  protected AddOrEditLocationViewModel mViewModel;

  /**
   * After the base-class arguments, the views arrive in alphabetical order of field name, matching
   * the declarations. Many parameters share a type, such as the TextView and View arguments, so
   * swapping two at the call site would still compile but wire the wrong widget; the order must
   * stay in step with the caller.
   */
  protected FragmentAddEditLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText addressLineOneEt, TextView addressLineOneLabel, EditText addressLineTwoEt,
      TextView addressLineTwoLabel, LinearLayout bodyLayout, TextInputEditText cityEt,
      TextView cityLabel, TextView countryCodeLabel, TextView countryLabel, Spinner countrySpinner,
      TextInputEditText emailEt, TextInputEditText faxEt, Guideline faxGuideline, TextView faxLabel,
      Spinner faxSpinner, TextView fridayAddTimeTv, CheckBox fridayCb,
      LinearLayout fridayContainerLayout, View fridayDividerView,
      TextInputLayoutNoErrorColor inputLayoutAddressLineOneEt,
      TextInputLayoutNoErrorColor inputLayoutCityEt,
      TextInputLayoutNoErrorColor inputLayoutEmailEt,
      TextInputLayoutNoErrorColor inputLayoutFaxEt,
      TextInputLayoutNoErrorColor inputLayoutLocationTitleEt,
      TextInputLayoutNoErrorColor inputLayoutPhoneEt,
      TextInputLayoutNoErrorColor inputLayoutPostalCodeEt, TextInputEditText locationTitleEt,
      TextView mondayAddTimeTv, CheckBox mondayCb, LinearLayout mondayContainerLayout,
      View mondayDividerView, TextInputEditText phoneEt, Guideline phoneGuideline,
      TextView phoneLabel, Spinner phoneSpinner, TextInputEditText postalCodeEt,
      TextView postalCodeLabel, ConstraintLayout postalLayout, TextView saturdayAddTimeTv,
      CheckBox saturdayCb, LinearLayout saturdayContainerLayout, View saturdayDividerView,
      Button saveBtn, TextView stateLabel, ConstraintLayout stateLayout, Spinner stateSpinner,
      TextView sundayAddTimeTv, CheckBox sundayCb, LinearLayout sundayContainerLayout,
      View sundayDividerView, TextView thursdayAddTimeTv, CheckBox thursdayCb,
      LinearLayout thursdayContainerLayout, View thursdayDividerView, Spinner timeZoneSpinner,
      TextView tuesdayAddTimeTv, CheckBox tuesdayCb, LinearLayout tuesdayContainerLayout,
      View tuesdayDividerView, TextView wednesdayAddTimeTv, CheckBox wednesdayCb,
      LinearLayout wednesdayContainerLayout, View wednesdayDividerView) {
    // The base class keeps the binding component and the root view, and _localFieldCount tells it
    // how many observable fields it tracks listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks, so a null argument would silently break the
    // @NonNull promise on the field.
    this.addressLineOneEt = addressLineOneEt;
    this.addressLineOneLabel = addressLineOneLabel;
    this.addressLineTwoEt = addressLineTwoEt;
    this.addressLineTwoLabel = addressLineTwoLabel;
    this.bodyLayout = bodyLayout;
    this.cityEt = cityEt;
    this.cityLabel = cityLabel;
    this.countryCodeLabel = countryCodeLabel;
    this.countryLabel = countryLabel;
    this.countrySpinner = countrySpinner;
    this.emailEt = emailEt;
    this.faxEt = faxEt;
    this.faxGuideline = faxGuideline;
    this.faxLabel = faxLabel;
    this.faxSpinner = faxSpinner;
    this.fridayAddTimeTv = fridayAddTimeTv;
    this.fridayCb = fridayCb;
    this.fridayContainerLayout = fridayContainerLayout;
    this.fridayDividerView = fridayDividerView;
    this.inputLayoutAddressLineOneEt = inputLayoutAddressLineOneEt;
    this.inputLayoutCityEt = inputLayoutCityEt;
    this.inputLayoutEmailEt = inputLayoutEmailEt;
    this.inputLayoutFaxEt = inputLayoutFaxEt;
    this.inputLayoutLocationTitleEt = inputLayoutLocationTitleEt;
    this.inputLayoutPhoneEt = inputLayoutPhoneEt;
    this.inputLayoutPostalCodeEt = inputLayoutPostalCodeEt;
    this.locationTitleEt = locationTitleEt;
    this.mondayAddTimeTv = mondayAddTimeTv;
    this.mondayCb = mondayCb;
    this.mondayContainerLayout = mondayContainerLayout;
    this.mondayDividerView = mondayDividerView;
    this.phoneEt = phoneEt;
    this.phoneGuideline = phoneGuideline;
    this.phoneLabel = phoneLabel;
    this.phoneSpinner = phoneSpinner;
    this.postalCodeEt = postalCodeEt;
    this.postalCodeLabel = postalCodeLabel;
    this.postalLayout = postalLayout;
    this.saturdayAddTimeTv = saturdayAddTimeTv;
    this.saturdayCb = saturdayCb;
    this.saturdayContainerLayout = saturdayContainerLayout;
    this.saturdayDividerView = saturdayDividerView;
    this.saveBtn = saveBtn;
    this.stateLabel = stateLabel;
    this.stateLayout = stateLayout;
    this.stateSpinner = stateSpinner;
    this.sundayAddTimeTv = sundayAddTimeTv;
    this.sundayCb = sundayCb;
    this.sundayContainerLayout = sundayContainerLayout;
    this.sundayDividerView = sundayDividerView;
    this.thursdayAddTimeTv = thursdayAddTimeTv;
    this.thursdayCb = thursdayCb;
    this.thursdayContainerLayout = thursdayContainerLayout;
    this.thursdayDividerView = thursdayDividerView;
    this.timeZoneSpinner = timeZoneSpinner;
    this.tuesdayAddTimeTv = tuesdayAddTimeTv;
    this.tuesdayCb = tuesdayCb;
    this.tuesdayContainerLayout = tuesdayContainerLayout;
    this.tuesdayDividerView = tuesdayDividerView;
    this.wednesdayAddTimeTv = wednesdayAddTimeTv;
    this.wednesdayCb = wednesdayCb;
    this.wednesdayContainerLayout = wednesdayContainerLayout;
    this.wednesdayDividerView = wednesdayDividerView;
  }

  /**
   * The subclass decides how the value is stored and how bound expressions are refreshed. Passing
   * null is allowed, as the annotation states.
   */
  public abstract void setViewModel(@Nullable AddOrEditLocationViewModel viewModel);

  @Nullable
  public AddOrEditLocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditLocationBinding>inflateInternal(inflater, R.layout.fragment_add_edit_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddEditLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddEditLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddEditLocationBinding>inflateInternal(inflater, R.layout.fragment_add_edit_location, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_add_edit_location instead of inflating a new
   * one. The view passed in must be the root of such a tree.
   */
  public static FragmentAddEditLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddEditLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding, and it holds only when the
    // view came from this layout.
    return (FragmentAddEditLocationBinding)bind(component, view, R.layout.fragment_add_edit_location);
  }
}
