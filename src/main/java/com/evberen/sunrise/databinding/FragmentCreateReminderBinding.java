/*
 * Declares the reminder-form binding: four views found in the fragment_create_reminder layout, the
 * bindable variables that feed them, and static factories that produce an instance. Each setter is
 * abstract, so storing a value and pushing it to views is left to a subclass, while each getter
 * just returns the protected field that subclass writes. Every inflate overload ends in
 * inflateInternal with R.layout.fragment_create_reminder, and every bind overload ends in
 * ViewDataBinding.bind with that same layout.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class FragmentCreateReminderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView clockIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner durationSpinner;

  @NonNull
  public final android.widget.Button saveButton;

  @NonNull
  public final android.widget.TextView timeDisplay;

  /**
   * Held as an ObservableField rather than a plain String, so the text can be changed by calling
   * set() on the shared object without going through setDescription; mTitle works the same way.
   */
  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mDescription;

  @Bindable
  protected int mDuration;

  @Bindable
  protected int mDurationPos;

  @Bindable
  protected boolean mEditing;

  /**
   * The fragment itself is the handler variable, so the layout can call back into it; getHandler
   * returns null until setHandler stores one.
   */
  @Bindable
  protected com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment mHandler;

  @Bindable
  protected int mStartTime;

  @Bindable
  protected androidx.databinding.ObservableField<java.lang.String> mTitle;

  /**
   * Views arrive already located and are kept in final fields, so they stay the same for the
   * binding's life; _localFieldCount is passed through to ViewDataBinding unchanged.
   */
  protected FragmentCreateReminderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView clockIcon
      , androidx.appcompat.widget.AppCompatSpinner durationSpinner
      , android.widget.Button saveButton
      , android.widget.TextView timeDisplay
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockIcon = clockIcon;
    this.durationSpinner = durationSpinner;
    this.saveButton = saveButton;
    this.timeDisplay = timeDisplay;
  }

  public abstract void setDescription(@Nullable androidx.databinding.ObservableField<java.lang.String> description);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getDescription() {
    return mDescription;
  }

  public abstract void setDuration(int duration);

  public int getDuration() {
    return mDuration;
  }

  public abstract void setDurationPos(int durationPos);

  public int getDurationPos() {
    return mDurationPos;
  }

  public abstract void setEditing(boolean editing);

  public boolean getEditing() {
    return mEditing;
  }

  public abstract void setHandler(@Nullable com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment handler);

  @Nullable
  public com.evberen.sunrise.view.fragment.calendar.CreateReminderFragment getHandler() {
    return mHandler;
  }

  public abstract void setStartTime(int startTime);

  public int getStartTime() {
    return mStartTime;
  }

  public abstract void setTitle(@Nullable androidx.databinding.ObservableField<java.lang.String> title);

  @Nullable
  public androidx.databinding.ObservableField<java.lang.String> getTitle() {
    return mTitle;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component. With attachToRoot true the
   * inflated view is added to root; with false, root only informs the layout parameters.
   */
  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is detached and has
   * no parent-supplied layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentCreateReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateReminderBinding>inflateInternal(inflater, R.layout.fragment_create_reminder, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, again using the default
   * component.
   */
  public static FragmentCreateReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells ViewDataBinding which binding to create for the view; the
    // result is cast back to this type.
    return (FragmentCreateReminderBinding)bind(component, view, R.layout.fragment_create_reminder);
  }
}
