/*
 * Holds the list and pull-to-refresh views of the care store home layout and creates bindings for
 * it. Each inflate overload inflates that layout through ViewDataBinding, and bind wraps a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * on to the deprecated ones that take it.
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
 * The care store home: a refreshable list of care plans.
 */
public abstract class FragmentCareStoreHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carePlanRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * _localFieldCount is the number of observed fields. The views arrive already looked up, and
   * because the fields are final they stay fixed for the binding's life.
   */
  protected FragmentCareStoreHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView carePlanRecyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carePlanRecyclerView = carePlanRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the inflated view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCareStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_care_store_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout parameters apply.
   */
  @NonNull
  public static FragmentCareStoreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreHomeBinding>inflateInternal(inflater, R.layout.fragment_care_store_home, null, false, component);
  }

  /**
   * view should be the root of a view inflated from fragment_care_store_home.
   */
  public static FragmentCareStoreHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareStoreHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type.
    return (FragmentCareStoreHomeBinding)bind(component, view, R.layout.fragment_care_store_home);
  }
}
