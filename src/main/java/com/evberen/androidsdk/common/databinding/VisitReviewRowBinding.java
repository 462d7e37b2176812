/*
 * Holds the four views of the visit_review_row layout and offers static inflate and bind entry
 * points. The views are a date text, a description SeeMoreTextView, a RatingView and a title.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated variants, which pass R.layout.visit_review_row to ViewDataBinding's shared logic. The
 * binding has no variables, so callers fill the views directly through the public fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.RatingView;
import com.evberen.androidsdk.common.widget.SeeMoreTextView;

public abstract class VisitReviewRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final SeeMoreTextView desTv;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView titleTv;

  /**
   * Parameters follow the field names alphabetically, so a subclass must pass dateTv first and
   * titleTv last whatever their binding slots are.
   */
  protected VisitReviewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTv, SeeMoreTextView desTv, RatingView ratingView, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTv = dateTv;
    this.desTv = desTv;
    this.ratingView = ratingView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static VisitReviewRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitReviewRowBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Forwarding root and attachToRoot lets the caller decide whether the row is added to its
    // parent immediately.
    return ViewDataBinding.<VisitReviewRowBinding>inflateInternal(inflater, R.layout.visit_review_row, root, attachToRoot, component);
  }

  @NonNull
  public static VisitReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VisitReviewRowBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached row.
    return ViewDataBinding.<VisitReviewRowBinding>inflateInternal(inflater, R.layout.visit_review_row, null, false, component);
  }

  public static VisitReviewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitReviewRowBinding bind(@NonNull View view, Object component) {
    // Looks up or creates the binding for a view inflated from visit_review_row and narrows it to
    // this type.
    return (VisitReviewRowBinding)bind(component, view, R.layout.visit_review_row);
  }
}
