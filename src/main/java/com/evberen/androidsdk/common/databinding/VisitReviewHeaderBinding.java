/*
 * Declares the views of visit_review_header plus a VisitReviewModel variable. The views are a
 * header text, a progress bar, and two labelled value rows held in ConstraintLayouts. Callers get
 * a binding through the static inflate or bind methods, then call setModel; the subclass stores
 * the model in mModel and schedules a rebind. getModel returns whatever was stored last, which is
 * null before any setModel call. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated variants, which hand R.layout.visit_review_header to
 * ViewDataBinding's shared logic.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.VisitReviewModel;
import com.evberen.androidsdk.common.R;

public abstract class VisitReviewHeaderBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel and read by its executeBindings when the views are
   * refreshed.
   */
  protected VisitReviewModel mModel;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalReviewsLabelTv;

  @NonNull
  public final ConstraintLayout totalReviewsLayout;

  @NonNull
  public final TextView totalReviewsTv;

  @NonNull
  public final TextView virtualVisitRatingLabelTv;

  @NonNull
  public final TextView virtualVisitRatingTv;

  @NonNull
  public final ConstraintLayout visitRatingLayout;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass its views in this
   * order. _localFieldCount is the number of observables the binding will watch.
   */
  protected VisitReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTv, ProgressBar progressBar, TextView totalReviewsLabelTv,
      ConstraintLayout totalReviewsLayout, TextView totalReviewsTv,
      TextView virtualVisitRatingLabelTv, TextView virtualVisitRatingTv,
      ConstraintLayout visitRatingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTv = headerTv;
    this.progressBar = progressBar;
    this.totalReviewsLabelTv = totalReviewsLabelTv;
    this.totalReviewsLayout = totalReviewsLayout;
    this.totalReviewsTv = totalReviewsTv;
    this.virtualVisitRatingLabelTv = virtualVisitRatingLabelTv;
    this.virtualVisitRatingTv = virtualVisitRatingTv;
    this.visitRatingLayout = visitRatingLayout;
  }

  /**
   * A null model is allowed; the subclass then shows zero values and keeps the progress bar
   * hidden.
   */
  public abstract void setModel(VisitReviewModel model);

  public VisitReviewModel getModel() {
    return mModel;
  }

  @NonNull
  public static VisitReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Forwarding root and attachToRoot lets the caller decide whether the header is added to its
    // parent immediately.
    return ViewDataBinding.<VisitReviewHeaderBinding>inflateInternal(inflater, R.layout.visit_review_header, root, attachToRoot, component);
  }

  @NonNull
  public static VisitReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached header.
    return ViewDataBinding.<VisitReviewHeaderBinding>inflateInternal(inflater, R.layout.visit_review_header, null, false, component);
  }

  public static VisitReviewHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitReviewHeaderBinding bind(@NonNull View view, Object component) {
    // Looks up or creates the binding for a view inflated from visit_review_header and narrows it
    // to this type.
    return (VisitReviewHeaderBinding)bind(component, view, R.layout.visit_review_header);
  }
}
