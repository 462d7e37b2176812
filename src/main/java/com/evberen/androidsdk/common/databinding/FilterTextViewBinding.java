/*
 * Declares the binding for the filter_text_view layout, which holds one FilterData whose title and
 * selection a subclass shows in the layout's text view, and creates instances by inflating that
 * layout or binding a view already inflated from it. It exposes no view fields, so the option's
 * look is driven only by setting data.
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
 * One option of the filter sheet; the selected option is shown bold.
 */
public abstract class FilterTextViewBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setData and read on every binding pass; null shows an empty,
   * unselected option.
   */
  @Bindable
  protected com.evberen.androidsdk.common.data.FilterData mData;

  protected FilterTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the data and schedules a rebind, so the view changes on the next
   * pass rather than at once.
   */
  public abstract void setData(@Nullable com.evberen.androidsdk.common.data.FilterData data);

  @Nullable
  public com.evberen.androidsdk.common.data.FilterData getData() {
    return mData;
  }

  @NonNull
  public static FilterTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<FilterTextViewBinding>inflateInternal(inflater, R.layout.filter_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static FilterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FilterTextViewBinding>inflateInternal(inflater, R.layout.filter_text_view, null, false, component);
  }

  public static FilterTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterTextViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a filter_text_view layout.
    return (FilterTextViewBinding)bind(component, view, R.layout.filter_text_view);
  }
}
