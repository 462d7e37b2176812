/*
 * Gives typed access to the filter text, the swipe-to-refresh container and the patient recycler
 * of the fragment_patient_list layout. It carries a PatientListViewModel as its one bindable
 * variable. Instances come from the inflate overloads, or from bind on an existing view, all
 * through the ViewDataBinding helpers with this layout id. The subclass implements setViewModel
 * and wires the model's fields to the views; this class stores the reference and returns it from
 * getViewModel.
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

public abstract class FragmentPatientListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView filterTv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView patientRv;

  /**
   * Holds the model last given to setViewModel; it is null before then.
   */
  @Bindable
  protected com.evberen.sunrise.viewmodel.PatientListViewModel mViewModel;

  protected FragmentPatientListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView filterTv
      , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
      , androidx.recyclerview.widget.RecyclerView patientRv
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterTv = filterTv;
    this.refreshLayout = refreshLayout;
    this.patientRv = patientRv;
  }

  public abstract void setViewModel(@Nullable com.evberen.sunrise.viewmodel.PatientListViewModel viewModel);

  @Nullable
  public com.evberen.sunrise.viewmodel.PatientListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so this acts like the deprecated overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPatientListBinding>inflateInternal(inflater, R.layout.fragment_patient_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back unattached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentPatientListBinding>inflateInternal(inflater, R.layout.fragment_patient_list, null, false, component);
  }

  public static FragmentPatientListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_patient_list.
    return (FragmentPatientListBinding)bind(component, view, R.layout.fragment_patient_list);
  }
}
