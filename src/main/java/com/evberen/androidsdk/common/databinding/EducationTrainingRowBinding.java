/*
 * Gives typed access to the five views of the education_training_row layout, two icons and three
 * text labels, and creates instances by inflating that layout or by binding a row view already
 * inflated from it. It declares no data variable, so callers fill the labels and icons directly.
 * Overloads without a component pass DataBindingUtil's default component to the ones that take
 * one.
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
 * One education or training row of a provider profile.
 */
public abstract class EducationTrainingRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteIv;

  @NonNull
  public final android.widget.ImageView iconIv;

  @NonNull
  public final android.widget.TextView labelTv;

  @NonNull
  public final android.widget.TextView subTitleTv;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The view arguments come from the subclass's lookup of the inflated tree and are stored as
   * given; _localFieldCount is how many observable fields it watches.
   */
  protected EducationTrainingRowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteIv, android.widget.ImageView iconIv, android.widget.TextView labelTv, android.widget.TextView subTitleTv, android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static EducationTrainingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component; the layout resource is fixed to
    // education_training_row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationTrainingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // itself.
    return ViewDataBinding.<EducationTrainingRowBinding>inflateInternal(inflater, R.layout.education_training_row, root, attachToRoot, component);
  }

  @NonNull
  public static EducationTrainingRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EducationTrainingRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout parameters declared on the row's root element are dropped.
    return ViewDataBinding.<EducationTrainingRowBinding>inflateInternal(inflater, R.layout.education_training_row, null, false, component);
  }

  public static EducationTrainingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EducationTrainingRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an education_training_row layout.
    return (EducationTrainingRowBinding)bind(component, view, R.layout.education_training_row);
  }
}
