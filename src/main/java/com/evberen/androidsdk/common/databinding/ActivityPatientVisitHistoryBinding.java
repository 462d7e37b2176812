/*
 * Holds typed references to the two RecyclerViews of the patient visit history layout and offers
 * static ways to get a binding. The inflate overloads build the view tree from
 * R.layout.activity_patient_visit_history, while bind wraps a view that already exists. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * sibling, so the component-taking versions do the work. The layout declares no variables, so
 * there are no setters.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;

public abstract class ActivityPatientVisitHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pastRecyclerView;

  @NonNull
  public final RecyclerView upcomingRecyclerView;

  /**
   * Receives views the concrete subclass has already located in the inflated tree; the superclass
   * gets the component, the root and the number of observable slots to reserve, which is zero for
   * this layout.
   */
  protected ActivityPatientVisitHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pastRecyclerView, RecyclerView upcomingRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pastRecyclerView = pastRecyclerView;
    this.upcomingRecyclerView = upcomingRecyclerView;
  }

  @NonNull
  public static ActivityPatientVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityPatientVisitHistoryBinding>inflateInternal(inflater, R.layout.activity_patient_visit_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPatientVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPatientVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout parameters,
    // so the caller must size the view when adding it.
    return ViewDataBinding.<ActivityPatientVisitHistoryBinding>inflateInternal(inflater, R.layout.activity_patient_visit_history, null, false, component);
  }

  public static ActivityPatientVisitHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientVisitHistoryBinding bind(@NonNull View view, Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return (ActivityPatientVisitHistoryBinding)bind(component, view, R.layout.activity_patient_visit_history);
  }
}
