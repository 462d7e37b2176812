/*
 * Declares the view holder for loading_row, which exposes only a ProgressBar and has no layout
 * variables. Its static factories inflate the layout, optionally into a parent, or bind an
 * existing view, and use DataBindingUtil's default component when none is passed.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class LoadingRowBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  protected LoadingRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    // The progress bar reference is supplied by the implementation from the layout's id map.
    this.progressBar = progressBar;
  }

  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated row is added to root or only takes its layout
    // params.
    return ViewDataBinding.<LoadingRowBinding>inflateInternal(inflater, R.layout.loading_row, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingRowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LoadingRowBinding>inflateInternal(inflater, R.layout.loading_row, null, false, component);
  }

  public static LoadingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingRowBinding bind(@NonNull View view, Object component) {
    // Returns the binding for a view already inflated from loading_row, and the cast assumes that
    // layout.
    return (LoadingRowBinding)bind(component, view, R.layout.loading_row);
  }
}
