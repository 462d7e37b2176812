/*
 * Declares the binding for the pharmacy info row. It exposes no view fields and carries a single
 * Pharmacy variable, with setPharmacy left abstract for a concrete subclass. The static inflate
 * and bind methods create instances for item_pharmacy_info through ViewDataBinding.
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

import com.evberen.androidsdk.api.model.Pharmacy;
import com.evberen.androidsdk.common.R;

public abstract class ItemPharmacyInfoBinding extends ViewDataBinding {
  /**
   * Null until setPharmacy is called on a concrete binding.
   */
  @Bindable
  protected Pharmacy mPharmacy;

  /**
   * Takes no view arguments, since no views of item_pharmacy_info are exposed as fields.
   */
  protected ItemPharmacyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPharmacy(@Nullable Pharmacy pharmacy);

  @Nullable
  public Pharmacy getPharmacy() {
    return mPharmacy;
  }

  @NonNull
  public static ItemPharmacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPharmacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemPharmacyInfoBinding>inflateInternal(inflater, R.layout.item_pharmacy_info, null, false, component);
  }

  @NonNull
  public static ItemPharmacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPharmacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root during inflation.
    return ViewDataBinding.<ItemPharmacyInfoBinding>inflateInternal(inflater, R.layout.item_pharmacy_info, root, attachToRoot, component);
  }

  public static ItemPharmacyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPharmacyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing item_pharmacy_info view instead of inflating a new one.
    return (ItemPharmacyInfoBinding)bind(component, view, R.layout.item_pharmacy_info);
  }
}
