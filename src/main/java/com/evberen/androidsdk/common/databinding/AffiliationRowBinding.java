/*
 * Holds typed references to the affiliation_row layout's delete icon and two text views. It offers
 * static ways to inflate that layout or bind a view already inflated from it. It declares no
 * bindable variables and no executeBindings logic, so callers fill titleTv and labelTv and handle
 * clicks on deleteIv themselves.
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
 * One affiliation row of a provider profile: organization, years label and a delete icon.
 */
public abstract class AffiliationRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final android.widget.TextView labelTv;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The three views are assigned once here and stay the same for the life of this binding.
   */
  protected AffiliationRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIv, android.widget.TextView labelTv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.labelTv = labelTv;
    this.titleTv = titleTv;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only provides layout
   * params and the caller adds the row itself.
   */
  @NonNull
  public static AffiliationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AffiliationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AffiliationRowBinding>inflateInternal(inflater, R.layout.affiliation_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The row is returned detached, for the caller to add.
   */
  @NonNull
  public static AffiliationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AffiliationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AffiliationRowBinding>inflateInternal(inflater, R.layout.affiliation_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from affiliation_row instead of inflating a new one.
   */
  public static AffiliationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AffiliationRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AffiliationRowBinding)bind(component, view, R.layout.affiliation_row);
  }
}
