/*
 * Declares the views and the two variables of the item_notification layout: a Notification and a
 * NotificationAdapterDelegate handler. It also offers static factories that inflate or bind that
 * layout. A concrete subclass implements both setters and does the view updates; the getters
 * return the last values stored. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.item_notification, and uses DataBindingUtil's default component when none is
 * given.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.NotificationAdapterDelegate;

public abstract class ItemNotificationBinding extends ViewDataBinding {
  @NonNull
  public final Button action1;

  @NonNull
  public final Button action2;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView time;

  @Nullable
  protected NotificationAdapterDelegate mHandler;

  @Nullable
  protected Notification mNotification;

  /**
   * _localFieldCount is forwarded unchanged to the base; the view references are final and
   * declared non-null.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button action1, Button action2, LinearLayout actions, TextView content, ImageView image,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action1 = action1;
    this.action2 = action2;
    this.actions = actions;
    this.content = content;
    this.image = image;
    this.time = time;
  }

  public abstract void setHandler(@Nullable NotificationAdapterDelegate handler);

  @Nullable
  public NotificationAdapterDelegate getHandler() {
    return mHandler;
  }

  public abstract void setNotification(@Nullable Notification notification);

  @Nullable
  public Notification getNotification() {
    return mNotification;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Any component passed here is handed straight to inflateInternal, in place of the default
    // one.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the view detached, so the layout params of its root element
    // are not applied.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having come from
    // item_notification.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}
