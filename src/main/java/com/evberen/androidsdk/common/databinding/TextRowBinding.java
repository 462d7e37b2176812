/*
 * Exposes the single named TextView of the text_row layout and offers static ways to get a binding
 * for it. Each inflate or bind overload that takes no component fetches DataBindingUtil's default
 * component. It then forwards to the deprecated overload, which hands R.layout.text_row to
 * ViewDataBinding's shared inflate or bind logic.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class TextRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView linkTv;

  /**
   * Receives views that a subclass has already located; the base constructor takes the root and
   * the number of observable fields it will watch.
   */
  protected TextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView linkTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkTv = linkTv;
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<TextRowBinding>inflateInternal(inflater, R.layout.text_row, root, attachToRoot, component);
  }

  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a binding whose root is not added to any
    // ViewGroup.
    return ViewDataBinding.<TextRowBinding>inflateInternal(inflater, R.layout.text_row, null, false, component);
  }

  public static TextRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextRowBinding bind(@NonNull View view, Object component) {
    // Looks up or creates the binding for a view inflated from text_row and narrows it to this
    // type.
    return (TextRowBinding)bind(component, view, R.layout.text_row);
  }
}
