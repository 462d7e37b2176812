/*
 * Declares the binding for the provider search layout: a cancel text view, a search field, a
 * results list and a ProviderSearchViewModel slot. The static inflate and bind methods all go
 * through the fragment_provider_search layout id and the default or given component, so a subclass
 * that implements setViewModel is what is actually returned.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ProviderSearchViewModel;

/**
 * Abstract; the views and view model are held here, while the bind logic lives in a subclass.
 */
public abstract class FragmentProviderSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchResultRv;

  /**
   * Protected so that the subclass's setViewModel can store it; getViewModel only returns it.
   */
  protected ProviderSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected FragmentProviderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelBtn, EditText searchEt, RecyclerView searchResultRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.searchEt = searchEt;
    this.searchResultRv = searchResultRv;
  }

  public abstract void setViewModel(@Nullable ProviderSearchViewModel viewModel);

  @Nullable
  public ProviderSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_provider_search; attachToRoot decides whether the inflated tree is added
    // to root.
    return ViewDataBinding.<FragmentProviderSearchBinding>inflateInternal(inflater, R.layout.fragment_provider_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProviderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProviderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is inflated without being attached and has
    // no parent layout params.
    return ViewDataBinding.<FragmentProviderSearchBinding>inflateInternal(inflater, R.layout.fragment_provider_search, null, false, component);
  }

  public static FragmentProviderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProviderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tied to view, or builds one, checking it against the
    // fragment_provider_search layout id.
    return (FragmentProviderSearchBinding)bind(component, view, R.layout.fragment_provider_search);
  }
}
