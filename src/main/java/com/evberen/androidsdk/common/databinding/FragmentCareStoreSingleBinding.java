/*
 * Holds the list, empty-result text and pull-to-refresh views of the single care store category
 * layout, and creates bindings for it. The inflate overloads inflate that layout through
 * ViewDataBinding, and bind wraps a view already inflated from it. Overloads without a component
 * pass DataBindingUtil's default component on to the deprecated ones that take it.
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
 * One care store category: a refreshable list of care plans, or a no-result note.
 */
public abstract class FragmentCareStoreSingleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView carePlanRecyclerView;

  @NonNull
  public final android.widget.TextView emptyView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  /**
   * The views arrive already looked up, in alphabetical order of field name; _localFieldCount
   * counts observed fields.
   */
  protected FragmentCareStoreSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView carePlanRecyclerView, android.widget.TextView emptyView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carePlanRecyclerView = carePlanRecyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentCareStoreSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreSingleBinding>inflateInternal(inflater, R.layout.fragment_care_store_single, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static FragmentCareStoreSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCareStoreSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCareStoreSingleBinding>inflateInternal(inflater, R.layout.fragment_care_store_single, null, false, component);
  }

  /**
   * view should be the root of a view inflated from fragment_care_store_single.
   */
  public static FragmentCareStoreSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCareStoreSingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the shared bind is cast to this type.
    return (FragmentCareStoreSingleBinding)bind(component, view, R.layout.fragment_care_store_single);
  }
}
