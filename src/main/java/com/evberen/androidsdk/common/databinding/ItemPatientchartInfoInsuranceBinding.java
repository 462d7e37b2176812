/*
 * Declares the one bindable variable of the insurance row, a
 * PatientChartInfoInsuranceItemViewModel. It creates the binding by inflating
 * item_patientchart_info_insurance or by wrapping an inflated view of it.
 * ItemPatientchartInfoInsuranceBindingImpl implements the abstract setter and fills the row's
 * views from the view model; here the getter only returns the stored value. Overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated ones.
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
 * One insurance of the patient chart: provider, member and group ids, relationship, the
 * eligibility check result, and edit, delete and check buttons.
 */
public abstract class ItemPatientchartInfoInsuranceBinding extends ViewDataBinding {
  @Bindable
  protected com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel mViewModel;

  /**
   * Takes no view arguments, because no view of this layout is exposed as a public field.
   */
  protected ItemPatientchartInfoInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPatientchartInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientchartInfoInsuranceBinding>inflateInternal(inflater, R.layout.item_patientchart_info_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoInsuranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so no container layout params reach the root.
    return ViewDataBinding.<ItemPatientchartInfoInsuranceBinding>inflateInternal(inflater, R.layout.item_patientchart_info_insurance, null, false, component);
  }

  public static ItemPatientchartInfoInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartInfoInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of the insurance row and casts the result to this type.
    return (ItemPatientchartInfoInsuranceBinding)bind(component, view, R.layout.item_patientchart_info_insurance);
  }
}
