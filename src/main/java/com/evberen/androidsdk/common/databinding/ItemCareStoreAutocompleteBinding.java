/*
 * Exposes one bindable variable, a CareStoreAutocompleteViewModel, for the care store suggestion
 * row. It creates the binding by inflating that row or by wrapping a view already inflated from
 * it. Storing the variable and pushing it into the views are left to the subclass; the getter here
 * only returns what is stored. Overloads without a component use DataBindingUtil's default
 * component and defer to the deprecated ones.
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
 * One care store search suggestion; a tap opens it.
 */
public abstract class ItemCareStoreAutocompleteBinding extends ViewDataBinding {
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.CareStoreAutocompleteViewModel mViewmodel;

  protected ItemCareStoreAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ItemCareStoreAutocompleteBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.evberen.androidsdk.common.viewmodel.CareStoreAutocompleteViewModel viewmodel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.CareStoreAutocompleteViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCareStoreAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareStoreAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCareStoreAutocompleteBinding>inflateInternal(inflater, R.layout.item_care_store_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCareStoreAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCareStoreAutocompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached and with no parent, so no container layout params apply to the root.
    return ViewDataBinding.<ItemCareStoreAutocompleteBinding>inflateInternal(inflater, R.layout.item_care_store_autocomplete, null, false, component);
  }

  public static ItemCareStoreAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCareStoreAutocompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of item_care_store_autocomplete and casts the result to this
    // type.
    return (ItemCareStoreAutocompleteBinding)bind(component, view, R.layout.item_care_store_autocomplete);
  }
}
