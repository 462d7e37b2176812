/*
 * Binding that holds the three text views of a patient chart overview row, plus the row's view
 * model. Callers get it from the inflate or bind factories and then call setViewModel. The
 * concrete subclass implements that setter and later writes the model's title, time and notes into
 * the views. Factories without a component argument forward to the component overloads with the
 * default component.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;

public abstract class ItemPatientchartOverviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemNotes;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Current model for the row, written only by the subclass setViewModel; when null, the row shows
   * null text with time and notes hidden.
   */
  protected PatientChartOverviewItemViewModel mViewModel;

  protected ItemPatientchartOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemNotes, TextView itemTime, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotes = itemNotes;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; the views do not change until the
   * pending bindings execute.
   */
  public abstract void setViewModel(PatientChartOverviewItemViewModel viewModel);

  public PatientChartOverviewItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned row is not
   * added to it.
   */
  @NonNull
  public static ItemPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemPatientchartOverviewBinding>inflateInternal(inflater, R.layout.item_patientchart_overview, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the row root is created without parent layout parameters.
   */
  @Deprecated
  @NonNull
  public static ItemPatientchartOverviewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemPatientchartOverviewBinding>inflateInternal(inflater, R.layout.item_patientchart_overview, null, false, component);
  }

  /**
   * Wraps a root view already inflated from the overview row layout.
   */
  public static ItemPatientchartOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for this layout id, and the cast narrows it to this type.
   */
  @Deprecated
  public static ItemPatientchartOverviewBinding bind(@NonNull View view, Object component) {
    return (ItemPatientchartOverviewBinding)bind(component, view, R.layout.item_patientchart_overview);
  }
}
