/*
 * Declares the abstract binding for the item_patientchart_info_attribute_title layout: one title
 * TextView and a bindable view-model slot. Its static inflate and bind methods pass the layout id
 * to ViewDataBinding, which builds the concrete binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAttributeTitleViewModel;

public abstract class ItemPatientchartInfoAttributeTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The concrete subclass stores this field in setViewModel; getViewModel returns it as stored and
   * may return null.
   */
  @Bindable
  protected PatientChartInfoAttributeTitleViewModel mViewModel;

  protected ItemPatientchartInfoAttributeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations are expected to store the model and schedule a rebind rather than update the
   * view at once.
   */
  public abstract void setViewModel(
      @Nullable PatientChartInfoAttributeTitleViewModel viewModel);

  @Nullable
  public PatientChartInfoAttributeTitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPatientchartInfoAttributeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartInfoAttributeTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false the parent root is used only for layout params and the caller adds
    // the view.
    return ViewDataBinding.<ItemPatientchartInfoAttributeTitleBinding>inflateInternal(inflater, R.layout.item_patientchart_info_attribute_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartInfoAttributeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartInfoAttributeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view.
    return ViewDataBinding.<ItemPatientchartInfoAttributeTitleBinding>inflateInternal(inflater, R.layout.item_patientchart_info_attribute_title, null, false, component);
  }

  public static ItemPatientchartInfoAttributeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartInfoAttributeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, because the layout id is passed in and the result
    // is cast to this type.
    return (ItemPatientchartInfoAttributeTitleBinding)bind(component, view, R.layout.item_patientchart_info_attribute_title);
  }
}
