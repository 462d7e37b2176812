/*
 * Holds final references to the six views of the add-insurance screen and to the
 * AddInsurancesViewModel in use; the binding work itself is left to a subclass. An instance comes
 * from inflate, which builds the tree from fragment_add_insurances, or from bind, which wraps a
 * tree already inflated from that layout. The overloads that take no component pass the default
 * one. setViewModel is abstract, and getViewModel only returns the stored field.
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
 * The add-insurance editor: the insurance provider picker, the plan field (bound both ways) and
 * save.
 */
public abstract class FragmentAddInsurancesBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText planEt;

  @NonNull
  public final android.widget.TextView planProviderErrorTv;

  @NonNull
  public final android.widget.TextView planProviderTv;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor planTil;

  @NonNull
  public final android.widget.Button saveBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * This can be null at any time before a view model is set, so callers of getViewModel must allow
   * for null.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel mViewModel;

  /**
   * Each parameter is stored in the field of the same name, so a subclass must pass the views in
   * exactly this order.
   */
  protected FragmentAddInsurancesBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText planEt, android.widget.TextView planProviderErrorTv, android.widget.TextView planProviderTv, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor planTil, android.widget.Button saveBtn, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planEt = planEt;
    this.planProviderErrorTv = planProviderErrorTv;
    this.planProviderTv = planProviderTv;
    this.planTil = planTil;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.AddInsurancesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddInsurancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the deprecated overload, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInsurancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAddInsurancesBinding>inflateInternal(inflater, R.layout.fragment_add_insurances, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddInsurancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInsurancesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given here, so the tree is built detached.
    return ViewDataBinding.<FragmentAddInsurancesBinding>inflateInternal(inflater, R.layout.fragment_add_insurances, null, false, component);
  }

  public static FragmentAddInsurancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInsurancesBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast is needed because the library's bind returns the general binding type for this layout
    // id.
    return (FragmentAddInsurancesBinding)bind(component, view, R.layout.fragment_add_insurances);
  }
}
