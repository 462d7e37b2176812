/*
 * Defines the typed binding for the rating_sub_reasons layout, which has one main-reason text view
 * and a SubreasonsViewModel variable. The inflate and bind factories all go through
 * ViewDataBinding with that layout id, and the concrete subclass supplies setViewModel.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SubreasonsViewModel;

public abstract class RatingSubReasonsBinding extends ViewDataBinding {
  /**
   * Holds the current view model; the implementation's setter writes it and its bindings read it.
   */
  @Bindable
  protected SubreasonsViewModel mViewModel;

  protected RatingSubReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainReasonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainReasonText = mainReasonText;
  }

  public abstract void setViewModel(@Nullable SubreasonsViewModel viewModel);

  @Nullable
  public SubreasonsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RatingSubReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingSubReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class is created.
    return ViewDataBinding.<RatingSubReasonsBinding>inflateInternal(inflater, R.layout.rating_sub_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static RatingSubReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingSubReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RatingSubReasonsBinding>inflateInternal(inflater, R.layout.rating_sub_reasons, null, false, component);
  }

  /**
   * Wraps an already inflated rating_sub_reasons view rather than inflating a new one.
   */
  public static RatingSubReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingSubReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RatingSubReasonsBinding)bind(component, view, R.layout.rating_sub_reasons);
  }

  @NonNull
  public final TextView mainReasonText;
}
