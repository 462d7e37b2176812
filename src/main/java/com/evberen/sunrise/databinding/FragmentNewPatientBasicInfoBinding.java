/*
 * Abstract binding for a new-patient basic-info form. It exposes the input layouts and continue
 * button as public fields and keeps variables for name parts, birthday, gender, email and a
 * handler fragment. The getters return whatever a subclass setter last stored. Only the handler
 * and birthday setters are declared here.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.evberen.sunrise.view.fragment.NewPatientBasicInfoFragment;

import java.util.Calendar;

public abstract class FragmentNewPatientBasicInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextInputLayout dobEt;

  @NonNull
  public final TextInputLayout emailEt;

  @NonNull
  public final TextInputLayout firstNameEt;

  @NonNull
  public final TextInputLayout lastNameEt;

  /**
   * Subclass setters write these fields. Until then the strings, Calendar and handler are null and
   * mGender is 0.
   */
  protected String mFirstName;

  protected String mMiddleName;

  protected String mLastName;

  protected Calendar mBirthday;

  protected int mGender;

  protected String mEmail;

  protected NewPatientBasicInfoFragment mHandler;

  /**
   * The subclass passes in the views it has mapped from the layout, along with the observable
   * count for the base class.
   */
  protected FragmentNewPatientBasicInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout genderRadioGroup, Button continueBtn,
      TextInputLayout dobEt, TextInputLayout emailEt, TextInputLayout firstNameEt,
      TextInputLayout lastNameEt, TextInputLayout middleNameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueBtn = continueBtn;
    this.dobEt = dobEt;
    this.emailEt = emailEt;
    this.firstNameEt = firstNameEt;
    this.lastNameEt = lastNameEt;
  }

  /**
   * Subclasses store the handler and request a rebind. A null value is allowed.
   */
  public abstract void setHandler(@Nullable NewPatientBasicInfoFragment handler);

  public String getFirstName() {
    return mFirstName;
  }

  public String getMiddleName() {
    return mMiddleName;
  }

  public String getLastName() {
    return mLastName;
  }

  public Calendar getBirthday() {
    return mBirthday;
  }

  public abstract void setBirthday(@Nullable Calendar birthday);

  public int getGender() {
    return mGender;
  }

  public String getEmail() {
    return mEmail;
  }
}
