/*
 * Declares the binding for the item_soap_lab_tests layout. It holds final references to the
 * layout's views and four bindable variables (status, order date, action and view model) that
 * concrete subclasses fill through abstract setters. The static inflate and bind methods go
 * through the data binding library with the layout id and cast the result to this type. The
 * one-argument forms use DataBindingUtil's default component.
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

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapLabTestsViewModel;

/**
 * This class will be used to display lab tests entries
 */
public abstract class ItemSoapLabTestsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the view array the concrete subclass
   * maps.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView labTestOn;

  @NonNull
  public final TextView labTestTitle;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView statusResult;

  @NonNull
  public final TextView testDiagnosisCode;

  @NonNull
  public final TextView testDiagnosisCodeTitle;

  @NonNull
  public final TextView testDiagnosticTitle;

  @NonNull
  public final TextView testInstructions;

  @NonNull
  public final TextView testInstructionsTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView zipcodeText;

  /**
   * Protected so subclass setters can store the value. The getter returns the last value set, or
   * null before any setter call.
   */
  @Bindable
  protected String mStatus;

  @Bindable
  protected String mOrderOn;

  @Bindable
  protected CarePathwayAction mAction;

  @Bindable
  protected SoapLabTestsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ItemSoapLabTestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView labTestOn, TextView labTestTitle, TextView startTime,
      TextView startTimeTitle, TextView statusResult, TextView testDiagnosisCode,
      TextView testDiagnosisCodeTitle, TextView testDiagnosticTitle, TextView testInstructions,
      TextView testInstructionsTitle, TextView title, TextView zipcodeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.labTestOn = labTestOn;
    this.labTestTitle = labTestTitle;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.statusResult = statusResult;
    this.testDiagnosisCode = testDiagnosisCode;
    this.testDiagnosisCodeTitle = testDiagnosisCodeTitle;
    this.testDiagnosticTitle = testDiagnosticTitle;
    this.testInstructions = testInstructions;
    this.testInstructionsTitle = testInstructionsTitle;
    this.title = title;
    this.zipcodeText = zipcodeText;
  }

  public String getStatus() {
    return mStatus;
  }

  public String getOrderOn() {
    return mOrderOn;
  }

  public CarePathwayAction getAction() {
    return mAction;
  }

  public SoapLabTestsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views update on the next binding
   * pass rather than at once.
   */
  public abstract void setStatus(@Nullable String status);

  public abstract void setOrderOn(@Nullable String orderOn);

  public abstract void setAction(@Nullable CarePathwayAction action);

  public abstract void setViewModel(@Nullable SoapLabTestsViewModel viewModel);

  @NonNull
  public static ItemSoapLabTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot flags are passed through to inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoapLabTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemSoapLabTestsBinding)inflateInternal(inflater, R.layout.item_soap_lab_tests, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemSoapLabTestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoapLabTestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent view and without attaching, so the caller must add the returned root
    // view itself.
    return (ItemSoapLabTestsBinding)inflateInternal(inflater, R.layout.item_soap_lab_tests, null, false, bindingComponent);
  }

  public static ItemSoapLabTestsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_soap_lab_tests instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoapLabTestsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemSoapLabTestsBinding)bind(bindingComponent, view, R.layout.item_soap_lab_tests);
  }
}
