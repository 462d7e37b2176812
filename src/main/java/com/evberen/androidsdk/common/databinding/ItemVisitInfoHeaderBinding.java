/*
 * Declares the binding for the visit-info header layout. It exposes fourteen views as final fields
 * and holds two bound values, a hideProviderInfo flag and a VisitInfoHeaderViewModel; their
 * getters return the stored fields and the subclass implements the setters. The static inflate and
 * bind methods build an instance from item_visit_info_header, either by inflating it or by
 * wrapping an existing view. Every overload without a component argument passes DataBindingUtil's
 * default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.VisitInfoHeaderViewModel;

public abstract class ItemVisitInfoHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView doctorAvatar;

  @NonNull
  public final TextView doctorInfo;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final ImageView patientAvatar;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView patientRelationship;

  @NonNull
  public final TextView signedOffTime;

  @NonNull
  public final TextView visitDetails;

  @NonNull
  public final TextView visitInfoTitle;

  @NonNull
  public final TextView visitTime;

  @NonNull
  public final ImageView visitTypeIcon;

  /**
   * Starts as false, and the implementing class shows the provider views while it is false.
   */
  protected boolean mHideProviderInfo;

  protected VisitInfoHeaderViewModel mViewModel;

  /**
   * Only stores the view references. The caller passes views already cast from the mapped binding
   * slots, in this parameter order.
   */
  protected ItemVisitInfoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, View divider2, ImageView doctorAvatar, TextView doctorInfo, TextView doctorName,
      ImageView patientAvatar, TextView patientInfo, TextView patientName,
      TextView patientRelationship, TextView signedOffTime, TextView visitDetails,
      TextView visitInfoTitle, TextView visitTime, ImageView visitTypeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.doctorAvatar = doctorAvatar;
    this.doctorInfo = doctorInfo;
    this.doctorName = doctorName;
    this.patientAvatar = patientAvatar;
    this.patientInfo = patientInfo;
    this.patientName = patientName;
    this.patientRelationship = patientRelationship;
    this.signedOffTime = signedOffTime;
    this.visitDetails = visitDetails;
    this.visitInfoTitle = visitInfoTitle;
    this.visitTime = visitTime;
    this.visitTypeIcon = visitTypeIcon;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind. The getter
   * below only reads the field.
   */
  public abstract void setHideProviderInfo(boolean hideProviderInfo);

  public boolean getHideProviderInfo() {
    return mHideProviderInfo;
  }

  public abstract void setViewModel(VisitInfoHeaderViewModel viewModel);

  public VisitInfoHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVisitInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates item_visit_info_header with the given parent. When attachToParent is false, the
    // parent only supplies layout parameters and the root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    return ViewDataBinding.<ItemVisitInfoHeaderBinding>inflateInternal(inflater, R.layout.item_visit_info_header, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisitInfoHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<ItemVisitInfoHeaderBinding>inflateInternal(inflater, R.layout.item_visit_info_header, null, false, component);
  }

  public static ItemVisitInfoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitInfoHeaderBinding bind(@NonNull View view, Object component) {
    // Wraps an already inflated view of this layout. The cast narrows the general binding type
    // returned by the base bind.
    return (ItemVisitInfoHeaderBinding)bind(component, view, R.layout.item_visit_info_header);
  }
}
