/*
 * Exposes the three spinners of the patient chart lifestyle section (alcohol, sexual intercourse
 * and tobacco) and declares one bindable PatientChartInfoLifeStyleViewModel. The setter is
 * abstract, so storing the view model and updating the views belong to a subclass; the getter here
 * only returns the stored value. A binding comes from inflating item_patientchart_info_lifestyle
 * or from wrapping a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Holds the views of R.layout.item_patientchart_info_lifestyle and its variables viewModel.
 */
public abstract class ItemPatientchartInfoLifestyleBinding extends ViewDataBinding {
  /**
   * Public and final: callers reach the spinners directly, and each field keeps pointing to the
   * view of this inflated instance.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerAlcohol;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerSexuallyIntercourse;

  @NonNull
  public final androidx.appcompat.widget.AppCompatSpinner spinnerTobacco;

  @Bindable
  protected com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel mViewModel;

  /**
   * The three spinners are handed in already found in the inflated tree and are stored once.
   */
  protected ItemPatientchartInfoLifestyleBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatSpinner spinnerAlcohol, androidx.appcompat.widget.AppCompatSpinner spinnerSexuallyIntercourse, androidx.appcompat.widget.AppCompatSpinner spinnerTobacco) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerAlcohol = spinnerAlcohol;
    this.spinnerSexuallyIntercourse = spinnerSexuallyIntercourse;
    this.spinnerTobacco = spinnerTobacco;
  }

  /**
   * Abstract: a concrete subclass provides the body.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPatientchartInfoLifestyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. The inflated root is attached to root only when
    // attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoLifestyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientchartInfoLifestyleBinding>inflateInternal(inflater, R.layout.item_patientchart_info_lifestyle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartInfoLifestyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPatientchartInfoLifestyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and unattached, so the root gets no container layout params.
    return ViewDataBinding.<ItemPatientchartInfoLifestyleBinding>inflateInternal(inflater, R.layout.item_patientchart_info_lifestyle, null, false, component);
  }

  public static ItemPatientchartInfoLifestyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientchartInfoLifestyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated lifestyle view and casts the result to this type.
    return (ItemPatientchartInfoLifestyleBinding)bind(component, view, R.layout.item_patientchart_info_lifestyle);
  }
}
