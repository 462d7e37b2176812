/*
 * Declares the typed handle for the fragment_provider_activity layout, exposing the list and
 * search-icon views and holding the ProviderActivityViewModel that a concrete subclass writes into
 * the views. Callers get an instance from inflate or bind and then call setViewModel. Each
 * convenience overload adds the default binding component and forwards to the overload that does
 * the work.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProviderActivityViewModel;

public abstract class FragmentProviderActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityRv;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Holds the model for the concrete subclass to read on each rebind. It stays null until
   * setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected ProviderActivityViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected FragmentProviderActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activityRv, ImageView imgSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRv = activityRv;
    this.imgSearch = imgSearch;
  }

  /**
   * Implementations must store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ProviderActivityViewModel viewModel);

  @Nullable
  public ProviderActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProviderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id. With attachToRoot false, root only supplies layout
    // parameters and the view is not added to it.
    return ViewDataBinding.<FragmentProviderActivityBinding>inflateInternal(inflater, R.layout.fragment_provider_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProviderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentProviderActivityBinding>inflateInternal(inflater, R.layout.fragment_provider_activity, null, false, component);
  }

  public static FragmentProviderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the result is cast to this type.
    return (FragmentProviderActivityBinding)bind(component, view, R.layout.fragment_provider_activity);
  }
}
