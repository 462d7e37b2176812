/*
 * Declares the typed view references and bindable variables for the health-metric details layout:
 * a RecyclerView for history, a MetricRangeBar and a SwipeRefreshLayout, plus the inConsult,
 * handler and item variables. The views are fixed in the constructor. The variables have getters
 * here and abstract setters, so the subclass decides how a new value reaches the views. Every
 * factory uses fragment_health_metric_details, with the default binding component unless one is
 * given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricDetailsFragment;
import com.evberen.androidsdk.common.widget.MetricRangeBar;

public abstract class FragmentHealthMetricDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyView;

  @NonNull
  public final MetricRangeBar metricRangeBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each getter returns the value its setter last stored: inConsult defaults to false, handler and
   * item to null.
   */
  @Bindable
  protected boolean mInConsult;

  @Bindable
  protected HealthMetricDetailsFragment mHandler;

  @Bindable
  protected HealthMetricListing mItem;

  /**
   * The three views must be the ones found in the inflated details layout; _localFieldCount sizes
   * the base class's table of observed objects.
   */
  protected FragmentHealthMetricDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView historyView, MetricRangeBar metricRangeBar,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyView = historyView;
    this.metricRangeBar = metricRangeBar;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setInConsult(boolean inConsult);

  public boolean getInConsult() {
    return mInConsult;
  }

  public abstract void setHandler(HealthMetricDetailsFragment handler);

  public HealthMetricDetailsFragment getHandler() {
    return mHandler;
  }

  public abstract void setItem(HealthMetricListing item);

  public HealthMetricListing getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentHealthMetricDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthMetricDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An explicit component here replaces the default one used by the three-argument form.
    return ViewDataBinding.<FragmentHealthMetricDetailsBinding>inflateInternal(inflater, R.layout.fragment_health_metric_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHealthMetricDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthMetricDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthMetricDetailsBinding>inflateInternal(inflater, R.layout.fragment_health_metric_details, null, false, component);
  }

  public static FragmentHealthMetricDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthMetricDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from the details layout instead of inflating a new one.
    return (FragmentHealthMetricDetailsBinding)bind(component, view, R.layout.fragment_health_metric_details);
  }
}
