/*
 * Declares the binding type for the item_provider_search layout, with one bindable
 * ProviderSearchViewModel. Static factories create it by inflating the layout or by binding an
 * existing view. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the ones that take it. Those pass R.layout.item_provider_search to
 * ViewDataBinding, and the concrete subclass does the view updates.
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

public abstract class ItemProviderSearchBinding extends ViewDataBinding {
  @Bindable
  protected com.evberen.sunrise.viewmodel.ProviderSearchViewModel mViewModel;

  protected ItemProviderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.ProviderSearchViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.ProviderSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_provider_search under root, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<ItemProviderSearchBinding>inflateInternal(inflater, R.layout.item_provider_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProviderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the returned root view in
    // a hierarchy itself.
    return ViewDataBinding.<ItemProviderSearchBinding>inflateInternal(inflater, R.layout.item_provider_search, null, false, component);
  }

  public static ItemProviderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProviderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the view and this layout id; the cast relies on view being the
    // root of item_provider_search.
    return (ItemProviderSearchBinding)bind(component, view, R.layout.item_provider_search);
  }
}
