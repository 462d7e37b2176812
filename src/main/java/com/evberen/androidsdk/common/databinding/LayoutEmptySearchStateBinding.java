/*
 * Declares the three views of the empty search layout, the model variable, and static factories
 * that inflate that layout or wrap an existing view of it. Callers get an instance from inflate or
 * bind and then call setModel, which a subclass implements. getModel only reads the protected
 * field, so it returns null until a model is stored.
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
 * The empty state of a search: picture, title and subtitle.
 */
public abstract class LayoutEmptySearchStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconIv;

  @NonNull
  public final android.widget.TextView subtitleTv;

  @NonNull
  public final android.widget.TextView titleTv;

  @Bindable
  protected com.evberen.androidsdk.common.data.EmptySearchState mModel;

  /**
   * The views arrive already located. _localFieldCount tells the base class how many observable
   * fields the subclass registers.
   */
  protected LayoutEmptySearchStateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconIv, android.widget.TextView subtitleTv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  public abstract void setModel(@Nullable com.evberen.androidsdk.common.data.EmptySearchState model);

  @Nullable
  public com.evberen.androidsdk.common.data.EmptySearchState getModel() {
    return mModel;
  }

  /**
   * Inflates layout_empty_search_state with the default component. When attachToRoot is false,
   * root only lends layout parameters.
   */
  @NonNull
  public static LayoutEmptySearchStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptySearchStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptySearchStateBinding>inflateInternal(inflater, R.layout.layout_empty_search_state, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that add the root view to a container themselves.
   */
  @NonNull
  public static LayoutEmptySearchStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptySearchStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptySearchStateBinding>inflateInternal(inflater, R.layout.layout_empty_search_state, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_empty_search_state instead of inflating a new one.
   */
  public static LayoutEmptySearchStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptySearchStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEmptySearchStateBinding)bind(component, view, R.layout.layout_empty_search_state);
  }
}
