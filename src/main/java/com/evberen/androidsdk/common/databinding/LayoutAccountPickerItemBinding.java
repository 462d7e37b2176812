/*
 * Gives typed access to the views of the account picker item layout and to the UserAccountModel
 * bound to them. The static inflate methods build a binding by inflating
 * R.layout.layout_account_picker_item. The bind methods attach one to a view that already holds
 * that layout. The shorter overloads pass DataBindingUtil's default component on to the longer
 * ones. A concrete subclass supplies setViewModel, which keeps the model in mViewModel, where
 * getViewModel reads it back.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.UserAccountModel;
import com.evberen.androidsdk.common.R;

public abstract class LayoutAccountPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final RelativeLayout clickableArea;

  @NonNull
  public final ImageView selectedBg;

  /**
   * Holds the model last passed to setViewModel; it is null until the first call, and getViewModel
   * returns it as is.
   */
  protected UserAccountModel mViewModel;

  /**
   * Receives the views already located in the inflated layout; the public view fields are final,
   * so they stay fixed for the life of the binding.
   */
  protected LayoutAccountPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accountIcon, TextView accountName, RelativeLayout clickableArea, ImageView selectedBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.clickableArea = clickableArea;
    this.selectedBg = selectedBg;
  }

  public abstract void setViewModel(UserAccountModel viewModel);

  public UserAccountModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null, in which case
   * nothing is attached.
   */
  @NonNull
  public static LayoutAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutAccountPickerItemBinding>inflateInternal(inflater, R.layout.layout_account_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutAccountPickerItemBinding>inflateInternal(inflater, R.layout.layout_account_picker_item, null, false, component);
  }

  /**
   * The view must be the root of a layout_account_picker_item inflation, since the result is cast
   * to this binding type.
   */
  public static LayoutAccountPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutAccountPickerItemBinding bind(@NonNull View view, Object component) {
    return (LayoutAccountPickerItemBinding)bind(component, view, R.layout.layout_account_picker_item);
  }
}
