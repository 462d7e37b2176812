/*
 * Declares the views of R.layout.award_row (icon, delete icon, title and label) and one bound
 * Award model. The static inflate and bind methods hand the layout id to the data binding library,
 * which returns the concrete binding; AwardRowBindingImpl implements setModel and writes the
 * model's name and year into the title and label.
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
 * One award row of a provider profile: award name, year and a delete icon.
 */
public abstract class AwardRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final android.widget.ImageView iconIv;

  @NonNull
  public final android.widget.TextView labelTv;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The last model passed to setModel; null until then.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.Award mModel;

  /**
   * Stores the four views in parameter order, which the subclass's call must follow.
   */
  protected AwardRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIv, android.widget.ImageView iconIv, android.widget.TextView labelTv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.titleTv = titleTv;
  }

  /**
   * Implemented in the subclass, which also marks the binding dirty; getModel only reads the
   * field.
   */
  public abstract void setModel(@Nullable com.evberen.androidsdk.api.model.Award model);

  @Nullable
  public com.evberen.androidsdk.api.model.Award getModel() {
    return mModel;
  }

  @NonNull
  public static AwardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the global default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwardRowBinding>inflateInternal(inflater, R.layout.award_row, root, attachToRoot, component);
  }

  @NonNull
  public static AwardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<AwardRowBinding>inflateInternal(inflater, R.layout.award_row, null, false, component);
  }

  public static AwardRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AwardRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library creates the binding for R.layout.award_row; the cast assumes the view came from
    // that layout.
    return (AwardRowBinding)bind(component, view, R.layout.award_row);
  }
}
