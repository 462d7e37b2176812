/*
 * Abstract binding for the item_soap_referral layout, exposing its nine views and a bindable
 * SoapReferralViewModel. A concrete subclass implements setViewModel and decides which views it
 * updates. Every static factory resolves to inflateInternal or bind with this layout's id, using
 * the default binding component when none is given.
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

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapReferralViewModel;

public abstract class ItemSoapReferralBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView optionIcon;

  @NonNull
  public final TextView reasonForReferral;

  @NonNull
  public final TextView reasonForReferralTitle;

  @NonNull
  public final TextView specialistText;

  @NonNull
  public final TextView specialistValue;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView title;

  /**
   * Holds whatever the last setViewModel stored, and may be null.
   */
  @Bindable
  protected SoapReferralViewModel mViewModel;

  /**
   * The subclass must pass the views in this exact alphabetical order, from divider to title,
   * since the parameters are assigned by position.
   */
  protected ItemSoapReferralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView optionIcon, TextView reasonForReferral,
      TextView reasonForReferralTitle, TextView specialistText, TextView specialistValue,
      TextView startTime, TextView startTimeTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.optionIcon = optionIcon;
    this.reasonForReferral = reasonForReferral;
    this.reasonForReferralTitle = reasonForReferralTitle;
    this.specialistText = specialistText;
    this.specialistValue = specialistValue;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.title = title;
  }

  /**
   * Implementations store mViewModel and are expected to schedule a rebind so the views reflect
   * the new model.
   */
  public abstract void setViewModel(@Nullable SoapReferralViewModel viewModel);

  @Nullable
  public SoapReferralViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which the deprecated overload then forwards to
   * inflateInternal.
   */
  @NonNull
  public static ItemSoapReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #inflate(LayoutInflater, android.view.ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSoapReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root may still be passed so the layout parameters are resolved
    // against it.
    return ViewDataBinding.<ItemSoapReferralBinding>inflateInternal(inflater, R.layout.item_soap_referral, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoapReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the returned root view has to be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemSoapReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument overload above.
    return ViewDataBinding.<ItemSoapReferralBinding>inflateInternal(inflater, R.layout.item_soap_referral, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static ItemSoapReferralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is deprecated. Use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemSoapReferralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_soap_referral.
    return (ItemSoapReferralBinding)bind(component, view, R.layout.item_soap_referral);
  }
}
