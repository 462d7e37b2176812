/*
 * Declares the view holder for load_more_layout, with a ProgressBar reference and a LoadMore model
 * variable whose abstract setter is realized in LoadMoreLayoutBindingImpl. The static factories
 * inflate or bind that layout and fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.LoadMore;
import com.evberen.androidsdk.common.R;

public abstract class LoadMoreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the model last passed to setModel and may be null; in that case the implementation
   * clears the title, shows it and hides the progress bar.
   */
  protected LoadMore mModel;

  protected LoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The reference is final and assigned once from the view the subclass maps.
    this.progressBar = progressBar;
  }

  public abstract void setModel(LoadMore model);

  public LoadMore getModel() {
    return mModel;
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends in inflateInternal with the load_more_layout id, so the returned
    // binding type matches that layout.
    return ViewDataBinding.<LoadMoreLayoutBinding>inflateInternal(inflater, R.layout.load_more_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoadMoreLayoutBinding>inflateInternal(inflater, R.layout.load_more_layout, null, false, component);
  }

  public static LoadMoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadMoreLayoutBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view whose layout is load_more_layout.
    return (LoadMoreLayoutBinding)bind(component, view, R.layout.load_more_layout);
  }
}
