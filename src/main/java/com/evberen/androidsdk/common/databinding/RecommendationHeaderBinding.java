/*
 * Holds typed references to the six views of the recommendation_header layout, plus two bindable
 * variables: a RecommendationsModel and a Boolean selfProfile. Callers get an instance from an
 * inflate overload, or by binding a view that already exists. Each overload without a component
 * argument forwards to its sibling, passing DataBindingUtil.getDefaultComponent(). The setters are
 * abstract, so a subclass decides how a new value reaches the views; the getters only return the
 * protected fields.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.RecommendationsModel;
import com.evberen.androidsdk.common.R;

public abstract class RecommendationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTv;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView virtualVisitRatingLabelTv;

  @NonNull
  public final TextView virtualVisitRatingTv;

  @NonNull
  public final ConstraintLayout visitRatingLayout;

  /**
   * Null until assigned, and read back through getModel; the same holds for mSelfProfile below.
   */
  @Bindable
  protected RecommendationsModel mModel;

  @Bindable
  protected Boolean mSelfProfile;

  /**
   * The constructor only stores the view arguments, so the caller must pass the matching views
   * from the inflated layout in this exact order. _localFieldCount tells the base class how many
   * observable fields it may track.
   */
  protected RecommendationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTv, TextView headerTv, ProgressBar progressBar,
      TextView virtualVisitRatingLabelTv, TextView virtualVisitRatingTv,
      ConstraintLayout visitRatingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTv = addTv;
    this.headerTv = headerTv;
    this.progressBar = progressBar;
    this.virtualVisitRatingLabelTv = virtualVisitRatingLabelTv;
    this.virtualVisitRatingTv = virtualVisitRatingTv;
    this.visitRatingLayout = visitRatingLayout;
  }

  public abstract void setModel(@Nullable RecommendationsModel model);

  @Nullable
  public RecommendationsModel getModel() {
    return mModel;
  }

  public abstract void setSelfProfile(@Nullable Boolean selfProfile);

  @Nullable
  public Boolean getSelfProfile() {
    return mSelfProfile;
  }

  @NonNull
  public static RecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendationHeaderBinding>inflateInternal(inflater, R.layout.recommendation_header, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached and gets no container layout
    // parameters.
    return ViewDataBinding.<RecommendationHeaderBinding>inflateInternal(inflater, R.layout.recommendation_header, null, false, component);
  }

  public static RecommendationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from recommendation_header and casts it to
    // this type.
    return (RecommendationHeaderBinding)bind(component, view, R.layout.recommendation_header);
  }
}
