/*
 * Declares the abstract binding for the item_patientchart_info_contact layout. It exposes sixteen
 * TextViews (labels, value texts and three add links) as final public fields, plus a bindable
 * PatientChartInfoContactViewModel. The subclass passes these views, already found in the layout,
 * to the protected constructor, which stores each one once. The static inflate and bind methods
 * pass the layout id to ViewDataBinding and cast the result to this type.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel;

public abstract class ItemPatientchartInfoContactBinding extends ViewDataBinding {
  /**
   * Label views and their value views (addressText, emailText, emergencyText, phoneText) are
   * separate fields, so changing one does not affect its pair.
   */
  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView corLabel;

  @NonNull
  public final TextView corressAddressLabel;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emergencyLabel;

  @NonNull
  public final TextView emergencyText;

  @NonNull
  public final TextView mobilePhoneLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView phoneText;

  /**
   * The three txtAdd views are kept apart from the value texts, so they can be shown or handled on
   * their own.
   */
  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtAddEmergencyContact;

  @NonNull
  public final TextView txtAddPhoneNumber;

  @NonNull
  public final TextView workEmailLabel;

  @NonNull
  public final TextView workPhoneLabel;

  /**
   * Set by the concrete subclass's setViewModel; getViewModel returns it as stored and may return
   * null.
   */
  @Bindable
  protected PatientChartInfoContactViewModel mViewModel;

  protected ItemPatientchartInfoContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressLabel, TextView addressText, TextView corLabel,
      TextView corressAddressLabel, TextView emailLabel, TextView emailText, TextView emergencyLabel,
      TextView emergencyText, TextView mobilePhoneLabel, TextView phoneLabel, TextView phoneText,
      TextView txtAddAddress, TextView txtAddEmergencyContact, TextView txtAddPhoneNumber,
      TextView workEmailLabel, TextView workPhoneLabel) {
    // _localFieldCount is passed on to ViewDataBinding, which uses it to size the table of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view is assigned once here and cannot be changed later, since the fields are final.
    this.addressLabel = addressLabel;
    this.addressText = addressText;
    this.corLabel = corLabel;
    this.corressAddressLabel = corressAddressLabel;
    this.emailLabel = emailLabel;
    this.emailText = emailText;
    this.emergencyLabel = emergencyLabel;
    this.emergencyText = emergencyText;
    this.mobilePhoneLabel = mobilePhoneLabel;
    this.phoneLabel = phoneLabel;
    this.phoneText = phoneText;
    this.txtAddAddress = txtAddAddress;
    this.txtAddEmergencyContact = txtAddEmergencyContact;
    this.txtAddPhoneNumber = txtAddPhoneNumber;
    this.workEmailLabel = workEmailLabel;
    this.workPhoneLabel = workPhoneLabel;
  }

  public abstract void setViewModel(
      @Nullable PatientChartInfoContactViewModel viewModel);

  @Nullable
  public PatientChartInfoContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPatientchartInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding class to
    // build.
    return ViewDataBinding.<ItemPatientchartInfoContactBinding>inflateInternal(inflater, R.layout.item_patientchart_info_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartInfoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<ItemPatientchartInfoContactBinding>inflateInternal(inflater, R.layout.item_patientchart_info_contact, null, false, component);
  }

  public static ItemPatientchartInfoContactBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartInfoContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from item_patientchart_info_contact, since the layout id is passed in and
    // the result is cast to this type.
    return (ItemPatientchartInfoContactBinding)bind(component, view, R.layout.item_patientchart_info_contact);
  }
}
