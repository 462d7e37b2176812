/*
 * Declares the binding for a layout that shows one BasicProvider, with the provider as its only
 * bindable value. It also provides static factories that inflate or bind
 * R.layout.autocomplete_provider_search. The views stay private to the subclass, which derives an
 * avatar, a name and a specialty from the provider. Each factory overload without a component uses
 * DataBindingUtil's default one.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class AutocompleteProviderSearchBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setProvider. Null is allowed: both texts become empty and a
   * null avatar is passed to the image adapter.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.BasicProvider mProvider;

  protected AutocompleteProviderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value and schedules a rebind, so the views change after the call
   * returns.
   */
  public abstract void setProvider(@Nullable com.evberen.androidsdk.api.model.BasicProvider provider);

  @Nullable
  public com.evberen.androidsdk.api.model.BasicProvider getProvider() {
    return mProvider;
  }

  @NonNull
  public static AutocompleteProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. The layout id is fixed so the
    // binding type matches.
    return ViewDataBinding.<AutocompleteProviderSearchBinding>inflateInternal(inflater, R.layout.autocomplete_provider_search, root, attachToRoot, component);
  }

  @NonNull
  public static AutocompleteProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutocompleteProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AutocompleteProviderSearchBinding>inflateInternal(inflater, R.layout.autocomplete_provider_search, null, false, component);
  }

  public static AutocompleteProviderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutocompleteProviderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from autocomplete_provider_search.
    return (AutocompleteProviderSearchBinding)bind(component, view, R.layout.autocomplete_provider_search);
  }
}
