/*
 * Typed view binding for the layout_ratings_reasons layout. It exposes the layout's LinearLayout
 * as reasonsList and holds two bindable variables, a ConsultRatingFragment handler and a
 * ConsultRatingViewModel. Every static inflate and bind overload passes this one layout id to the
 * ViewDataBinding runtime, which returns the concrete subclass. Callers inflate or bind first,
 * then assign the variables through the abstract setters that subclass implements.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.ConsultRatingFragment;
import com.evberen.androidsdk.common.viewmodel.ConsultRatingViewModel;

public abstract class LayoutRatingsReasonsBinding extends ViewDataBinding {
  /**
   * The single mapped view, set once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout reasonsList;

  /**
   * Backing field for getHandler; only the subclass setter writes it.
   */
  @Bindable
  protected ConsultRatingFragment mHandler;

  @Bindable
  protected ConsultRatingViewModel mViewModel;

  /**
   * Subclasses pass the root view and their count of tracked observables on to ViewDataBinding
   * before the list view is stored.
   */
  protected LayoutRatingsReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout reasonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonsList = reasonsList;
  }

  public abstract void setHandler(@Nullable ConsultRatingFragment handler);

  @Nullable
  public ConsultRatingFragment getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable ConsultRatingViewModel viewModel);

  @Nullable
  public ConsultRatingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutRatingsReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRatingsReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRatingsReasonsBinding>inflateInternal(inflater, R.layout.layout_ratings_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRatingsReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRatingsReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutRatingsReasonsBinding>inflateInternal(inflater, R.layout.layout_ratings_reasons, null, false, component);
  }

  public static LayoutRatingsReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRatingsReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_ratings_reasons hierarchy.
    return (LayoutRatingsReasonsBinding)bind(component, view, R.layout.layout_ratings_reasons);
  }
}
