/*
 * Declares the binding for a prescription row. It has ten views covering the medication name and
 * icon, start and end dates with their titles, the dispense title and units, additional sig text
 * and an options icon, plus one Prescription variable. ItemPatientchartPrescriptionBindingImpl
 * implements setViewModel and maps the Prescription fields onto these views. The inflate and bind
 * methods create an instance through ViewDataBinding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Prescription;
import com.evberen.androidsdk.common.R;

public abstract class ItemPatientchartPrescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView dateInfoEnd;

  @NonNull
  public final TextView dateTitleEnd;

  @NonNull
  public final TextView dateTitleStart;

  @NonNull
  public final TextView dispenseTitle;

  @NonNull
  public final TextView dispenseUnit;

  @NonNull
  public final TextView medAddSig;

  @NonNull
  public final ImageView medIcon;

  @NonNull
  public final TextView medName;

  @NonNull
  public final ImageView optionIcon;

  /**
   * Set through setViewModel. While it is null, the subclass hides the end-date, dispense and
   * additional-sig views.
   */
  @Bindable
  protected Prescription mViewModel;

  /**
   * Receives views the subclass has already cast from its mapBindings array. medIcon, optionIcon
   * and dateTitleStart sit at indices 8 to 10 and are found by id; the other seven sit at indices
   * 1 to 7, with the root at 0.
   */
  protected ItemPatientchartPrescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateInfo, TextView dateInfoEnd, TextView dateTitleEnd,
      TextView dateTitleStart, TextView dispenseTitle, TextView dispenseUnit, TextView medAddSig,
      ImageView medIcon, TextView medName, ImageView optionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateInfo = dateInfo;
    this.dateInfoEnd = dateInfoEnd;
    this.dateTitleEnd = dateTitleEnd;
    this.dateTitleStart = dateTitleStart;
    this.dispenseTitle = dispenseTitle;
    this.dispenseUnit = dispenseUnit;
    this.medAddSig = medAddSig;
    this.medIcon = medIcon;
    this.medName = medName;
    this.optionIcon = optionIcon;
  }

  public abstract void setViewModel(@Nullable Prescription viewModel);

  @Nullable
  public Prescription getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPatientchartPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller must add the row to a
    // parent.
    return ViewDataBinding.<ItemPatientchartPrescriptionBinding>inflateInternal(inflater, R.layout.item_patientchart_prescription, null, false, component);
  }

  @NonNull
  public static ItemPatientchartPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientchartPrescriptionBinding>inflateInternal(inflater, R.layout.item_patientchart_prescription, root, attachToRoot, component);
  }

  /**
   * Binds to an existing view inflated from item_patientchart_prescription instead of inflating a
   * new one.
   */
  public static ItemPatientchartPrescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartPrescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPatientchartPrescriptionBinding)bind(component, view, R.layout.item_patientchart_prescription);
  }
}
