/*
 * Declares the typed handle for the fragment_provider_affiliation layout. It exposes an
 * organization-name input with its label and layout, start and end year spinners with labels, a
 * genderErrorTv text view and a save button, and it holds a ProviderAffiliationViewModel. Callers
 * get an instance from inflate or bind and attach the model with setViewModel, which a concrete
 * subclass implements. The overloads without a component add the default one and forward.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProviderAffiliationViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

public abstract class FragmentProviderAffiliationBinding extends ViewDataBinding {
  @NonNull
  public final TextView endYearLabel;

  @NonNull
  public final Spinner endYearSpinner;

  @NonNull
  public final TextView genderErrorTv;

  @NonNull
  public final TextInputEditText organizationNameEt;

  @NonNull
  public final TextView organizationNameLabelTv;

  @NonNull
  public final TextInputLayoutNoErrorColor organizationNameTil;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView startYearLabel;

  @NonNull
  public final Spinner startYearSpinner;

  /**
   * Holds the model for the concrete subclass to read when it rebinds. It stays null until
   * setViewModel runs, and getViewModel returns it as is.
   */
  @Bindable
  protected ProviderAffiliationViewModel mViewModel;

  /**
   * Every view reference is final, so the concrete subclass must pass all nine at construction.
   * _localFieldCount sizes the base class's observer slots.
   */
  protected FragmentProviderAffiliationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endYearLabel, Spinner endYearSpinner, TextView genderErrorTv,
      TextInputEditText organizationNameEt, TextView organizationNameLabelTv,
      TextInputLayoutNoErrorColor organizationNameTil, Button saveBtn, TextView startYearLabel,
      Spinner startYearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endYearLabel = endYearLabel;
    this.endYearSpinner = endYearSpinner;
    this.genderErrorTv = genderErrorTv;
    this.organizationNameEt = organizationNameEt;
    this.organizationNameLabelTv = organizationNameLabelTv;
    this.organizationNameTil = organizationNameTil;
    this.saveBtn = saveBtn;
    this.startYearLabel = startYearLabel;
    this.startYearSpinner = startYearSpinner;
  }

  /**
   * Implementations must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ProviderAffiliationViewModel viewModel);

  @Nullable
  public ProviderAffiliationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderAffiliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProviderAffiliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id. With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentProviderAffiliationBinding>inflateInternal(inflater, R.layout.fragment_provider_affiliation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderAffiliationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProviderAffiliationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentProviderAffiliationBinding>inflateInternal(inflater, R.layout.fragment_provider_affiliation, null, false, component);
  }

  public static FragmentProviderAffiliationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderAffiliationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentProviderAffiliationBinding)bind(component, view, R.layout.fragment_provider_affiliation);
  }
}
