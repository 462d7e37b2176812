/*
 * Abstract binding for the item_soap_plan_add_action layout, exposing its icon, required and text
 * views and a bindable title. A concrete subclass supplies setTitle. Every static factory ends in
 * inflateInternal or bind with this layout's id, using the default binding component when none is
 * passed.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ItemSoapPlanAddActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView text;

  @Bindable
  protected String mTitle;

  /**
   * The subclass passes the views in icon, required, text order, taken from its bindings array.
   */
  protected ItemSoapPlanAddActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView required, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.required = required;
    this.text = text;
  }

  /**
   * The implementation must store mTitle, mark it dirty and schedule a rebind so the text view
   * updates.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Root may be null. The inflated tree is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemSoapPlanAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSoapPlanAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoapPlanAddActionBinding>inflateInternal(inflater, R.layout.item_soap_plan_add_action, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ItemSoapPlanAddActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSoapPlanAddActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoapPlanAddActionBinding>inflateInternal(inflater, R.layout.item_soap_plan_add_action, null, false, component);
  }

  /**
   * Wraps an existing view, which must have been inflated from item_soap_plan_add_action for the
   * cast to succeed.
   */
  public static ItemSoapPlanAddActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSoapPlanAddActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSoapPlanAddActionBinding)bind(component, view, R.layout.item_soap_plan_add_action);
  }
}
