/*
 * Declares the calendar screen's views and four bindable variables: an event-handling fragment, a
 * show flag, the selected date and a title. Every setter is abstract and left to a subclass.
 * Getters return the stored fields for three of the variables; the event handler has none here, so
 * it can be set but not read back through this class.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.evberen.sunrise.view.fragment.CalendarFragment;

import java.util.Calendar;

public abstract class FragmentCalendarBinding extends ViewDataBinding {
  @NonNull
  public final TextView calendarMonthLabel;

  @NonNull
  public final ImageView calendarNextArrow;

  @NonNull
  public final ImageView calendarPreviousArrow;

  @NonNull
  public final TextView calendarToday;

  @NonNull
  public final TextView timeZone;

  @NonNull
  public final WeekView weekView;

  /**
   * Receives calendar events; a subclass setter assigns it, and there is no getter for it.
   */
  @Bindable
  protected CalendarFragment mEventHandler;

  /**
   * The observable wrappers are held by reference, so changing their contents does not go through
   * these setters.
   */
  @Bindable
  protected ObservableBoolean mShowCalendar;

  @Bindable
  protected ObservableField<Calendar> mSelectedDate;

  @Bindable
  protected ObservableField<String> mCalendarTitle;

  /**
   * calendarTopToolbar takes a position in this list but gets no field, so callers must still
   * pass it to keep the later arguments aligned.
   */
  protected FragmentCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView calendarMonthLabel, ImageView calendarNextArrow, ImageView calendarPreviousArrow,
      TextView calendarToday, LinearLayout calendarTopToolbar, TextView timeZone, WeekView weekView) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarMonthLabel = calendarMonthLabel;
    this.calendarNextArrow = calendarNextArrow;
    this.calendarPreviousArrow = calendarPreviousArrow;
    this.calendarToday = calendarToday;
    this.timeZone = timeZone;
    this.weekView = weekView;
  }

  public abstract void setEventHandler(@Nullable CalendarFragment eventHandler);

  public abstract void setShowCalendar(@Nullable ObservableBoolean showCalendar);

  public abstract void setSelectedDate(@Nullable ObservableField<Calendar> selectedDate);

  public abstract void setCalendarTitle(@Nullable ObservableField<String> calendarTitle);

  @Nullable
  public ObservableBoolean getShowCalendar() {
    // Returns the wrapper last passed to setShowCalendar, or null if none was passed.
    return mShowCalendar;
  }

  @Nullable
  public ObservableField<Calendar> getSelectedDate() {
    // Returns the wrapper itself, not its Calendar, so callers read or change the date through it.
    return mSelectedDate;
  }

  @Nullable
  public ObservableField<String> getCalendarTitle() {
    return mCalendarTitle;
  }
}
