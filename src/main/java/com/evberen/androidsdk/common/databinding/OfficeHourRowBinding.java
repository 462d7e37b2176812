/*
 * Binding type for the office_hour_row layout, exposing a day and a time text view and one
 * nullable Boolean variable, isHourAvailable. Subclasses implement the setter and store the value
 * in mIsHourAvailable, which the getter returns unchanged, so it is null until first set. The
 * static inflate and bind factories create or attach the binding; the component-less overloads use
 * DataBindingUtil's default component.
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

public abstract class OfficeHourRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayTv;

  @NonNull
  public final TextView timeTv;

  protected OfficeHourRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayTv = dayTv;
    this.timeTv = timeTv;
  }

  /**
   * Takes a boxed Boolean, so null is accepted here as a value distinct from false.
   */
  public abstract void setIsHourAvailable(Boolean isHourAvailable);

  public Boolean getIsHourAvailable() {
    return mIsHourAvailable;
  }

  protected Boolean mIsHourAvailable;

  @NonNull
  public static OfficeHourRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OfficeHourRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<OfficeHourRowBinding>inflateInternal(inflater, R.layout.office_hour_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OfficeHourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static OfficeHourRowBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<OfficeHourRowBinding>inflateInternal(inflater, R.layout.office_hour_row, null, false, bindingComponent);
  }

  public static OfficeHourRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static OfficeHourRowBinding bind(@NonNull View view, Object bindingComponent) {
    // Returns the binding for an existing row view; the cast assumes view was inflated from
    // office_hour_row.
    return (OfficeHourRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.office_hour_row);
  }
}
