/*
 * Abstract binding for the public health reporting item. It exposes the label text, the submit
 * button and the view-report text as public final fields, so code holding the binding can reach
 * them directly. It also keeps a PublicHealthReportingViewModel for the subclass to bind. The
 * static inflate and bind factories tie it to R.layout.item_public_health_reporting, and the
 * overloads without a component pass DataBindingUtil's default one to the deprecated overloads.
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
 * Holds the views of R.layout.item_public_health_reporting and its variables viewModel.
 */
public abstract class ItemPublicHealthReportingBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the binding's
   * whole life.
   */
  @NonNull
  public final android.widget.TextView labelTv;

  /**
   * Public so code holding the binding can reach the button without looking it up in the view
   * tree.
   */
  @NonNull
  public final android.widget.Button submitButton;

  @NonNull
  public final android.widget.TextView viewReportTv;

  /**
   * Written only through the subclass setter and returned by getViewModel; null until set.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel mViewModel;

  /**
   * The subclass passes the views it found in the inflated tree, and their order must match these
   * parameters: label, submit button, view-report text.
   */
  protected ItemPublicHealthReportingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelTv, android.widget.Button submitButton, android.widget.TextView viewReportTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelTv = labelTv;
    this.submitButton = submitButton;
    this.viewReportTv = viewReportTv;
  }

  /**
   * Subclasses store the model and bind it to the views.
   */
  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.PublicHealthReportingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPublicHealthReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicHealthReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ItemPublicHealthReportingBinding>inflateInternal(inflater, R.layout.item_public_health_reporting, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPublicHealthReportingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPublicHealthReportingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no container layout params.
    return ViewDataBinding.<ItemPublicHealthReportingBinding>inflateInternal(inflater, R.layout.item_public_health_reporting, null, false, component);
  }

  public static ItemPublicHealthReportingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPublicHealthReportingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_public_health_reporting layout for the cast to hold.
    return (ItemPublicHealthReportingBinding)bind(component, view, R.layout.item_public_health_reporting);
  }
}
