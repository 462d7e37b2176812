/*
 * Declares the binding for the date-of-birth picker layout. It holds the layout's confirm button
 * and date picker, and offers static ways to inflate the layout or bind a view that is already
 * inflated. Each non-deprecated method passes DataBindingUtil's default component to its
 * deprecated twin, which does the work through inflateInternal or bind with
 * R.layout.sunrise_dob_picker.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class SunriseDobPickerBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final DatePicker datePicker;

  /**
   * _localFieldCount sizes the base class's observable tracking; the picker's implementation
   * passes 0.
   */
  protected SunriseDobPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, DatePicker datePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
  }

  @NonNull
  public static SunriseDobPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The inflated binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SunriseDobPickerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // root supplies layout parameters; the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<SunriseDobPickerBinding>inflateInternal(inflater, R.layout.sunrise_dob_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SunriseDobPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The inflated binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SunriseDobPickerBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // There is no parent and no attach, so the caller must add the returned root view itself.
    return ViewDataBinding.<SunriseDobPickerBinding>inflateInternal(inflater, R.layout.sunrise_dob_picker, null, false, component);
  }

  public static SunriseDobPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @return The bound view.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SunriseDobPickerBinding bind(@NonNull View view, Object component) {
    // The cast holds only if view is the root of this picker layout.
    return (SunriseDobPickerBinding)bind(component, view, R.layout.sunrise_dob_picker);
  }
}
