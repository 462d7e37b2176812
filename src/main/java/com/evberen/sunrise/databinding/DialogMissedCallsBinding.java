/*
 * Declares the views and variables of the missed-calls dialog layout and leaves every setter
 * abstract, so a concrete binding stores values and refreshes the views. The variable fields are
 * protected so that subclass setters can write them. Of the eight variables, only explanation,
 * checkedReason and currentIdx have getters here.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.view.dialog.MissedCallsDialog;

public abstract class DialogMissedCallsBinding extends ViewDataBinding {
  @NonNull
  public final TextView consultTime;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView patientAvatarView;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView patientNameView;

  @NonNull
  public final TextView reasonForVisitCategory;

  @NonNull
  public final Button submitButton;

  /**
   * The click callbacks call cancel and onSubmitNext on this object. While it is null, both clicks
   * do nothing.
   */
  protected MissedCallsDialog mHandler;

  protected String mExplanation;

  protected BasicPerson mPatient;

  protected ChatSession mChatSession;

  /**
   * Together with mCurrentIdx, this decides the progress text and whether the button reads "Submit
   * & Next" or "Submit".
   */
  protected int mTotalNumber;

  protected String mPatientInformation;

  /**
   * Holds a RadioButton view id taken from the group's getCheckedRadioButtonId, not a position, so
   * -1 means no button is checked.
   */
  protected int mCheckedReason;

  /**
   * Zero-based. The progress text and the value sent to onSubmitNext both use currentIdx + 1.
   */
  protected int mCurrentIdx;

  /**
   * Of the eleven views passed in, only seven are kept as fields. The barrier and the three reason
   * radio buttons are dropped after the base constructor runs.
   */
  protected DialogMissedCallsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView consultTime, ImageView icClose, ImageView patientAvatarView,
      TextView patientInfo, TextView patientNameView, RadioButton reasonEmergency,
      TextView reasonForVisitCategory, RadioButton reasonOther,
      AppCompatRadioButton reasonTechnical, Button submitButton) {
    // Java requires the base constructor to run first. It receives the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.consultTime = consultTime;
    this.icClose = icClose;
    this.patientAvatarView = patientAvatarView;
    this.patientInfo = patientInfo;
    this.patientNameView = patientNameView;
    this.reasonForVisitCategory = reasonForVisitCategory;
    this.submitButton = submitButton;
  }

  public abstract void setHandler(@Nullable MissedCallsDialog handler);

  public abstract void setExplanation(@Nullable String explanation);

  @Nullable
  public String getExplanation() {
    return mExplanation;
  }

  public abstract void setPatient(@Nullable BasicPerson patient);

  public abstract void setChatSession(@Nullable ChatSession chatSession);

  public abstract void setTotalNumber(int totalNumber);

  public abstract void setPatientInformation(@Nullable String patientInformation);

  public abstract void setCheckedReason(int checkedReason);

  public int getCheckedReason() {
    return mCheckedReason;
  }

  public abstract void setCurrentIdx(int currentIdx);

  public int getCurrentIdx() {
    return mCurrentIdx;
  }
}
