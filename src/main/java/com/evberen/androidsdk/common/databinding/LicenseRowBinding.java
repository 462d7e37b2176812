/*
 * Declares the typed view holder for the license_row layout. It holds three TextView references
 * for header, expiry and status, and three String variables whose abstract setters
 * LicenseRowBindingImpl fills in to push the values into the views. The static inflate and bind
 * factories resolve the layout resource, and the short overloads pass DataBindingUtil's default
 * component.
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

public abstract class LicenseRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView expiryTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final TextView statusTv;

  /**
   * These fields keep the last values handed to the setters, and the getters return them as
   * stored; null is accepted because nothing checks it.
   */
  protected String mHeaderText;

  protected String mExpiryText;

  protected String mStatus;

  protected LicenseRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiryTv, TextView headerTv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryTv = expiryTv;
    this.headerTv = headerTv;
    this.statusTv = statusTv;
  }

  public abstract void setHeaderText(String headerText);

  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setExpiryText(String expiryText);

  public String getExpiryText() {
    return mExpiryText;
  }

  public abstract void setStatus(String status);

  public String getStatus() {
    return mStatus;
  }

  @NonNull
  public static LicenseRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenseRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated row is not added
    // to it.
    return ViewDataBinding.<LicenseRowBinding>inflateInternal(inflater, R.layout.license_row, root, attachToRoot, component);
  }

  @NonNull
  public static LicenseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LicenseRowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with false inflates a detached row, so no parent layout params are applied.
    return ViewDataBinding.<LicenseRowBinding>inflateInternal(inflater, R.layout.license_row, null, false, component);
  }

  public static LicenseRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LicenseRowBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from license_row, since bind picks the binding class
    // from that layout id.
    return (LicenseRowBinding)bind(component, view, R.layout.license_row);
  }
}
