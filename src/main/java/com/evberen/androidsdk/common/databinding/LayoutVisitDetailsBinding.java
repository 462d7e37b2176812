/*
 * Exposes the views of the visit-details layout as final fields and keeps the view model that the
 * layout is bound to. Callers get an instance from the static inflate methods, which create the
 * layout_visit_details hierarchy, or from bind, which wraps a view already inflated from that
 * layout. The overloads without a component argument fetch DataBindingUtil's default component and
 * pass it to the overload that takes one. A subclass supplies setViewModel and writes mViewModel,
 * and getViewModel returns that field.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.VisitDetailsViewModel;

public abstract class LayoutVisitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button actionBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appointmentDescription;

  @NonNull
  public final TextView appointmentTitle;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView clinicalServiceDepartment;

  @NonNull
  public final TextView clinicalServiceName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView patientInfo;

  @NonNull
  public final TextView reasonForVisit;

  @NonNull
  public final TextView reasonForVisitTitle;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView waitTime;

  /**
   * Written by the subclass's setViewModel and null until a model is set, so getViewModel can
   * return null.
   */
  @Bindable
  protected VisitDetailsViewModel mViewModel;

  /**
   * _localFieldCount is how many observable values the subclass watches. The views arrive already
   * located and are stored in the order given, so each argument must match its field.
   */
  protected LayoutVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionBtn, AppBarLayout appBarLayout, TextView appointmentDescription,
      TextView appointmentTitle, ImageView avatar, CardView card,
      TextView clinicalServiceDepartment, TextView clinicalServiceName, TextView name,
      TextView patientInfo, TextView reasonForVisit, TextView reasonForVisitTitle,
      RelativeLayout rootLayout, TextView waitTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.appBarLayout = appBarLayout;
    this.appointmentDescription = appointmentDescription;
    this.appointmentTitle = appointmentTitle;
    this.avatar = avatar;
    this.card = card;
    this.clinicalServiceDepartment = clinicalServiceDepartment;
    this.clinicalServiceName = clinicalServiceName;
    this.name = name;
    this.patientInfo = patientInfo;
    this.reasonForVisit = reasonForVisit;
    this.reasonForVisitTitle = reasonForVisitTitle;
    this.rootLayout = rootLayout;
    this.waitTime = waitTime;
  }

  /**
   * Each implementation is expected to store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable VisitDetailsViewModel viewModel);

  @Nullable
  public VisitDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root. With false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static LayoutVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVisitDetailsBinding>inflateInternal(inflater, R.layout.layout_visit_details, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false, so the hierarchy comes back unattached.
   */
  @NonNull
  public static LayoutVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutVisitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVisitDetailsBinding>inflateInternal(inflater, R.layout.layout_visit_details, null, false, component);
  }

  /**
   * The view should be the root of an inflated layout_visit_details, because the lookup goes by
   * that layout id and the result is cast to this class.
   */
  public static LayoutVisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutVisitDetailsBinding)bind(component, view, R.layout.layout_visit_details);
  }
}
