/*
 * Holds a typed reference to each view of the fragment_add_insurance layout, together with two
 * bound variables: a PatientChartAddInsuranceViewModel and a PatientChartAddInsuranceFragment
 * handler. A caller obtains an instance through inflate, which builds a new view tree, or through
 * bind, which wraps a tree already inflated from this layout. Both paths go through
 * ViewDataBinding, which returns a concrete subclass because this class is abstract. The
 * constructor fixes every view reference once, and the two variables are supplied afterwards
 * through setViewModel and setHandler, in either order.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.fragment.PatientChartAddInsuranceFragment;
import com.evberen.androidsdk.common.viewmodel.PatientChartAddInsuranceViewModel;
import com.evberen.androidsdk.common.widget.TextInputLayoutNoErrorColor;

/**
 * Abstract because setViewModel and setHandler have no bodies here. The protected constructor
 * means only a subclass can supply the views.
 */
public abstract class FragmentAddInsuranceBinding extends ViewDataBinding {

  /**
   * The attach and save controls are typed as ImageView and TextView rather than Button, so their
   * click behaviour is whatever the layout or bound expressions attach.
   */
  @NonNull
  public final ImageView btnAttach;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView genderErrorTv;

  @NonNull
  public final TextView generalErrorTv;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView inputDateOfBirth;

  /**
   * Four EditText fields have a TextInputLayoutNoErrorColor field sharing their name with an
   * inputLayout prefix: first name, last name, subscriber first name and subscriber last name.
   * Each wrapper and its edit text must be used through its own field.
   */
  @NonNull
  public final EditText inputFirstName;

  @NonNull
  public final EditText inputLastName;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutFirstName;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutLastName;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutSubscriberFirstName;

  @NonNull
  public final TextInputLayoutNoErrorColor inputLayoutSubscriberLastName;

  /**
   * No inputLayout field carries this name, so this binding pairs no wrapper with the member id
   * input.
   */
  @NonNull
  public final EditText inputMemberIdNumber;

  @NonNull
  public final EditText inputSubscriberFirstName;

  @NonNull
  public final EditText inputSubscriberLastName;

  /**
   * This is one of three AppCompatSpinner fields, with medicare type and relationship. The binding
   * only stores them, so adapters and selection listeners are set up elsewhere.
   */
  @NonNull
  public final AppCompatSpinner insuranceTypeSpinner;

  @NonNull
  public final LinearLayout layoutSubscriberDetails;

  @NonNull
  public final AppCompatSpinner medicareTypeSpinner;

  @NonNull
  public final TextView policyHolderNo;

  @NonNull
  public final TextView policyHolderYes;

  /**
   * The two radio buttons are exposed one by one, and no RadioGroup field exists in this binding,
   * so any code that needs to keep them mutually exclusive must reach the group through their
   * parent view.
   */
  @NonNull
  public final RadioButton radioFemale;

  @NonNull
  public final RadioButton radioMale;

  @NonNull
  public final TextView skip;

  @NonNull
  public final AppCompatSpinner spinnerLayoutRelationship;

  @NonNull
  public final TextView subscriberDobErrorTv;

  @NonNull
  public final TextView subscriberFirstNameErrorTv;

  @NonNull
  public final TextView subscriberLastNameErrorTv;

  @NonNull
  public final TextView tvUpdatePaymentHeader;

  @NonNull
  public final TextView txtUploadPhoto;

  @NonNull
  public final TextView txtVwSubscriberDob;

  @NonNull
  public final TextView txtVwSubscriberFirstName;

  @NonNull
  public final TextView txtVwSubscriberGender;

  @NonNull
  public final TextView txtVwSubscriberLastName;

  @NonNull
  public final TextView txtVwSubscriberRelationship;

  @Bindable
  protected PatientChartAddInsuranceViewModel mViewModel;

  /**
   * The handler is typed as the fragment class itself, so layout expressions can call that
   * fragment's methods. Like mViewModel, it is null until setHandler stores one.
   */
  @Bindable
  protected PatientChartAddInsuranceFragment mHandler;

