/*
 * Exposes the provider profile screen's two views and its ProviderProfileViewModel variable. The
 * views are the RecyclerView for the profile sections and emptyLayout. The static inflate and bind
 * methods yield the concrete binding for R.layout.fragment_provider_profile. Overloads without a
 * component use DataBindingUtil's default one.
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
 * A provider profile: its sections as one list, or an empty note.
 */
public abstract class FragmentProviderProfileBinding extends ViewDataBinding {
  /**
   * The concrete binding hides this at construction and never shows it again, so making it visible
   * is up to the binding's owner.
   */
  @NonNull
  public final android.widget.LinearLayout emptyLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView providerProfileRv;

  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ProviderProfileViewModel mViewModel;

  /**
   * The views arrive in field-name order: the empty layout first, then the list.
   */
  protected FragmentProviderProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyLayout, androidx.recyclerview.widget.RecyclerView providerProfileRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.providerProfileRv = providerProfileRv;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ProviderProfileViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ProviderProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the profile layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProviderProfileBinding>inflateInternal(inflater, R.layout.fragment_provider_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProviderProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentProviderProfileBinding>inflateInternal(inflater, R.layout.fragment_provider_profile, null, false, component);
  }

  public static FragmentProviderProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding from a view tree that was already inflated from
    // fragment_provider_profile.
    return (FragmentProviderProfileBinding)bind(component, view, R.layout.fragment_provider_profile);
  }
}
