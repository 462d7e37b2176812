/*
 * Declares the office-hour row's typed view references and its three observable variables. It also
 * gives the static entry points that inflate add_or_edit_office_hour_row or bind a view already
 * inflated from it. Subclasses implement the setters, and the getters return whichever holder was
 * last set. Because the variables are ObservableBoolean and ObservableInt holders, changing the
 * value inside a holder can refresh the row without calling a setter again.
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
 * One office-hour row of the location editor: start and end time pickers and a delete icon shown
 * only when the row may be deleted.
 */
public abstract class AddOrEditOfficeHourRowBinding extends ViewDataBinding {
  /**
   * These are public and final, so callers reach the views directly, without findViewById. They
   * are fixed at construction.
   */
  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final android.widget.Spinner endTimeSpinner;

  @NonNull
  public final android.widget.Spinner startTimeSpinner;

  @Bindable
  protected androidx.databinding.ObservableBoolean mIsDeleteEnable;

  @Bindable
  protected androidx.databinding.ObservableInt mStartTimePosition;

  @Bindable
  protected androidx.databinding.ObservableInt mEndTimePosition;

  /**
   * _localFieldCount tells the base class how many observables it may track.
   * AddOrEditOfficeHourRowBindingImpl passes 3, one per variable.
   */
  protected AddOrEditOfficeHourRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIv, android.widget.Spinner endTimeSpinner, android.widget.Spinner startTimeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.endTimeSpinner = endTimeSpinner;
    this.startTimeSpinner = startTimeSpinner;
  }

  /**
   * Null is allowed. In AddOrEditOfficeHourRowBindingImpl a null holder hides the delete icon.
   */
  public abstract void setIsDeleteEnable(@Nullable androidx.databinding.ObservableBoolean isDeleteEnable);

  @Nullable
  public androidx.databinding.ObservableBoolean getIsDeleteEnable() {
    return mIsDeleteEnable;
  }

  /**
   * A null holder, or a position not below the spinner's item count, leaves the start spinner's
   * selection unchanged.
   */
  public abstract void setStartTimePosition(@Nullable androidx.databinding.ObservableInt startTimePosition);

  @Nullable
  public androidx.databinding.ObservableInt getStartTimePosition() {
    return mStartTimePosition;
  }

  public abstract void setEndTimePosition(@Nullable androidx.databinding.ObservableInt endTimePosition);

  @Nullable
  public androidx.databinding.ObservableInt getEndTimePosition() {
    return mEndTimePosition;
  }

  /**
   * Uses the app-wide default DataBindingComponent. With attachToRoot false, root only supplies
   * layout params and the row is not added to it.
   */
  @NonNull
  public static AddOrEditOfficeHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrEditOfficeHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddOrEditOfficeHourRowBinding>inflateInternal(inflater, R.layout.add_or_edit_office_hour_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row's own layout params cannot be resolved against a
   * container.
   */
  @NonNull
  public static AddOrEditOfficeHourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddOrEditOfficeHourRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddOrEditOfficeHourRowBinding>inflateInternal(inflater, R.layout.add_or_edit_office_hour_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from add_or_edit_office_hour_row instead of inflating a new one.
   */
  public static AddOrEditOfficeHourRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddOrEditOfficeHourRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddOrEditOfficeHourRowBinding)bind(component, view, R.layout.add_or_edit_office_hour_row);
  }
}
