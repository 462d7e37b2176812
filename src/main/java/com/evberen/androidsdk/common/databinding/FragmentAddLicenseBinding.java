/*
 * Keeps final references to the ten views of the add-license screen and to the AddLicenseViewModel
 * in use, for a subclass that does the binding. Callers get an instance from inflate, which builds
 * the tree from fragment_add_license, or from bind, which wraps an existing tree of that layout.
 * The overloads without a component argument use the default component. setViewModel is abstract,
 * and getViewModel returns mViewModel exactly as it is stored.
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
 * The add-license editor: country, state, license number (bound both ways), expiration date
 * and cancel and add buttons.
 */
public abstract class FragmentAddLicenseBinding extends ViewDataBinding {
  /**
   * Views are final and assigned only in the constructor, so code holding this binding can cache
   * these references.
   */
  @NonNull
  public final android.widget.Button addBtn;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.Spinner countrySpinner;

  @NonNull
  public final android.widget.TextView expirationTv;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText licenseNumberEt;

  @NonNull
  public final com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor licenseNumberTil;

  @NonNull
  public final android.widget.LinearLayout stateLayout;

  @NonNull
  public final android.widget.Spinner stateSpinner;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Null until a view model is set; getViewModel passes that null straight to the caller.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel mViewModel;

  /**
   * The ten views are stored in parameter order, each into the field of the same name. A subclass
   * that passes them in a different order would put views into the wrong fields, or fail at
   * runtime if the types differ.
   */
  protected FragmentAddLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addBtn, android.widget.ImageView backIv, android.widget.Button cancelBtn, android.widget.Spinner countrySpinner, android.widget.TextView expirationTv, com.google.android.material.textfield.TextInputEditText licenseNumberEt, com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor licenseNumberTil, android.widget.LinearLayout stateLayout, android.widget.Spinner stateSpinner, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.backIv = backIv;
    this.cancelBtn = cancelBtn;
    this.countrySpinner = countrySpinner;
    this.expirationTv = expirationTv;
    this.licenseNumberEt = licenseNumberEt;
    this.licenseNumberTil = licenseNumberTil;
    this.stateLayout = stateLayout;
    this.stateSpinner = stateSpinner;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.AddLicenseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentAddLicenseBinding>inflateInternal(inflater, R.layout.fragment_add_license, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentAddLicenseBinding>inflateInternal(inflater, R.layout.fragment_add_license, null, false, component);
  }

  public static FragmentAddLicenseBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_add_license, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding returned for this layout id is cast to the license type.
    return (FragmentAddLicenseBinding)bind(component, view, R.layout.fragment_add_license);
  }
}
