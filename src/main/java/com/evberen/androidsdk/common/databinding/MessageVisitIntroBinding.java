/*
 * Holds the views and bound values of the visit intro message layout, built on the Android data
 * binding library's ViewDataBinding. The inflate overloads inflate R.layout.message_visit_intro,
 * and the bind overloads wrap a view already inflated from it. Either way the caller gets a
 * concrete subclass whose constructor fills the eight view fields. Values such as the message,
 * handler, name and avatar go in through abstract setters that a subclass implements. The getters
 * only read the protected fields those setters fill.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.message.VisitIntroMessage;
import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.api.model.Name;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.message.VisitIntroMessageDelegate;

public abstract class MessageVisitIntroBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final ImageView avatarVw;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView relationship;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView visitTypeIcon;

  /**
   * This class never assigns any of these fields, so each getter returns null, false or 0 until a
   * subclass setter has stored a value.
   */
  protected VisitIntroMessage mMessage;

  protected VisitIntroMessageDelegate mHandler;

  protected Name mName;

  protected Avatar mAvatar;

  protected String mInfo;

  protected String mRelationShip;

  protected CharSequence mTime;

  protected String mSymptomAssessmentSummary;

  protected String mReason;

  protected String mReasonForVisitCat;

  protected String mClinicalName;

  protected String mClinicalDepartment;

  protected String mAppointmentTitle;

  protected String mAppointmentDescription;

  protected boolean mIsProvider;

  protected boolean mIsExpert;

  /**
   * The item's position, kept next to mHandler so both are available to whatever the subclass
   * binds.
   */
  protected int mPosition;

  /**
   * Only a subclass can call this. The super call must come first, as Java requires, and hands the
   * root view and local field count to ViewDataBinding before the view fields are stored.
   */
  protected MessageVisitIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, ImageView avatarVw, CardView card, TextView info, TextView name,
      TextView relationship, TextView time, ImageView visitTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.avatarVw = avatarVw;
    this.card = card;
    this.info = info;
    this.name = name;
    this.relationship = relationship;
    this.time = time;
    this.visitTypeIcon = visitTypeIcon;
  }

  /**
   * Abstract, so the way the message reaches the views is decided by the subclass alone; callers
   * set it on the binding and never write to the views directly.
   */
  public abstract void setMessage(VisitIntroMessage message);

  public VisitIntroMessage getMessage() {
    return mMessage;
  }

  public abstract void setHandler(VisitIntroMessageDelegate handler);

  public VisitIntroMessageDelegate getHandler() {
    return mHandler;
  }

  public abstract void setName(Name name);

  public Name getName() {
    return mName;
  }

  public abstract void setAvatar(Avatar avatar);

  public Avatar getAvatar() {
    return mAvatar;
  }

  public abstract void setInfo(String info);

  public String getInfo() {
    return mInfo;
  }

  public abstract void setRelationShip(String relationShip);

  public String getRelationShip() {
    return mRelationShip;
  }

  public abstract void setTime(CharSequence time);

  public CharSequence getTime() {
    return mTime;
  }

  public abstract void setSymptomAssessmentSummary(String symptomAssessmentSummary);

  public String getSymptomAssessmentSummary() {
    return mSymptomAssessmentSummary;
  }

  public abstract void setReason(String reason);

  public String getReason() {
    return mReason;
  }

  public abstract void setReasonForVisitCat(String reasonForVisitCat);

  public String getReasonForVisitCat() {
    return mReasonForVisitCat;
  }

  public abstract void setClinicalName(String clinicalName);

  public String getClinicalName() {
    return mClinicalName;
  }

  public abstract void setClinicalDepartment(String clinicalDepartment);

  public String getClinicalDepartment() {
    return mClinicalDepartment;
  }

  public abstract void setAppointmentTitle(String appointmentTitle);

  public String getAppointmentTitle() {
    return mAppointmentTitle;
  }

  public abstract void setAppointmentDescription(String appointmentDescription);

  public String getAppointmentDescription() {
    return mAppointmentDescription;
  }

  /**
   * The two flags are stored as primitives, so getIsProvider and getIsExpert return false rather
   * than null when no value has been set.
   */
  public abstract void setIsProvider(boolean isProvider);

  public boolean getIsProvider() {
    return mIsProvider;
  }

  public abstract void setIsExpert(boolean isExpert);

  public boolean getIsExpert() {
    return mIsExpert;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static MessageVisitIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the library's default binding component to the deprecated overload, so both paths
    // inflate the layout in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageVisitIntroBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The layout id is fixed here. With attachToRoot false, root still supplies layout parameters,
    // but the caller must add the returned root view to a parent.
    return ViewDataBinding.<MessageVisitIntroBinding>inflateInternal(inflater, R.layout.message_visit_intro, root, attachToRoot, component);
  }

  @NonNull
  public static MessageVisitIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MessageVisitIntroBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passing null as root and false means no layout parameters come from a parent, so the caller
    // must attach the view and set its size.
    return ViewDataBinding.<MessageVisitIntroBinding>inflateInternal(inflater, R.layout.message_visit_intro, null, false, component);
  }

  /**
   * Meant for a view already inflated from message_visit_intro, such as a recycled item view.
   */
  public static MessageVisitIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageVisitIntroBinding bind(@NonNull View view, Object component) {
    // The library call looks up a binding for this layout id. The cast turns its ViewDataBinding
    // result into this type.
    return (MessageVisitIntroBinding)bind(component, view, R.layout.message_visit_intro);
  }
}
