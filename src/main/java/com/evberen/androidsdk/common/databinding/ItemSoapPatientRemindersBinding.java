/*
 * Declares the view holder for the item_soap_patient_reminders layout. It exposes the layout's
 * views as final fields and holds three bindable inputs: an editable flag, a CarePathwayAction and
 * a SoapPatientRemindersViewModel. The static inflate and bind methods resolve that layout through
 * ViewDataBinding and return the concrete subclass. Callers then push data through the abstract
 * setters.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.SoapPatientRemindersViewModel;

public abstract class ItemSoapPatientRemindersBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView endTimeTitle;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView frequencyTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView startTimeTitle;

  @NonNull
  public final TextView title;

  /**
   * Being a primitive, this reads false until a value is stored; getEditable returns it unchanged.
   */
  @Bindable
  protected boolean mEditable;

  /**
   * Holds the most recent action for getAction; it is null until one is set.
   */
  @Bindable
  protected CarePathwayAction mAction;

  @Bindable
  protected SoapPatientRemindersViewModel mViewModel;

  protected ItemSoapPatientRemindersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView endTime, TextView endTimeTitle,
      TextView frequency, TextView frequencyTitle, ImageView menu, TextView startTime,
      TextView startTimeTitle, TextView title) {
    // Stores each view located in the inflated layout; the fields are final, so they cannot be
    // reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.endTime = endTime;
    this.endTimeTitle = endTimeTitle;
    this.frequency = frequency;
    this.frequencyTitle = frequencyTitle;
    this.menu = menu;
    this.startTime = startTime;
    this.startTimeTitle = startTimeTitle;
    this.title = title;
  }

  public abstract void setEditable(boolean editable);

  public boolean getEditable() {
    return mEditable;
  }

  public abstract void setAction(@Nullable CarePathwayAction action);

  @Nullable
  public CarePathwayAction getAction() {
    return mAction;
  }

  public abstract void setViewModel(
      @Nullable SoapPatientRemindersViewModel viewModel);

  @Nullable
  public SoapPatientRemindersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the new view is added to root; otherwise root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemSoapPatientRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoapPatientRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This passes the caller-chosen binding component, possibly null, straight to inflateInternal.
    return ViewDataBinding.<ItemSoapPatientRemindersBinding>inflateInternal(inflater, R.layout.item_soap_patient_reminders, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ItemSoapPatientRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSoapPatientRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoapPatientRemindersBinding>inflateInternal(inflater, R.layout.item_soap_patient_reminders, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_soap_patient_reminders instead of creating a
   * new one.
   */
  public static ItemSoapPatientRemindersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoapPatientRemindersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_soap_patient_reminders.
    return (ItemSoapPatientRemindersBinding)bind(component, view, R.layout.item_soap_patient_reminders);
  }
}
