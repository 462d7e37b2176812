/*
 * Declares the award editor's view references and its ProviderAwardViewModel variable, and offers
 * the ways to get a concrete binding for R.layout.fragment_provider_award. The inflate overloads
 * create the layout with or without a parent, and bind wraps a view tree already inflated from it.
 * Overloads without a component pass DataBindingUtil's default one. Callers then hand over a view
 * model through setViewModel, which the concrete subclass implements.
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
 * The award editor: award name (bound both ways) with its error, year awarded and save.
 */
public abstract class FragmentProviderAwardBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText awardNameEt;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor awardNameTil;

  @NonNull
  public final android.widget.Button saveBtn;

  @NonNull
  public final android.widget.Spinner yearAwardedSpinner;

  /**
   * Written only by the subclass's setViewModel. getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel mViewModel;

  /**
   * Subclasses must pass the views in this parameter order, taking each from its bindings array
   * slot.
   */
  protected FragmentProviderAwardBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.textfield.TextInputEditText awardNameEt, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor awardNameTil, android.widget.Button saveBtn, android.widget.Spinner yearAwardedSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardNameEt = awardNameEt;
    this.awardNameTil = awardNameTil;
    this.saveBtn = saveBtn;
    this.yearAwardedSpinner = yearAwardedSpinner;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ProviderAwardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater. With true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentProviderAwardBinding>inflateInternal(inflater, R.layout.fragment_provider_award, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentProviderAwardBinding>inflateInternal(inflater, R.layout.fragment_provider_award, null, false, component);
  }

  public static FragmentProviderAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderAwardBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from the existing views of a tree inflated from fragment_provider_award
    // instead of inflating new ones.
    return (FragmentProviderAwardBinding)bind(component, view, R.layout.fragment_provider_award);
  }
}
