/*
 * Declares the binding for item_paitentchart_info_attribute_add. It exposes no view fields, only
 * one PaitentChartInforAtrributeAddViewModel variable. A subclass implements setViewModel, and
 * getViewModel returns the last value stored in mViewModel. The static inflate and bind factories
 * use that layout id and fall back to DataBindingUtil's default component when none is given.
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
import com.evberen.androidsdk.common.patientprofile.viewmodel.PaitentChartInforAtrributeAddViewModel;

public abstract class ItemPaitentchartInfoAttributeAddBinding extends ViewDataBinding {
  @Bindable
  protected PaitentChartInforAtrributeAddViewModel mViewModel;

  protected ItemPaitentchartInfoAttributeAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PaitentChartInforAtrributeAddViewModel viewModel);

  @Nullable
  public PaitentChartInforAtrributeAddViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaitentchartInfoAttributeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaitentchartInfoAttributeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaitentchartInfoAttributeAddBinding>inflateInternal(inflater, R.layout.item_paitentchart_info_attribute_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaitentchartInfoAttributeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaitentchartInfoAttributeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the root element's layout params are not applied.
    return ViewDataBinding.<ItemPaitentchartInfoAttributeAddBinding>inflateInternal(inflater, R.layout.item_paitentchart_info_attribute_add, null, false, component);
  }

  public static ItemPaitentchartInfoAttributeAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaitentchartInfoAttributeAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout.
    return (ItemPaitentchartInfoAttributeAddBinding)bind(component, view, R.layout.item_paitentchart_info_attribute_add);
  }
}
