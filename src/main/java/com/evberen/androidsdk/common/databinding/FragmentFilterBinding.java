/*
 * Exposes the filter layout's apply button, cancel button and body container, plus a bindable
 * title string. Static factories inflate fragment_filter or bind a view already inflated from it.
 * The getter only reads mTitle; storing a new title and refreshing the title view is left to the
 * abstract setTitle.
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
 * The filter sheet: its title, the options and cancel and apply buttons.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button applyBtn;

  /**
   * Nothing in this class adds children to bodyContainer.
   */
  @NonNull
  public final android.widget.LinearLayout bodyContainer;

  @NonNull
  public final android.widget.Button cancelBtn;

  @Bindable
  protected String mTitle;

  /**
   * The local field count is forwarded to ViewDataBinding; the filter implementation passes 0
   * because the title is a plain String, not an observable.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button applyBtn, android.widget.LinearLayout bodyContainer, android.widget.Button cancelBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.bodyContainer = bodyContainer;
    this.cancelBtn = cancelBtn;
  }

  /**
   * Abstract: FragmentFilterBindingImpl records the title, marks it dirty and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with fragment_filter, either here or in the
    // parentless form below.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  /**
   * Wraps an already inflated filter view, using the default component.
   */
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
