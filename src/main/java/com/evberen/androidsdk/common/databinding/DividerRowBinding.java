/*
 * Abstract data-binding class for R.layout.divider_row that holds the layout's single View as the
 * divider field. Static inflate overloads inflate that layout, and bind overloads attach to a view
 * already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent().
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class DividerRowBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * Stores the divider view passed by the concrete binding; the field is final, so it is set once.
   */
  protected DividerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  @NonNull
  public static DividerRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DividerRowBinding>inflateInternal(inflater, R.layout.divider_row, root, attachToRoot, component);
  }

  @NonNull
  public static DividerRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and no attach return a detached view without parent layout parameters.
    return ViewDataBinding.<DividerRowBinding>inflateInternal(inflater, R.layout.divider_row, null, false, component);
  }

  public static DividerRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerRowBinding bind(@NonNull View view, Object component) {
    // The cast narrows the generic binding returned for divider_row's layout id.
    return (DividerRowBinding)bind(component, view, R.layout.divider_row);
  }
}
