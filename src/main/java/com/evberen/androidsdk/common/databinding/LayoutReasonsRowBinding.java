/*
 * Typed view binding for the layout_reasons_row layout, a single reason row made of a
 * ToggleButton, a label TextView and a FlexboxLayout for sub-reasons. Its only bindable variable
 * is a ReasonViewModel. Every inflate and bind overload passes layout_reasons_row to the
 * ViewDataBinding runtime, which returns the concrete subclass that implements setViewModel and
 * updates the views.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.ReasonViewModel;

public abstract class LayoutReasonsRowBinding extends ViewDataBinding {
  /**
   * The subclass sets its checked state from the view model's selected flag and routes its clicks
   * to the view model.
   */
  @NonNull
  public final ToggleButton mainReasonCheck;

  @NonNull
  public final TextView mainReasonText;

  /**
   * Shown only while the row is selected and the view model has a non-null sub-reason array;
   * otherwise its visibility is GONE.
   */
  @NonNull
  public final FlexboxLayout subreasonsList;

  @Bindable
  protected ReasonViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass listens to; it is passed through to
   * ViewDataBinding.
   */
  protected LayoutReasonsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton mainReasonCheck, TextView mainReasonText, FlexboxLayout subreasonsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainReasonCheck = mainReasonCheck;
    this.mainReasonText = mainReasonText;
    this.subreasonsList = subreasonsList;
  }

  public abstract void setViewModel(@Nullable ReasonViewModel viewModel);

  @Nullable
  public ReasonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutReasonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReasonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReasonsRowBinding>inflateInternal(inflater, R.layout.layout_reasons_row, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReasonsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReasonsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row that the caller must add to a
    // container itself.
    return ViewDataBinding.<LayoutReasonsRowBinding>inflateInternal(inflater, R.layout.layout_reasons_row, null, false, component);
  }

  public static LayoutReasonsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReasonsRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_reasons_row hierarchy.
    return (LayoutReasonsRowBinding)bind(component, view, R.layout.layout_reasons_row);
  }
}
