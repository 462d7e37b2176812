/*
 * Gives typed access to the views and bound variables of a calendar event dialog layout through
 * Android data binding. The constructor passes the binding component, root view and local field
 * count to ViewDataBinding, then keeps a final reference to each view of the layout. Values bound
 * into the layout are set through abstract setters, so a concrete subclass decides how each is
 * stored and applied. Only the title and time have getters here, and they read the protected
 * fields directly.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.sunrise.view.dialog.ViewCalendarEventDialog;

/**
 * Callers get an instance as this abstract type and work through its view fields and setters; the
 * concrete behavior sits in a subclass.
 */
public abstract class DialogCalendarEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner appointmentStatus;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView calDelEvent;

  @NonNull
  public final TextView calEditEvent;

  @NonNull
  public final TextView calEvtDateTime;

  @NonNull
  public final TextView calEvtDescription;

  @NonNull
  public final RelativeLayout calEvtGreenContainer;

  @NonNull
  public final TextView calEvtPatientInfo;

  @NonNull
  public final TextView calEvtPatientName;

  @NonNull
  public final TextView calEvtProviderInfo;

  @NonNull
  public final TextView calEvtReasonForVisit;

  @NonNull
  public final TextView calEvtResources;

  @NonNull
  public final ImageView patientAvatar;

  @NonNull
  public final TextView txtPhone;

  /**
   * These protected fields hold the variable values. None are set in this class, so object fields
   * start as null, int fields as 0 and the boolean as false until a subclass assigns them.
   */
  protected String mButton;

  protected int mCalendarType;

  protected int mColor;

  protected String mConsultType;

  protected CharSequence mDescription;

  protected String mEmail;

  protected String mEventContent;

  protected ViewCalendarEventDialog mEventHandler;

  protected String mLiveConsultType;

  protected BasicPerson mPerson;

  protected String mPhone;

  protected BasicPerson mProvider;

  protected String mResources;

  protected int mStatusPos;

  protected CharSequence mTime;

  protected CharSequence mTitle;

  protected boolean mUpcoming;

  /**
   * The view arguments come in the same order as the fields they fill, so a subclass must pass
   * matching views in that order.
   */
  protected DialogCalendarEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatSpinner appointmentStatus, ImageView backButton, TextView calDelEvent,
      TextView calEditEvent, TextView calEvtDateTime, TextView calEvtDescription,
      RelativeLayout calEvtGreenContainer, TextView calEvtPatientInfo, TextView calEvtPatientName,
      TextView calEvtProviderInfo, TextView calEvtReasonForVisit, TextView calEvtResources,
      ImageView patientAvatar, TextView txtPhone) {
    // Java requires the superclass constructor to run before any field in this class can be
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentStatus = appointmentStatus;
    this.backButton = backButton;
    this.calDelEvent = calDelEvent;
    this.calEditEvent = calEditEvent;
    this.calEvtDateTime = calEvtDateTime;
    this.calEvtDescription = calEvtDescription;
    this.calEvtGreenContainer = calEvtGreenContainer;
    this.calEvtPatientInfo = calEvtPatientInfo;
    this.calEvtPatientName = calEvtPatientName;
    this.calEvtProviderInfo = calEvtProviderInfo;
    this.calEvtReasonForVisit = calEvtReasonForVisit;
    this.calEvtResources = calEvtResources;
    this.patientAvatar = patientAvatar;
    this.txtPhone = txtPhone;
  }

  /**
   * Each setter is abstract, so whether it writes the matching m-field and refreshes the views
   * depends on the subclass.
   */
  public abstract void setButton(String Button);

  public abstract void setCalendarType(int CalendarType);

  public abstract void setColor(int Color);

  public abstract void setConsultType(String ConsultType);

  public abstract void setDescription(CharSequence Description);

  public abstract void setEmail(String Email);

  public abstract void setEventContent(String EventContent);

  public abstract void setEventHandler(ViewCalendarEventDialog EventHandler);

  public abstract void setLiveConsultType(String LiveConsultType);

  public abstract void setPerson(BasicPerson Person);

  public abstract void setPhone(String Phone);

  public abstract void setProvider(BasicPerson Provider);

  public abstract void setResources(String Resources);

  public abstract void setStatusPos(int StatusPos);

  public abstract void setTime(CharSequence Time);

  public abstract void setTitle(CharSequence Title);

  public abstract void setUpcoming(boolean Upcoming);

  /**
   * Returns whatever mTitle currently holds, which is null unless a subclass has stored a title.
   */
  public CharSequence getTitle() {
    return mTitle;
  }

  /**
   * Like getTitle, this reads mTime directly and gives null until a subclass stores a value.
   */
  public CharSequence getTime() {
    return mTime;
  }
}
