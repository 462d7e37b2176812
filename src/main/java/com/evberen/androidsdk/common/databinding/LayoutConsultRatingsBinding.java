/*
 * Gives typed access to the consult rating screen's views, including the nested binding of the
 * reasons layout. It holds two bound variables: a ConsultRatingFragment handler and a
 * ConsultRatingViewModel. The inflate methods build a binding from
 * R.layout.layout_consult_ratings, with or without a parent. The bind methods attach one to a view
 * that already holds that layout. The overloads without a component pass DataBindingUtil's default
 * component. Setters for both variables are left to a subclass, which stores them in mHandler and
 * mViewModel for the getters to read.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.ConsultRatingFragment;
import com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel;
import com.evberen.androidsdk.common.widget.RatingView;

public abstract class LayoutConsultRatingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View keyboardOffset;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RatingView ratingBar;

  @NonNull
  public final TextView ratingReasonSubtitle;

  @NonNull
  public final TextView ratingReasonTitle;

  @NonNull
  public final ScrollView ratingScrollView;

  @NonNull
  public final TextView ratingSubtitle;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final FrameLayout reasonsBaseLayout;

  /**
   * This is a binding, not a view, so the reasons layout's own views are reached through it, and
   * its root view comes from reasonsLayout.getRoot().
   */
  @NonNull
  public final LayoutRatingsReasonsBinding reasonsLayout;

  @NonNull
  public final Button sendFeedbackButton;

  /**
   * The fragment bound as the layout's handler; it is null until setHandler is called, and it is
   * kept apart from the view model.
   */
  protected ConsultRatingFragment mHandler;

  /**
   * The view model bound to the layout; it is null until setViewModel is called.
   */
  protected ConsultRatingViewModel mViewModel;

  /**
   * Receives twelve references, eleven views plus the reasons binding, already located in the
   * inflated layout; the fields are final, so they stay fixed for the binding's life.
   */
  protected LayoutConsultRatingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, View keyboardOffset, RelativeLayout mainLayout, RatingView ratingBar,
      TextView ratingReasonSubtitle, TextView ratingReasonTitle, ScrollView ratingScrollView,
      TextView ratingSubtitle, TextView ratingTitle, FrameLayout reasonsBaseLayout,
      LayoutRatingsReasonsBinding reasonsLayout, Button sendFeedbackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.keyboardOffset = keyboardOffset;
    this.mainLayout = mainLayout;
    this.ratingBar = ratingBar;
    this.ratingReasonSubtitle = ratingReasonSubtitle;
    this.ratingReasonTitle = ratingReasonTitle;
    this.ratingScrollView = ratingScrollView;
    this.ratingSubtitle = ratingSubtitle;
    this.ratingTitle = ratingTitle;
    this.reasonsBaseLayout = reasonsBaseLayout;
    this.reasonsLayout = reasonsLayout;
    this.sendFeedbackButton = sendFeedbackButton;
  }

  /**
   * A subclass implements this and keeps the handler in mHandler, which getHandler returns
   * unchanged.
   */
  public abstract void setHandler(ConsultRatingFragment handler);

  public ConsultRatingFragment getHandler() {
    return mHandler;
  }

  /**
   * A subclass implements this and keeps the model in mViewModel, which getViewModel returns
   * unchanged.
   */
  public abstract void setViewModel(ConsultRatingViewModel viewModel);

  public ConsultRatingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; when attachToRoot is false, root only supplies layout parameters and the
   * result is not added to it.
   */
  @NonNull
  public static LayoutConsultRatingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutConsultRatingsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<LayoutConsultRatingsBinding>inflateInternal(inflater, R.layout.layout_consult_ratings, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated with a null root and left detached.
   */
  @NonNull
  public static LayoutConsultRatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutConsultRatingsBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<LayoutConsultRatingsBinding>inflateInternal(inflater, R.layout.layout_consult_ratings, null, false, component);
  }

  /**
   * The view must be the root of a layout_consult_ratings inflation, since the result is cast to
   * this binding type.
   */
  public static LayoutConsultRatingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutConsultRatingsBinding bind(@NonNull View view, Object component) {
    return (LayoutConsultRatingsBinding)bind(component, view, R.layout.layout_consult_ratings);
  }
}
