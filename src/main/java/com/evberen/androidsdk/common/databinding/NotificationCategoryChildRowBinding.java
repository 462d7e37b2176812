/*
 * Binding type for the notification_category_child_row layout, which carries no variables and only
 * exposes its views. It holds a title text view plus three parallel groups for email, push and
 * sms, each made of a container layout, an icon, a label and a switch. Callers inflate the layout
 * or bind an existing view through the static factories, then read or wire these final fields
 * directly. The binding never writes to them after construction.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class NotificationCategoryChildRowBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor and, per the NonNull annotations, is
   * expected in every inflated row.
   */
  @NonNull
  public final ImageView emailIconIv;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final Switch emailSwitch;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final ImageView pushIconIv;

  @NonNull
  public final LinearLayout pushLayout;

  @NonNull
  public final Switch pushSwitch;

  @NonNull
  public final TextView pushTv;

  @NonNull
  public final ImageView smsIconIv;

  @NonNull
  public final LinearLayout smsLayout;

  @NonNull
  public final Switch smsSwitch;

  @NonNull
  public final TextView smsTv;

  @NonNull
  public final TextView titleTv;

  /**
   * A subclass passes the views it located in the layout. Several parameters share a type, so a
   * swapped argument would compile yet wire the wrong view; the order here must match what the
   * subclass supplies.
   */
  protected NotificationCategoryChildRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView emailIconIv, LinearLayout emailLayout, Switch emailSwitch,
      TextView emailTv, ImageView pushIconIv, LinearLayout pushLayout, Switch pushSwitch,
      TextView pushTv, ImageView smsIconIv, LinearLayout smsLayout, Switch smsSwitch,
      TextView smsTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailIconIv = emailIconIv;
    this.emailLayout = emailLayout;
    this.emailSwitch = emailSwitch;
    this.emailTv = emailTv;
    this.pushIconIv = pushIconIv;
    this.pushLayout = pushLayout;
    this.pushSwitch = pushSwitch;
    this.pushTv = pushTv;
    this.smsIconIv = smsIconIv;
    this.smsLayout = smsLayout;
    this.smsSwitch = smsSwitch;
    this.smsTv = smsTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static NotificationCategoryChildRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NotificationCategoryChildRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true the new row is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<NotificationCategoryChildRowBinding>inflateInternal(inflater, R.layout.notification_category_child_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationCategoryChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static NotificationCategoryChildRowBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<NotificationCategoryChildRowBinding>inflateInternal(inflater, R.layout.notification_category_child_row, null, false, bindingComponent);
  }

  public static NotificationCategoryChildRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static NotificationCategoryChildRowBinding bind(@NonNull View view, Object bindingComponent) {
    // Looks up the binding for an already inflated row view; the cast assumes view is the root of
    // this layout.
    return (NotificationCategoryChildRowBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.notification_category_child_row);
  }
}