  /**
   * After the base-class arguments, the views arrive in alphabetical order of field name. Many
   * share the TextView or EditText type, so a swapped argument would compile yet wire the wrong
   * widget.
   */
  protected FragmentAddInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAttach, TextView btnSave, View divider, TextView genderErrorTv,
      TextView generalErrorTv, RelativeLayout header, TextView inputDateOfBirth,
      EditText inputFirstName, EditText inputLastName,
      TextInputLayoutNoErrorColor inputLayoutFirstName,
      TextInputLayoutNoErrorColor inputLayoutLastName,
      TextInputLayoutNoErrorColor inputLayoutSubscriberFirstName,
      TextInputLayoutNoErrorColor inputLayoutSubscriberLastName, EditText inputMemberIdNumber,
      EditText inputSubscriberFirstName, EditText inputSubscriberLastName,
      AppCompatSpinner insuranceTypeSpinner, LinearLayout layoutSubscriberDetails,
      AppCompatSpinner medicareTypeSpinner, TextView policyHolderNo, TextView policyHolderYes,
      RadioButton radioFemale, RadioButton radioMale, TextView skip,
      AppCompatSpinner spinnerLayoutRelationship, TextView subscriberDobErrorTv,
      TextView subscriberFirstNameErrorTv, TextView subscriberLastNameErrorTv,
      TextView tvUpdatePaymentHeader, TextView txtUploadPhoto, TextView txtVwSubscriberDob,
      TextView txtVwSubscriberFirstName, TextView txtVwSubscriberGender,
      TextView txtVwSubscriberLastName, TextView txtVwSubscriberRelationship) {
    // The base class keeps the component and root view, and _localFieldCount sets how many
    // observable fields it tracks listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAttach = btnAttach;
    this.btnSave = btnSave;
    this.divider = divider;
    this.genderErrorTv = genderErrorTv;
    this.generalErrorTv = generalErrorTv;
    this.header = header;
    this.inputDateOfBirth = inputDateOfBirth;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputLayoutFirstName = inputLayoutFirstName;
    this.inputLayoutLastName = inputLayoutLastName;
    this.inputLayoutSubscriberFirstName = inputLayoutSubscriberFirstName;
    this.inputLayoutSubscriberLastName = inputLayoutSubscriberLastName;
    this.inputMemberIdNumber = inputMemberIdNumber;
    this.inputSubscriberFirstName = inputSubscriberFirstName;
    this.inputSubscriberLastName = inputSubscriberLastName;
    this.insuranceTypeSpinner = insuranceTypeSpinner;
    this.layoutSubscriberDetails = layoutSubscriberDetails;
    this.medicareTypeSpinner = medicareTypeSpinner;
    this.policyHolderNo = policyHolderNo;
    this.policyHolderYes = policyHolderYes;
    this.radioFemale = radioFemale;
    this.radioMale = radioMale;
    this.skip = skip;
    this.spinnerLayoutRelationship = spinnerLayoutRelationship;
    this.subscriberDobErrorTv = subscriberDobErrorTv;
    this.subscriberFirstNameErrorTv = subscriberFirstNameErrorTv;
    this.subscriberLastNameErrorTv = subscriberLastNameErrorTv;
    this.tvUpdatePaymentHeader = tvUpdatePaymentHeader;
    this.txtUploadPhoto = txtUploadPhoto;
    this.txtVwSubscriberDob = txtVwSubscriberDob;
    this.txtVwSubscriberFirstName = txtVwSubscriberFirstName;
    this.txtVwSubscriberGender = txtVwSubscriberGender;
    this.txtVwSubscriberLastName = txtVwSubscriberLastName;
    this.txtVwSubscriberRelationship = txtVwSubscriberRelationship;
  }

  /**
   * Implemented by the subclass; a null value is accepted.
   */
  public abstract void setViewModel(@Nullable PatientChartAddInsuranceViewModel viewModel);

  @Nullable
  public PatientChartAddInsuranceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, independently of setViewModel, so either variable may be set
   * first or left null.
   */
  public abstract void setHandler(@Nullable PatientChartAddInsuranceFragment handler);

  @Nullable
  public PatientChartAddInsuranceFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_insurance and returns its binding, handing the
    // component to it for any custom binding adapters.
    return ViewDataBinding.<FragmentAddInsuranceBinding>inflateInternal(inflater, R.layout.fragment_add_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddInsuranceBinding>inflateInternal(inflater, R.layout.fragment_add_insurance, null, false, component);
  }

  /**
   * Wraps an existing tree rather than inflating one, so the view must be the root of a tree
   * inflated from fragment_add_insurance.
   */
  public static FragmentAddInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result, and it holds only when the view came from this layout.
    return (FragmentAddInsuranceBinding)bind(component, view, R.layout.fragment_add_insurance);
  }
}
