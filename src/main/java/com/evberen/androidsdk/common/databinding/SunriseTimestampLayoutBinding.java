/*
 * Gives typed access to the sunrise_timestamp_layout and keeps its single variable, a
 * TimeStampViewModel. The inflate and bind factories all pass this layout id to the data binding
 * library. setViewModel, which a subclass implements, delivers the model that the text is built
 * from; this class only stores the model and returns it.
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
 * A date stamp between chat messages.
 */
public abstract class SunriseTimestampLayoutBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.TimeStampViewModel mViewModel;

  protected SunriseTimestampLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A null model is allowed.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.TimeStampViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.TimeStampViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SunriseTimestampLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseTimestampLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<SunriseTimestampLayoutBinding>inflateInternal(inflater, R.layout.sunrise_timestamp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SunriseTimestampLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SunriseTimestampLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless and unattached, so the caller must place the returned root itself.
    return ViewDataBinding.<SunriseTimestampLayoutBinding>inflateInternal(inflater, R.layout.sunrise_timestamp_layout, null, false, component);
  }

  public static SunriseTimestampLayoutBinding bind(@NonNull View view) {
    // The view should be the root of an inflated sunrise_timestamp_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SunriseTimestampLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SunriseTimestampLayoutBinding)bind(component, view, R.layout.sunrise_timestamp_layout);
  }
}
