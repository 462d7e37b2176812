/*
 * Exposes the LinearLayout named list from the fragment_notification_detail layout and one
 * bindable title string. FragmentNotificationDetailBindingImpl implements the abstract setTitle:
 * it stores the string in mTitle and writes it to a text view on the next rebind. getTitle reads
 * mTitle back. Every static factory routes to inflateInternal or bind with the same layout id.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * Abstract because setTitle has no body here; the factories return the subclass typed as this
 * class.
 */
public abstract class FragmentNotificationDetailBinding extends ViewDataBinding {
  /**
   * The only public view. The subclass keeps the layout's root and the title text view as private
   * fields.
   */
  @NonNull
  public final LinearLayout list;

  /**
   * Null until setTitle assigns it.
   */
  protected String mTitle;

  protected FragmentNotificationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#inflate(LayoutInflater, int,
   * ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentNotificationDetailBinding>inflateInternal(inflater, R.layout.fragment_notification_detail, null, false, component);
  }

  /**
   * Binds an already inflated fragment_notification_detail view with the default component.
   */
  public static FragmentNotificationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * behavior is same as {@link DataBindingUtil#bind(View)}.
   */
  @Deprecated
  public static FragmentNotificationDetailBinding bind(@NonNull View view,
      Object component) {
    // The cast relies on bind returning the binding registered for this layout id.
    return (FragmentNotificationDetailBinding)bind(component, view, R.layout.fragment_notification_detail);
  }
}
