/*
 * Abstract binding for the loading row at the end of a list: it holds an AdapterProgressViewModel
 * and offers static factories that inflate R.layout.item_progress or attach to a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads, which call into ViewDataBinding. Storing the model and driving the
 * progress bar are left to the subclass.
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
 * The loading row at the end of a list, shown while more items load.
 */
public abstract class ItemProgressBinding extends ViewDataBinding {
  /**
   * Written only through the subclass setter and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel mViewModel;

  protected ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; a null model hides the progress bar.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the row is detached and has no container layout params.
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  public static ItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_progress layout for the cast to hold.
    return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
  }
}
