/*
 * Declares the typed view references and bindable variables for the health-metric add/edit layout,
 * plus static inflate and bind factories that return an instance of it. The constructor fixes the
 * four ValuePickerTextView fields, the three WheelPicker fields and the picker LinearLayout from
 * views the subclass finds in the layout. Each bindable variable has a getter here but an abstract
 * setter, so the concrete subclass decides how a new value reaches the views. Every factory passes
 * the same layout resource to ViewDataBinding, with the default binding component unless one is
 * given.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.fragment.HealthMetricAddEditFragment;
import com.evberen.androidsdk.common.widget.ValuePickerTextView;

public abstract class FragmentHealthMetricAddEditBinding extends ViewDataBinding {
  @NonNull
  public final ValuePickerTextView datePicker;

  @NonNull
  public final WheelPicker firstWheel;

  @NonNull
  public final ValuePickerTextView measuredByPicker;

  @NonNull
  public final WheelPicker measuredWheel;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final WheelPicker secondWheel;

  @NonNull
  public final ValuePickerTextView timePicker;

  @NonNull
  public final ValuePickerTextView valuePicker;

  /**
   * Selection flags for the four pickers; each getter returns whatever its setter last stored,
   * false by default.
   */
  @Bindable
  protected boolean mSelectedValue;

  @Bindable
  protected boolean mSelectedMeasuredBy;

  /**
   * Fragment that supplies the layout's selection state and click handling; null until setHandler
   * is called.
   */
  @Bindable
  protected HealthMetricAddEditFragment mHandler;

  @Bindable
  protected boolean mSelectedDate;

  @Bindable
  protected boolean mSelectedTime;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking; the view arguments must be the views found in the inflated layout.
   */
  protected FragmentHealthMetricAddEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ValuePickerTextView datePicker, WheelPicker firstWheel,
      ValuePickerTextView measuredByPicker, WheelPicker measuredWheel, LinearLayout pickerLayout,
      WheelPicker secondWheel, ValuePickerTextView timePicker, ValuePickerTextView valuePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.firstWheel = firstWheel;
    this.measuredByPicker = measuredByPicker;
    this.measuredWheel = measuredWheel;
    this.pickerLayout = pickerLayout;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.valuePicker = valuePicker;
  }

  public abstract void setSelectedValue(boolean selectedValue);

  public boolean getSelectedValue() {
    return mSelectedValue;
  }

  public abstract void setSelectedMeasuredBy(boolean selectedMeasuredBy);

  public boolean getSelectedMeasuredBy() {
    return mSelectedMeasuredBy;
  }

  public abstract void setHandler(HealthMetricAddEditFragment handler);

  public HealthMetricAddEditFragment getHandler() {
    return mHandler;
  }

  public abstract void setSelectedDate(boolean selectedDate);

  public boolean getSelectedDate() {
    return mSelectedDate;
  }

  public abstract void setSelectedTime(boolean selectedTime);

  public boolean getSelectedTime() {
    return mSelectedTime;
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHealthMetricAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthMetricAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthMetricAddEditBinding>inflateInternal(inflater, R.layout.fragment_health_metric_add_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentHealthMetricAddEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHealthMetricAddEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHealthMetricAddEditBinding>inflateInternal(inflater, R.layout.fragment_health_metric_add_edit, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHealthMetricAddEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHealthMetricAddEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHealthMetricAddEditBinding)bind(component, view, R.layout.fragment_health_metric_add_edit);
  }
}
