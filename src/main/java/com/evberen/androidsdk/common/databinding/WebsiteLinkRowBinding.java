/*
 * Base type of the website link row binding. It exposes the row's delete icon, title and URL views
 * as public fields and keeps the Links model that a subclass renders. Every static inflate and
 * bind method routes to ViewDataBinding with the website_link_row layout. The overloads that take
 * no component pass DataBindingUtil's default one. This class never reads the model itself;
 * storing it and scheduling the rebind are left to setModel in the subclass.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

/**
 * One website link of a provider profile: title, URL and a delete icon.
 */
public abstract class WebsiteLinkRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView urlTv;

  @Bindable
  protected com.evberen.androidsdk.api.model.Links mModel;

  protected WebsiteLinkRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIv, android.widget.TextView titleTv, android.widget.TextView urlTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.titleTv = titleTv;
    this.urlTv = urlTv;
  }

  /**
   * Abstract so the subclass can set its dirty bit and request a rebind in the same call that
   * stores the model.
   */
  public abstract void setModel(@Nullable com.evberen.androidsdk.api.model.Links model);

  @Nullable
  public com.evberen.androidsdk.api.model.Links getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true, the row is added to root at once. With false, root only supplies
   * layout parameters and the caller adds the row later.
   */
  @NonNull
  public static WebsiteLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebsiteLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebsiteLinkRowBinding>inflateInternal(inflater, R.layout.website_link_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row's root takes no layout parameters
   * from a parent until it is added to one.
   */
  @NonNull
  public static WebsiteLinkRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebsiteLinkRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WebsiteLinkRowBinding>inflateInternal(inflater, R.layout.website_link_row, null, false, component);
  }

  /**
   * The view must be the root of a website_link_row layout that has already been inflated.
   */
  public static WebsiteLinkRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebsiteLinkRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebsiteLinkRowBinding)bind(component, view, R.layout.website_link_row);
  }
}
