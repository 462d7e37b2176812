/*
 * Declares the typed binding for the create-calendar-event layout and exposes the event type radio
 * group, its four radio buttons, the host frame, the type label and the app bar. It holds four
 * bindable values: an editing flag, the event and visit types as ObservableInt, and a handler.
 * Subclasses implement the setters, and the getters return the fields. The static inflate methods
 * inflate R.layout.activity_calendar_create_event, and the bind methods attach to an existing
 * view. Each short overload uses DataBindingUtil's default component.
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

public abstract class ActivityCalendarCreateEventBinding extends ViewDataBinding {
  /**
   * Only the phone layout has it; null in the sw600dp variant.
   */
  @Nullable
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  /**
   * The checked button id of this group is what the subclass keeps in two-way sync with
   * mEventType.
   */
  @NonNull
  public final android.widget.RadioGroup createCalEventTypeRadioGroup;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton createEventAppointment;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton createEventInPerson;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton createEventReminder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatRadioButton createEventVirtual;

  @NonNull
  public final android.widget.FrameLayout hostFrame;

  @NonNull
  public final android.widget.TextView typeLabel;

  /**
   * A plain boolean, so a change is seen only through setEditing. The two ObservableInt fields
   * differ: their set calls can notify the binding by themselves.
   */
  @Bindable
  protected boolean mEditing;

  /**
   * Holds a radio button id, which the subclass compares with R.id.createEventAppointment. A null
   * value reads as 0 there, which matches no button.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mEventType;

  @Bindable
  protected com.evberen.sunrise.view.activity.CreateCalendarEventActivity mHandler;

  /**
   * Also a radio button id. It belongs to the visit type group, which the subclass shows only
   * while the appointment type is checked.
   */
  @Bindable
  protected androidx.databinding.ObservableInt mVisitType;

  /**
   * The order of the view parameters must match the casts from the bindings array in the subclass
   * constructor. Only appBarLayout may be null; the rest are annotated non-null.
   */
  protected ActivityCalendarCreateEventBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.RadioGroup createCalEventTypeRadioGroup
      , androidx.appcompat.widget.AppCompatRadioButton createEventAppointment
      , androidx.appcompat.widget.AppCompatRadioButton createEventInPerson
      , androidx.appcompat.widget.AppCompatRadioButton createEventReminder
      , androidx.appcompat.widget.AppCompatRadioButton createEventVirtual
      , android.widget.FrameLayout hostFrame
      , android.widget.TextView typeLabel
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.createCalEventTypeRadioGroup = createCalEventTypeRadioGroup;
    this.createEventAppointment = createEventAppointment;
    this.createEventInPerson = createEventInPerson;
    this.createEventReminder = createEventReminder;
    this.createEventVirtual = createEventVirtual;
    this.hostFrame = hostFrame;
    this.typeLabel = typeLabel;
  }

  /**
   * The subclass shown sets the editing bit, requests a rebind, and hides a section of the form
   * while the value is true.
   */
  public abstract void setEditing(boolean editing);

  public boolean getEditing() {
    return mEditing;
  }

  public abstract void setEventType(@Nullable androidx.databinding.ObservableInt eventType);

  @Nullable
  public androidx.databinding.ObservableInt getEventType() {
    return mEventType;
  }

  public abstract void setHandler(@Nullable com.evberen.sunrise.view.activity.CreateCalendarEventActivity handler);

  @Nullable
  public com.evberen.sunrise.view.activity.CreateCalendarEventActivity getHandler() {
    return mHandler;
  }

  public abstract void setVisitType(@Nullable androidx.databinding.ObservableInt visitType);

  @Nullable
  public androidx.databinding.ObservableInt getVisitType() {
    return mVisitType;
  }

  @NonNull
  public static ActivityCalendarCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the inflated view to it. The overload without a
    // root passes null and false.
    return ViewDataBinding.<ActivityCalendarCreateEventBinding>inflateInternal(inflater, R.layout.activity_calendar_create_event, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCalendarCreateEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarCreateEventBinding>inflateInternal(inflater, R.layout.activity_calendar_create_event, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityCalendarCreateEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarCreateEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarCreateEventBinding)bind(component, view, R.layout.activity_calendar_create_event);
  }
}
