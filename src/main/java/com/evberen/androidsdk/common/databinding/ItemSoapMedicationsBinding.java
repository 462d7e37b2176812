/*
 * Declares the view holder for the item_soap_medications layout. It exposes that layout's views as
 * final fields and holds two bindable inputs: a CarePathwayAction and a
 * SoapMedicationsDataUiModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_soap_medications,
 * which builds the concrete subclass and fills these fields. Callers then supply data through
 * setAction and setViewModel, which the subclass implements to store the value and schedule a
 * rebind.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapMedicationsDataUiModel;

public abstract class ItemSoapMedicationsBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateInfo;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView direction;

  @NonNull
  public final TextView dispenseTitle;

  @NonNull
  public final TextView dispenseUnit;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView dns;

  @NonNull
  public final TextView dnsTitle;

  @NonNull
  public final TextView medAddSig;

  @NonNull
  public final TextView medPhcMsg;

  @NonNull
  public final TextView medPhcMsgTitle;

  @NonNull
  public final TextView medPhcStatus;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout pharmacyLayout;

  @NonNull
  public final TextView pharmacyTitle;

  @NonNull
  public final TextView refileCount;

  @NonNull
  public final TextView refillTitle;

  /**
   * Holds the value most recently passed to setAction, which getAction returns; it is null until a
   * value is set.
   */
  @Bindable
  protected CarePathwayAction mAction;

  /**
   * Holds the value most recently passed to setViewModel, which getViewModel returns; it is null
   * until a value is set.
   */
  @Bindable
  protected SoapMedicationsDataUiModel mViewModel;

  protected ItemSoapMedicationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateInfo, TextView dateTitle, TextView direction, TextView dispenseTitle,
      TextView dispenseUnit, View divider, TextView dns, TextView dnsTitle, TextView medAddSig,
      TextView medPhcMsg, TextView medPhcMsgTitle, TextView medPhcStatus, TextView name,
      LinearLayout pharmacyLayout, TextView pharmacyTitle, TextView refileCount,
      TextView refillTitle) {
    // The subclass passes in views it has already located in the inflated layout, so these final
    // fields keep the same views for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateInfo = dateInfo;
    this.dateTitle = dateTitle;
    this.direction = direction;
    this.dispenseTitle = dispenseTitle;
    this.dispenseUnit = dispenseUnit;
    this.divider = divider;
    this.dns = dns;
    this.dnsTitle = dnsTitle;
    this.medAddSig = medAddSig;
    this.medPhcMsg = medPhcMsg;
    this.medPhcMsgTitle = medPhcMsgTitle;
    this.medPhcStatus = medPhcStatus;
    this.name = name;
    this.pharmacyLayout = pharmacyLayout;
    this.pharmacyTitle = pharmacyTitle;
    this.refileCount = refileCount;
    this.refillTitle = refillTitle;
  }

  /**
   * The implementation stores the action, raises its dirty bit and requests a rebind; null is
   * accepted and binds the default values.
   */
  public abstract void setAction(@Nullable CarePathwayAction action);

  @Nullable
  public CarePathwayAction getAction() {
    return mAction;
  }

  public abstract void setViewModel(@Nullable SoapMedicationsDataUiModel viewModel);

  @Nullable
  public SoapMedicationsDataUiModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSoapMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoapMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the same as the three-argument form, but the caller-chosen binding component,
    // possibly null, is passed straight to inflateInternal.
    return ViewDataBinding.<ItemSoapMedicationsBinding>inflateInternal(inflater, R.layout.item_soap_medications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters from
   * a container.
   */
  @NonNull
  public static ItemSoapMedicationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoapMedicationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoapMedicationsBinding>inflateInternal(inflater, R.layout.item_soap_medications, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_soap_medications instead of inflating a new
   * one.
   */
  public static ItemSoapMedicationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoapMedicationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_soap_medications, so that
    // ViewDataBinding.bind returns this type.
    return (ItemSoapMedicationsBinding)bind(component, view, R.layout.item_soap_medications);
  }
}
