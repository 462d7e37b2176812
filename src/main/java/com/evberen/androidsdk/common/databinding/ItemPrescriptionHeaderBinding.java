/*
 * Abstract binding for the prescription list's header row: it holds the header model and offers
 * static factories that inflate R.layout.item_prescription_header or attach to a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads call into ViewDataBinding, which returns the
 * concrete binding for this layout. Setting the model is left to the subclass, which also
 * schedules the title refresh.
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
 * A section header of the prescription list.
 */
public abstract class ItemPrescriptionHeaderBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter and read by getViewmodel, so it is null until a model
   * is set.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.PrescriptionHeaderModel mViewmodel;

  protected ItemPrescriptionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted and empties the title.
   */
  public abstract void setViewmodel(@Nullable com.evberen.androidsdk.api.model.PrescriptionHeaderModel viewmodel);

  @Nullable
  public com.evberen.androidsdk.api.model.PrescriptionHeaderModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root still supplies layout params but the
    // view is not added to it.
    return ViewDataBinding.<ItemPrescriptionHeaderBinding>inflateInternal(inflater, R.layout.item_prescription_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without layout params from a
    // container.
    return ViewDataBinding.<ItemPrescriptionHeaderBinding>inflateInternal(inflater, R.layout.item_prescription_header, null, false, component);
  }

  public static ItemPrescriptionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrescriptionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_prescription_header layout for the cast to hold.
    return (ItemPrescriptionHeaderBinding)bind(component, view, R.layout.item_prescription_header);
  }
}
