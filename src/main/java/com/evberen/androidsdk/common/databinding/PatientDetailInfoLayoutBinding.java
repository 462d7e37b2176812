/*
 * Binding type for the patient_detail_info_layout layout, with no variables and a single exposed
 * view, infoTv, for callers to fill directly. The static inflate overloads create a new view
 * hierarchy and its binding, while bind attaches to one already inflated. Overloads without a
 * component argument pass DataBindingUtil's default component to their Object-typed versions.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class PatientDetailInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTv;

  /**
   * The subclass supplies infoTv after locating it by id in the inflated hierarchy; it is never
   * reassigned.
   */
  protected PatientDetailInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView infoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTv = infoTv;
  }

  @NonNull
  public static PatientDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PatientDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<PatientDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.patient_detail_info_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PatientDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static PatientDetailInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and must be added to a
    // container by the caller.
    return ViewDataBinding.<PatientDetailInfoLayoutBinding>inflateInternal(inflater, R.layout.patient_detail_info_layout, null, false, bindingComponent);
  }

  public static PatientDetailInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static PatientDetailInfoLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast assumes view is the root of patient_detail_info_layout.
    return (PatientDetailInfoLayoutBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.patient_detail_info_layout);
  }
}
