/*
 * Declares the binding for a patient-info category row. It exposes the row's icon, info button,
 * title and clickable title container, and holds one PatientInfoCategory item. The static inflate
 * and bind methods build an instance through ViewDataBinding.
 * ItemPatientchartPatientinfoCategoryBindingImpl supplies setItem and pushes the item's values
 * into the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.adapter.PatientChartPatientInfoDelegationAdapter;

public abstract class ItemPatientchartPatientinfoCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  /**
   * Current row item. It is null until setItem is called, and the subclass's setter stores it here
   * before it schedules a rebind.
   */
  @Bindable
  protected PatientChartPatientInfoDelegationAdapter.PatientInfoCategory mItem;

  /**
   * The views arrive already located, because the subclass takes them from the array that
   * mapBindings fills for this layout. _localFieldCount tells the base class how many observable
   * fields it may register.
   */
  protected ItemPatientchartPatientinfoCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ImageView info, TextView title,
      RelativeLayout titleRelativeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.title = title;
    this.titleRelativeLayout = titleRelativeLayout;
  }

  public abstract void setItem(
      @Nullable PatientChartPatientInfoDelegationAdapter.PatientInfoCategory item);

  @Nullable
  public PatientChartPatientInfoDelegationAdapter.PatientInfoCategory getItem() {
    return mItem;
  }

  @NonNull
  public static ItemPatientchartPatientinfoCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default binding component held by DataBindingUtil, which stays null unless one was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartPatientinfoCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached row, so the caller must add the
    // returned root view to a parent itself.
    return ViewDataBinding.<ItemPatientchartPatientinfoCategoryBinding>inflateInternal(inflater, R.layout.item_patientchart_patientinfo_category, null, false, component);
  }

  @NonNull
  public static ItemPatientchartPatientinfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartPatientinfoCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPatientchartPatientinfoCategoryBinding>inflateInternal(inflater, R.layout.item_patientchart_patientinfo_category, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from item_patientchart_patientinfo_category instead of
   * inflating a new one.
   */
  public static ItemPatientchartPatientinfoCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartPatientinfoCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPatientchartPatientinfoCategoryBinding)bind(component, view, R.layout.item_patientchart_patientinfo_category);
  }
}
