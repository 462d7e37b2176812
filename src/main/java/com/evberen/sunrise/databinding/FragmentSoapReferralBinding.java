/*
 * Holds final references to the referral form's views and one bindable input, a
 * SoapReferralFragment kept in mViewModel, which this class never writes. A subclass supplies the
 * views and implements setViewModel.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.view.fragment.SoapReferralFragment;

public abstract class FragmentSoapReferralBinding extends ViewDataBinding {
  @NonNull
  public final EditText appointmentTimeNumber;

  @NonNull
  public final CheckBox checkRequiredInPerson;

  @NonNull
  public final FrameLayout childContainer;

  @NonNull
  public final EditText fieldNameInput;

  @NonNull
  public final TextView fieldNameTitle;

  @NonNull
  public final EditText referralReasonInput;

  @Bindable
  protected SoapReferralFragment mViewModel;

  /**
   * Views arrive in parameter order and are stored as final fields. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentSoapReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appointmentTimeIn, EditText appointmentTimeNumber,
      TextView appointmentTimeTitle, CheckBox checkRequiredInPerson, FrameLayout childContainer,
      EditText fieldNameInput, TextView fieldNameTitle, EditText referralReasonInput,
      TextView referralReasonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentTimeNumber = appointmentTimeNumber;
    this.checkRequiredInPerson = checkRequiredInPerson;
    this.childContainer = childContainer;
    this.fieldNameInput = fieldNameInput;
    this.fieldNameTitle = fieldNameTitle;
    this.referralReasonInput = referralReasonInput;
  }

  public abstract void setViewModel(@Nullable SoapReferralFragment viewModel);
}
