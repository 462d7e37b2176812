/*
 * Declares the views and factory methods for the pharmacy item layout of the patient chart. The
 * four TextViews and the view model slot are held here, while a subclass implements setViewModel
 * and the actual binding. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_patientchart_info_pharmacy, and the overloads without a component use
 * DataBindingUtil's default.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel;

public abstract class ItemPatientchartInfoPharmacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView insuranceProvider;

  @NonNull
  public final TextView itemFax;

  @NonNull
  public final TextView itemNotes;

  @NonNull
  public final TextView itemPhone;

  /**
   * Holds the view model that subclasses store from setViewModel; getViewModel returns it and may
   * return null.
   */
  protected PatientChartInfoPharmacyItemViewModel mViewModel;

  /**
   * The subclass passes the views found in the layout, and _localFieldCount sizes its observable
   * registrations.
   */
  protected ItemPatientchartInfoPharmacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView insuranceProvider, TextView itemFax, TextView itemNotes,
      TextView itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceProvider = insuranceProvider;
    this.itemFax = itemFax;
    this.itemNotes = itemNotes;
    this.itemPhone = itemPhone;
  }

  public abstract void setViewModel(@Nullable PatientChartInfoPharmacyItemViewModel viewModel);

  @Nullable
  public PatientChartInfoPharmacyItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned binding's root
   * view is not added to it.
   */
  @NonNull
  public static ItemPatientchartInfoPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientchartInfoPharmacyBinding>inflateInternal(inflater, R.layout.item_patientchart_info_pharmacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemPatientchartInfoPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoPharmacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientchartInfoPharmacyBinding>inflateInternal(inflater, R.layout.item_patientchart_info_pharmacy, null, false, component);
  }

  public static ItemPatientchartInfoPharmacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartInfoPharmacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for view, so view is expected to be the root of this layout.
    return (ItemPatientchartInfoPharmacyBinding)bind(component, view, R.layout.item_patientchart_info_pharmacy);
  }
}
