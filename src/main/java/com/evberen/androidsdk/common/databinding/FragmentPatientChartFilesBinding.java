/*
 * Declares the typed handle for the patient-chart-files layout. It holds a file-type spinner, a
 * progress container and a RecyclerView fixed at construction, plus one bindable
 * PatientChartFilesViewModel. The setter is abstract, so a concrete subclass stores the model in
 * mViewModel and schedules the view update, while getViewModel only reads that field. Static
 * inflate and bind overloads without a component forward DataBindingUtil.getDefaultComponent() to
 * the overloads that inflate or bind layout fragment_patient_chart_files.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.PatientChartFilesViewModel;

public abstract class FragmentPatientChartFilesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner fileType;

  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setViewModel runs in a subclass, so getViewModel may return null before binding.
   */
  protected PatientChartFilesViewModel mViewModel;

  protected FragmentPatientChartFilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner fileType, ConstraintLayout progressLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileType = fileType;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(PatientChartFilesViewModel viewModel);

  public PatientChartFilesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPatientChartFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientChartFilesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and no attach, the caller places the returned root itself.
    return ViewDataBinding.<FragmentPatientChartFilesBinding>inflateInternal(inflater, R.layout.fragment_patient_chart_files, null, false, component);
  }

  @NonNull
  public static FragmentPatientChartFilesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientChartFilesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent true the hierarchy joins parent at once; with false, parent only
    // supplies layout params for the root.
    return ViewDataBinding.<FragmentPatientChartFilesBinding>inflateInternal(inflater, R.layout.fragment_patient_chart_files, parent, attachToParent, component);
  }

  public static FragmentPatientChartFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientChartFilesBinding bind(@NonNull View view,
      Object component) {
    // Wraps an already inflated hierarchy instead of creating new views.
    return (FragmentPatientChartFilesBinding)bind(component, view, R.layout.fragment_patient_chart_files);
  }
}
