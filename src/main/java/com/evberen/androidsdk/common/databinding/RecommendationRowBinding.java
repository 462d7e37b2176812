/*
 * Holds typed references to the eight views of the recommendation_row layout, plus one bindable
 * Avatar. Instances come from the inflate overloads, or from bind on a view that already exists.
 * Overloads without a component argument forward to their siblings, passing
 * DataBindingUtil.getDefaultComponent(). setAvatar is abstract, so a subclass decides how the
 * avatar reaches the views, and getAvatar returns the protected field.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.Avatar;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

public abstract class RecommendationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final SeeMoreTextView noteTv;

  @NonNull
  public final ImageView patientProfileIv;

  @NonNull
  public final FrameLayout profileIv;

  @NonNull
  public final ImageView providerProfileIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Null until assigned.
   */
  @Bindable
  protected Avatar mAvatar;

  /**
   * Stores each view argument in its matching final field, so the caller must pass views from the
   * inflated recommendation_row layout in this parameter order. Several arguments share a type, so
   * a swap would still compile.
   */
  protected RecommendationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, ImageView deleteIv, SeeMoreTextView noteTv, ImageView patientProfileIv,
      FrameLayout profileIv, ImageView providerProfileIv, TextView titleTv,
      ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.deleteIv = deleteIv;
    this.noteTv = noteTv;
    this.patientProfileIv = patientProfileIv;
    this.profileIv = profileIv;
    this.providerProfileIv = providerProfileIv;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
  }

  public abstract void setAvatar(@Nullable Avatar avatar);

  @Nullable
  public Avatar getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static RecommendationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the new view is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendationRowBinding>inflateInternal(inflater, R.layout.recommendation_row, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the returned root view is detached and has no container layout
    // parameters.
    return ViewDataBinding.<RecommendationRowBinding>inflateInternal(inflater, R.layout.recommendation_row, null, false, component);
  }

  public static RecommendationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from recommendation_row and casts it to
    // this type.
    return (RecommendationRowBinding)bind(component, view, R.layout.recommendation_row);
  }
}
