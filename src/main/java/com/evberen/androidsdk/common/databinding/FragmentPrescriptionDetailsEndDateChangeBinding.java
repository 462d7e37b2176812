/*
 * Declares the binding for the prescription end-date layout. It exposes twelve views as final
 * fields: year, month and day spinners, their labels and slash separators, two usage-description
 * text views, a close button and a sign button. It also keeps the fragment handler and view model
 * that the layout expressions read. Callers first get an instance from an inflate or bind factory,
 * then supply the handler and view model through the abstract setters that the subclass
 * implements. Every factory targets R.layout.fragment_prescription_details_end_date_change.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.fragment.PrescriptionDetailsChangeEndDateFragment;
import com.evberen.androidsdk.common.viewmodel.PrescriptionDetailsChangeEndDateViewModel;

/**
 * Layout binding base type. The views are resolved once and passed to the constructor, so the
 * fields are non-null and never reassigned.
 */
public abstract class FragmentPrescriptionDetailsEndDateChangeBinding extends ViewDataBinding {
  /**
   * Clicking this view is routed to the handler's cancel action.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatSpinner day;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final AppCompatSpinner month;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final Button signButton;

  @NonNull
  public final TextView slashMonth;

  @NonNull
  public final TextView slashYear;

  @NonNull
  public final TextView usageDescription;

  @NonNull
  public final TextView usageDescriptionInput;

  @NonNull
  public final AppCompatSpinner year;

  @NonNull
  public final TextView yearLabel;

  /**
   * Null until setHandler is called. The subclass setter writes it and getHandler returns it
   * unchanged.
   */
  protected PrescriptionDetailsChangeEndDateFragment mHandler;

  /**
   * Null until setViewModel is called. Spinner positions and lists are read from it and written
   * back to it.
   */
  protected PrescriptionDetailsChangeEndDateViewModel mViewModel;

  /**
   * The subclass passes the views already cast in a fixed order. _localFieldCount tells the base
   * how many observable fields the subclass registers.
   */
  protected FragmentPrescriptionDetailsEndDateChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, AppCompatSpinner day, TextView dayLabel,
      AppCompatSpinner month, TextView monthLabel, Button signButton, TextView slashMonth,
      TextView slashYear, TextView usageDescription, TextView usageDescriptionInput,
      AppCompatSpinner year, TextView yearLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.day = day;
    this.dayLabel = dayLabel;
    this.month = month;
    this.monthLabel = monthLabel;
    this.signButton = signButton;
    this.slashMonth = slashMonth;
    this.slashYear = slashYear;
    this.usageDescription = usageDescription;
    this.usageDescriptionInput = usageDescriptionInput;
    this.year = year;
    this.yearLabel = yearLabel;
  }

  /**
   * Implementations store the handler and schedule a rebind. A click that arrives before this call
   * does nothing.
   */
  public abstract void setHandler(PrescriptionDetailsChangeEndDateFragment handler);

  public PrescriptionDetailsChangeEndDateFragment getHandler() {
    return mHandler;
  }

  /**
   * Implementations store the view model, mark every view-model-dependent view dirty and schedule
   * a rebind.
   */
  public abstract void setViewModel(PrescriptionDetailsChangeEndDateViewModel viewModel);

  public PrescriptionDetailsChangeEndDateViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPrescriptionDetailsEndDateChangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so layout parameters from a future parent are not
    // applied here.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionDetailsEndDateChangeBinding inflate(
      @NonNull LayoutInflater inflater, Object _bindingComponent) {
    // Uses the caller's binding component instead of the default one. The cast holds because the
    // layout maps to this binding type.
    return (FragmentPrescriptionDetailsEndDateChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription_details_end_date_change, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentPrescriptionDetailsEndDateChangeBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Same inflation with a parent. When attachToRoot is true, the root view is added to the
    // parent immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrescriptionDetailsEndDateChangeBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object _bindingComponent) {
    return (FragmentPrescriptionDetailsEndDateChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription_details_end_date_change, root, attachToRoot, _bindingComponent);
  }

  /**
   * Wraps a view that has already been inflated. The view must be the root of this same layout.
   */
  public static FragmentPrescriptionDetailsEndDateChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrescriptionDetailsEndDateChangeBinding bind(@NonNull View view,
      Object _bindingComponent) {
    // The base bind checks the layout id and returns the binding already tied to the view when one
    // exists.
    return (FragmentPrescriptionDetailsEndDateChangeBinding)bind(_bindingComponent, view, R.layout.fragment_prescription_details_end_date_change);
  }
}
