/*
 * Holds final references to the views of the fragment_location layout: address, location,
 * insurances and office email, fax number, hours, phone and website sections, plus a
 * primary-location checkbox, a save button and a title. The constructor stores each view that a
 * concrete subclass hands in. That subclass must implement setViewModel, the only path by which
 * the LocationViewModel reaches mViewModel. The static inflate and bind methods create or attach a
 * binding for this one layout, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.LocationViewModel;

public abstract class FragmentLocationBinding extends ViewDataBinding {
  /**
   * Most sections share one shape: a divider View, an edit TextView, a label TextView and a value
   * TextView. Address, location and office phone add an error TextView, and office hours adds a
   * LinearLayout.
   */
  @NonNull
  public final View addressDividerView;

  @NonNull
  public final TextView addressEditTv;

  @NonNull
  public final TextView addressErrorTv;

  @NonNull
  public final TextView addressLabelTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final View insurancesDividerView;

  @NonNull
  public final TextView insurancesEditTv;

  @NonNull
  public final TextView insurancesLabelTv;

  @NonNull
  public final TextView insurancesTv;

  @NonNull
  public final View locationDividerView;

  @NonNull
  public final TextView locationEditTv;

  @NonNull
  public final TextView locationErrorTv;

  @NonNull
  public final TextView locationLabelTv;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final View officeEmailDividerView;

  @NonNull
  public final TextView officeEmailEditTv;

  @NonNull
  public final TextView officeEmailLabelTv;

  @NonNull
  public final TextView officeEmailTv;

  @NonNull
  public final View officeFaxNumberDividerView;

  @NonNull
  public final TextView officeFaxNumberEditTv;

  @NonNull
  public final TextView officeFaxNumberLabelTv;

  @NonNull
  public final TextView officeFaxNumberTv;

  @NonNull
  public final View officeHourDividerView;

  @NonNull
  public final TextView officeHourEditTv;

  @NonNull
  public final TextView officeHourLabelTv;

  @NonNull
  public final LinearLayout officeHourLayout;

  @NonNull
  public final TextView officeHourTv;

  @NonNull
  public final View officePhoneDividerView;

  @NonNull
  public final TextView officePhoneEditTv;

  @NonNull
  public final TextView officePhoneErrorTv;

  @NonNull
  public final TextView officePhoneLabelTv;

  @NonNull
  public final TextView officePhoneTv;

  @NonNull
  public final View officeWebsiteUrlDividerView;

  @NonNull
  public final TextView officeWebsiteUrlEditTv;

  @NonNull
  public final TextView officeWebsiteUrlLabelTv;

  @NonNull
  public final TextView officeWebsiteUrlTv;

  @NonNull
  public final CheckBox primaryLocationCb;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  protected LocationViewModel mViewModel;

  /**
   * Every view is required and final, so the set of views is fixed for the life of the binding.
   */
  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressDividerView, TextView addressEditTv, TextView addressErrorTv,
      TextView addressLabelTv, TextView addressTv, View insurancesDividerView,
      TextView insurancesEditTv, TextView insurancesLabelTv, TextView insurancesTv,
      View locationDividerView, TextView locationEditTv, TextView locationErrorTv,
      TextView locationLabelTv, TextView locationTv, View officeEmailDividerView,
      TextView officeEmailEditTv, TextView officeEmailLabelTv, TextView officeEmailTv,
      View officeFaxNumberDividerView, TextView officeFaxNumberEditTv,
      TextView officeFaxNumberLabelTv, TextView officeFaxNumberTv, View officeHourDividerView,
      TextView officeHourEditTv, TextView officeHourLabelTv, LinearLayout officeHourLayout,
      TextView officeHourTv, View officePhoneDividerView, TextView officePhoneEditTv,
      TextView officePhoneErrorTv, TextView officePhoneLabelTv, TextView officePhoneTv,
      View officeWebsiteUrlDividerView, TextView officeWebsiteUrlEditTv,
      TextView officeWebsiteUrlLabelTv, TextView officeWebsiteUrlTv, CheckBox primaryLocationCb,
      Button saveBtn, TextView titleTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
    // views are then assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDividerView = addressDividerView;
    this.addressEditTv = addressEditTv;
    this.addressErrorTv = addressErrorTv;
    this.addressLabelTv = addressLabelTv;
    this.addressTv = addressTv;
    this.insurancesDividerView = insurancesDividerView;
    this.insurancesEditTv = insurancesEditTv;
    this.insurancesLabelTv = insurancesLabelTv;
    this.insurancesTv = insurancesTv;
    this.locationDividerView = locationDividerView;
    this.locationEditTv = locationEditTv;
    this.locationErrorTv = locationErrorTv;
    this.locationLabelTv = locationLabelTv;
    this.locationTv = locationTv;
    this.officeEmailDividerView = officeEmailDividerView;
    this.officeEmailEditTv = officeEmailEditTv;
    this.officeEmailLabelTv = officeEmailLabelTv;
    this.officeEmailTv = officeEmailTv;
    this.officeFaxNumberDividerView = officeFaxNumberDividerView;
    this.officeFaxNumberEditTv = officeFaxNumberEditTv;
    this.officeFaxNumberLabelTv = officeFaxNumberLabelTv;
    this.officeFaxNumberTv = officeFaxNumberTv;
    this.officeHourDividerView = officeHourDividerView;
    this.officeHourEditTv = officeHourEditTv;
    this.officeHourLabelTv = officeHourLabelTv;
    this.officeHourLayout = officeHourLayout;
    this.officeHourTv = officeHourTv;
    this.officePhoneDividerView = officePhoneDividerView;
    this.officePhoneEditTv = officePhoneEditTv;
    this.officePhoneErrorTv = officePhoneErrorTv;
    this.officePhoneLabelTv = officePhoneLabelTv;
    this.officePhoneTv = officePhoneTv;
    this.officeWebsiteUrlDividerView = officeWebsiteUrlDividerView;
    this.officeWebsiteUrlEditTv = officeWebsiteUrlEditTv;
    this.officeWebsiteUrlLabelTv = officeWebsiteUrlLabelTv;
    this.officeWebsiteUrlTv = officeWebsiteUrlTv;
    this.primaryLocationCb = primaryLocationCb;
    this.saveBtn = saveBtn;
    this.titleTv = titleTv;
  }

  /**
   * Left to the concrete subclass, which is the only place mViewModel gets written.
   */
  public abstract void setViewModel(@Nullable LocationViewModel viewModel);

  @Nullable
  public LocationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated overload that takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the three-argument overload, but the caller picks the binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  /**
   * Binds to a view that is already inflated; the view must be the root of fragment_location for
   * the cast of the result to hold.
   */
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}
