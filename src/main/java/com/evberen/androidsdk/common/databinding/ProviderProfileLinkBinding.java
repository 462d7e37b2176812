/*
 * Declares the typed binding for the provider_profile_link layout, exposing its single TextView,
 * linkTv, and static factories. Overloads without a component pass DataBindingUtil's default
 * component, and every overload ends in inflateInternal or bind with
 * R.layout.provider_profile_link, which returns the concrete binding for that layout.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class ProviderProfileLinkBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkTv;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass registers.
   */
  protected ProviderProfileLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkTv = linkTv;
  }

  @NonNull
  public static ProviderProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component set in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderProfileLinkBinding>inflateInternal(inflater, R.layout.provider_profile_link, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderProfileLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderProfileLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ProviderProfileLinkBinding>inflateInternal(inflater, R.layout.provider_profile_link, null, false, component);
  }

  public static ProviderProfileLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderProfileLinkBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type.
    return (ProviderProfileLinkBinding)bind(component, view, R.layout.provider_profile_link);
  }
}
