/*
 * Exposes the views and the single patient variable of the patient chart overview layout as a
 * typed binding. The static inflate and bind methods hand the layout id to the data binding
 * library, which builds a concrete subclass whose constructor passes the found views into this
 * one. setPatient is left to that subclass so it can mark the binding dirty, while getPatient
 * reads the shared mPatient field.
 */
package com.evberen.sunrise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evberen.sunrise.R;

public abstract class FragmentPatientchartOverviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView overviewRecyclerView;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Holds the last value given to setPatient. It is null until one is set, and getPatient returns
   * it unchanged.
   */
  @Bindable
  protected com.evberen.androidsdk.api.model.BasicPerson mPatient;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register for
   * change listening. The views are stored as given, with no null check here.
   */
  protected FragmentPatientchartOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.recyclerview.widget.RecyclerView overviewRecyclerView
      , android.widget.ProgressBar progressBar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overviewRecyclerView = overviewRecyclerView;
    this.progressBar = progressBar;
  }

  public abstract void setPatient(@Nullable com.evberen.androidsdk.api.model.BasicPerson patient);

  @Nullable
  public com.evberen.androidsdk.api.model.BasicPerson getPatient() {
    return mPatient;
  }

  /**
   * Uses the default binding component, which is null when none has been set.
   */
  @NonNull
  public static FragmentPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root even when attachToRoot is false; when
   * attachToRoot is true it also becomes the parent.
   */
  @NonNull
  @Deprecated
  public static FragmentPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientchartOverviewBinding>inflateInternal(inflater, R.layout.fragment_patientchart_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static FragmentPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientchartOverviewBinding>inflateInternal(inflater, R.layout.fragment_patientchart_overview, null, false, component);
  }

  public static FragmentPatientchartOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_patientchart_overview layout; the cast
   * relies on the library returning this binding type for that layout id.
   */
  @Deprecated
  public static FragmentPatientchartOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPatientchartOverviewBinding)bind(component, view, R.layout.fragment_patientchart_overview);
  }
}
