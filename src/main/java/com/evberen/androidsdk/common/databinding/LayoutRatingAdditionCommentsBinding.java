/*
 * Declares the comment EditText and the ConsultRatingViewModel variable of the rating-comment
 * layout, plus static factories that inflate that layout or wrap an inflated view of it. Callers
 * get an instance through inflate or bind and then set the view model through the subclass's
 * setter. getViewModel returns the protected field as it was last stored.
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
 * The additional-comments field of the consult rating, bound both ways to the comment.
 */
public abstract class LayoutRatingAdditionCommentsBinding extends ViewDataBinding {
  /**
   * The editable comment field, fixed at construction from the inflated layout.
   */
  @NonNull
  public final android.widget.EditText commentEt;

  /**
   * Protected so the implementing setter, and the listeners it installs, can store and read the
   * current view model.
   */
  @Bindable
  protected com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel mViewModel;

  protected LayoutRatingAdditionCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText commentEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentEt = commentEt;
  }

  public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel viewModel);

  @Nullable
  public com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates layout_rating_addition_comments with the default component, attaching the view to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static LayoutRatingAdditionCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingAdditionCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingAdditionCommentsBinding>inflateInternal(inflater, R.layout.layout_rating_addition_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving it to the caller to add the root view to a container.
   */
  @NonNull
  public static LayoutRatingAdditionCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRatingAdditionCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingAdditionCommentsBinding>inflateInternal(inflater, R.layout.layout_rating_addition_comments, null, false, component);
  }

  /**
   * Wraps an existing view of layout_rating_addition_comments without inflating again.
   */
  public static LayoutRatingAdditionCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingAdditionCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRatingAdditionCommentsBinding)bind(component, view, R.layout.layout_rating_addition_comments);
  }
}
