/*
 * Declares the views and view model for the add/edit event screen: the constructor stores six
 * views, setViewModel is left to a subclass, and getViewModel returns the protected mViewModel
 * field.
 */
package com.evberen.sunrise.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.sunrise.viewmodel.AddEventViewModel;

public abstract class FragmentAddEditEventBinding extends ViewDataBinding {
  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView officeHours;

  @NonNull
  public final TextView outOfOffice;

  @NonNull
  public final AppCompatSpinner repeatSpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView startDate;

  @Bindable
  protected AddEventViewModel mViewModel;

  /**
   * The four TextView parameters could be swapped without a compile error, so argument order at
   * the call site decides which view lands in which field.
   */
  protected FragmentAddEditEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endDate, TextView officeHours, TextView outOfOffice, AppCompatSpinner repeatSpinner,
      Button saveButton, TextView startDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endDate = endDate;
    this.officeHours = officeHours;
    this.outOfOffice = outOfOffice;
    this.repeatSpinner = repeatSpinner;
    this.saveButton = saveButton;
    this.startDate = startDate;
  }

  public abstract void setViewModel(@Nullable AddEventViewModel viewModel);

  @Nullable
  public AddEventViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }
}
