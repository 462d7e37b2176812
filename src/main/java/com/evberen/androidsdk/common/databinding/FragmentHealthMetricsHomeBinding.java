/*
 * Holds the two views of the fragment_health_metrics_home layout, the RecyclerView listView and
 * the SwipeRefreshLayout, and offers static ways to create the binding. The inflate overloads
 * inflate the layout through ViewDataBinding.inflateInternal, while the bind overloads attach to a
 * view that is already inflated. The shorter forms pass DataBindingUtil's default component, and a
 * concrete subclass supplies the views to the protected constructor.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.common.R;

public abstract class FragmentHealthMetricsHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected FragmentHealthMetricsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static FragmentHealthMetricsHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set through DataBindingUtil, or null if
    // none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthMetricsHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHealthMetricsHomeBinding>inflateInternal(inflater, R.layout.fragment_health_metrics_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthMetricsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthMetricsHomeBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // parent.
    return ViewDataBinding.<FragmentHealthMetricsHomeBinding>inflateInternal(inflater, R.layout.fragment_health_metrics_home, null, false, component);
  }

  public static FragmentHealthMetricsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthMetricsHomeBinding bind(@NonNull View view, Object component) {
    // Finds the binding for fragment_health_metrics_home and binds it to the given view.
    return (FragmentHealthMetricsHomeBinding)bind(component, view, R.layout.fragment_health_metrics_home);
  }
}
