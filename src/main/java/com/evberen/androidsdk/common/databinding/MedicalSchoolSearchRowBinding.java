/*
 * Declares the view holder for medical_school_search_row, exposing a divider View, an icon
 * ImageView and a title TextView, with no layout variables. The static inflate overloads build the
 * layout, with the short forms supplying DataBindingUtil's default component. bind wraps an
 * existing view of that layout in the matching binding.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class MedicalSchoolSearchRowBinding extends ViewDataBinding {
  /**
   * The three references are final and set once in the constructor, from the views the subclass
   * maps.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  protected MedicalSchoolSearchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView iconIv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static MedicalSchoolSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicalSchoolSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The medical_school_search_row layout id decides which concrete binding inflateInternal
    // returns.
    return ViewDataBinding.<MedicalSchoolSearchRowBinding>inflateInternal(inflater, R.layout.medical_school_search_row, root, attachToRoot, component);
  }

  @NonNull
  public static MedicalSchoolSearchRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MedicalSchoolSearchRowBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the row detached and gives it no parent layout
    // params.
    return ViewDataBinding.<MedicalSchoolSearchRowBinding>inflateInternal(inflater, R.layout.medical_school_search_row, null, false, component);
  }

  public static MedicalSchoolSearchRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicalSchoolSearchRowBinding bind(@NonNull View view, Object component) {
    // The cast is valid only when the view was inflated from medical_school_search_row.
    return (MedicalSchoolSearchRowBinding)bind(component, view, R.layout.medical_school_search_row);
  }
}
