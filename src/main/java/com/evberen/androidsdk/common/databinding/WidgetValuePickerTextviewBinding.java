/*
 * Base type of the value picker binding. It exposes the drop-down arrow, the value text and the
 * main container as public fields, and holds the ValuePickerTextView that is set as the handler.
 * Inflation and binding go through ViewDataBinding with the widget_value_picker_textview layout.
 * The overloads that take no component use DataBindingUtil's default one. The subclass's
 * setHandler stores the handler and schedules the rebind; this class only returns it.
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
 * The value picker field: the value text and a drop-down arrow.
 */
public abstract class WidgetValuePickerTextviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final android.widget.TextView valueTextview;

  @NonNull
  public final android.widget.LinearLayout valuepickerMainContainer;

  @Bindable
  protected com.evberen.androidsdk.common.widget.ValuePickerTextView mHandler;

  protected WidgetValuePickerTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView arrow, android.widget.TextView valueTextview, android.widget.LinearLayout valuepickerMainContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.valueTextview = valueTextview;
    this.valuepickerMainContainer = valuepickerMainContainer;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind in the same call that
   * stores the handler.
   */
  public abstract void setHandler(@Nullable com.evberen.androidsdk.common.widget.ValuePickerTextView handler);

  @Nullable
  public com.evberen.androidsdk.common.widget.ValuePickerTextView getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true, the picker is added to root at once. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WidgetValuePickerTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetValuePickerTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WidgetValuePickerTextviewBinding>inflateInternal(inflater, R.layout.widget_value_picker_textview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the picker's root takes no layout parameters
   * from a parent.
   */
  @NonNull
  public static WidgetValuePickerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetValuePickerTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WidgetValuePickerTextviewBinding>inflateInternal(inflater, R.layout.widget_value_picker_textview, null, false, component);
  }

  public static WidgetValuePickerTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetValuePickerTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_value_picker_textview layout that has already been
    // inflated.
    return (WidgetValuePickerTextviewBinding)bind(component, view, R.layout.widget_value_picker_textview);
  }
}
