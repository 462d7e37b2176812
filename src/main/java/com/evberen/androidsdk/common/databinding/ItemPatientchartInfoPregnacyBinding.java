/*
 * Holds view references for the pregnancy info layout: seven EditText fields, one spinner and the
 * bound view model, while a concrete subclass supplies setViewModel. The inflate and bind
 * overloads that take no component pass DataBindingUtil's default component to the overloads that
 * do. Those overloads call ViewDataBinding's inflateInternal or bind with the
 * item_patientchart_info_pregnacy layout and cast the result to this type.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel;

public abstract class ItemPatientchartInfoPregnacyBinding extends ViewDataBinding {

  public final EditText lastMenstrual;

  public final EditText numLivingChildren;

  public final androidx.appcompat.widget.AppCompatSpinner pregnantSpinner;

  public final EditText timeCarryBaby;

  public final EditText timeInducedAbortion;

  public final EditText timeMiscarriage;

  public final EditText timePregnant;

  public final EditText timePrematureBirth;

  /**
   * This field is null until a subclass's setViewModel stores a model in it, and getViewModel
   * returns it as is.
   */
  protected PatientChartInfoPregnancyViewModel mViewModel;

  /**
   * The views are passed in by the subclass after binding and stored in the final public fields.
   * _localFieldCount goes to the superclass.
   */
  protected ItemPatientchartInfoPregnacyBinding(Object _bindingComponent, View _root,
      final int _localFieldCount, final EditText lastMenstrual, final EditText numLivingChildren,
      final androidx.appcompat.widget.AppCompatSpinner pregnantSpinner,
      final EditText timeCarryBaby, final EditText timeInducedAbortion,
      final EditText timeMiscarriage, final EditText timePregnant,
      final EditText timePrematureBirth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lastMenstrual = lastMenstrual;
    this.numLivingChildren = numLivingChildren;
    this.pregnantSpinner = pregnantSpinner;
    this.timeCarryBaby = timeCarryBaby;
    this.timeInducedAbortion = timeInducedAbortion;
    this.timeMiscarriage = timeMiscarriage;
    this.timePregnant = timePregnant;
    this.timePrematureBirth = timePrematureBirth;
  }

  public PatientChartInfoPregnancyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * getViewModel reflects the new value only if the implementation assigns it to mViewModel.
   */
  public abstract void setViewModel(@Nullable PatientChartInfoPregnancyViewModel ViewModel);

  @NonNull
  public static ItemPatientchartInfoPregnacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoPregnacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the inflated layout yields a binding of this class.
    return (ItemPatientchartInfoPregnacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patientchart_info_pregnacy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPatientchartInfoPregnacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoPregnacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (ItemPatientchartInfoPregnacyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_patientchart_info_pregnacy, null, false, bindingComponent);
  }

  public static ItemPatientchartInfoPregnacyBinding bind(@NonNull View view) {
    // Binds to an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartInfoPregnacyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemPatientchartInfoPregnacyBinding)bind(bindingComponent, view, R.layout.item_patientchart_info_pregnacy);
  }
}
