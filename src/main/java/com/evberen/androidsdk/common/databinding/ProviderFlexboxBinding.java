/*
 * Binds the provider_flexbox layout, whose root view is a FlexboxLayout exposed as flexboxLayout;
 * the layout has no variables. Static inflate overloads create the layout through the library, and
 * bind overloads wrap an existing view. The shorter overloads pass DataBindingUtil's default
 * component, and the overloads that take a component are marked deprecated.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.evberen.androidsdk.common.R;

public abstract class ProviderFlexboxBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flexboxLayout;

  /**
   * The flexbox is the only view reference and is final.
   */
  protected ProviderFlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flexboxLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexboxLayout = flexboxLayout;
  }

  @NonNull
  public static ProviderFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters.
    return ViewDataBinding.<ProviderFlexboxBinding>inflateInternal(inflater, R.layout.provider_flexbox, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderFlexboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the flexbox comes back detached.
    return ViewDataBinding.<ProviderFlexboxBinding>inflateInternal(inflater, R.layout.provider_flexbox, null, false, component);
  }

  public static ProviderFlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderFlexboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from provider_flexbox, whose id is passed so the
    // library picks this binding.
    return (ProviderFlexboxBinding)bind(component, view, R.layout.provider_flexbox);
  }
}
