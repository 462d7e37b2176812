/*
 * Holds an appointment form's views for direct access (two spinners, an insurance text, a save
 * button and a time display) and declares one setter per layout variable. A subclass implements
 * the setters and keeps the values in the protected fields below, from which its binding logic
 * refreshes the views. The reason for visit is kept as an ObservableField<String>, and it is the
 * only variable with a getter here.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProvider;
import com.evberen.androidsdk.api.model.HealthProfileInsurance;
import com.evberen.sunrise.view.fragment.calendar.CreateAppointmentFragment;

public abstract class FragmentCreateAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner durationSpinner;

  @NonNull
  public final TextView insuranceProvider;

  @NonNull
  public final AppCompatSpinner liveTypeSpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView timeDisplay;

  protected FragmentCreateAppointmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImageView, AppCompatSpinner durationSpinner,
      TextView insuranceProvider, AppCompatSpinner liveTypeSpinner, Button saveButton,
      TextView timeDisplay) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
    // subclass may register listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationSpinner = durationSpinner;
    this.insuranceProvider = insuranceProvider;
    this.liveTypeSpinner = liveTypeSpinner;
    this.saveButton = saveButton;
    this.timeDisplay = timeDisplay;
  }

  public abstract void setDuration(int duration);

  public abstract void setDurationPos(int durationPos);

  public abstract void setEditing(boolean editing);

  public abstract void setHandler(CreateAppointmentFragment handler);

  public abstract void setInsuranceProfile(HealthProfileInsurance insuranceProfile);

  public abstract void setLiveConsultType(int liveConsultType);

  public abstract void setNonVirtual(boolean nonVirtual);

  public abstract void setPatient(BasicPerson patient);

  public abstract void setReasonForVisit(ObservableField<String> reasonForVisit);

  @Nullable
  public ObservableField<String> getReasonForVisit() {
    // Returns the field as last assigned by a subclass's setReasonForVisit, or null if it was
    // never assigned.
    return mReasonForVisit;
  }

  public abstract void setResources(@Nullable String resources);

  public abstract void setStartTime(int startTime);

  protected boolean mEditing;

  protected int mDuration;

  protected int mDurationPos;

  protected CreateAppointmentFragment mHandler;

  protected HealthProfileInsurance mInsuranceProfile;

  protected int mLiveConsultType;

  protected boolean mNonVirtual;

  protected BasicPerson mPatient;

  protected BasicProvider mProvider;

  protected ObservableField<String> mReasonForVisit;

  protected int mStartTime;
}
