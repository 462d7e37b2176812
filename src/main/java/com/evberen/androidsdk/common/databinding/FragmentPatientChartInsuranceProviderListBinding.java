/*
 * Describes the insurance provider search layout: a cancel text view, a search field and a results
 * list, plus viewModel and handler variables whose setters a subclass implements. The static
 * inflate overloads create a new view tree from
 * R.layout.fragment_patient_chart_insurance_provider_list, and the bind overloads wrap a view
 * already inflated from it. The shorter overloads use DataBindingUtil's default component and
 * delegate to the deprecated ones.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.common.R;

public abstract class FragmentPatientChartInsuranceProviderListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchResults;
    /**
     * FragmentPatientChartInsuranceProviderListBindingImpl reads searchQuery from it and writes
     * typed text back into it; null is allowed and simply skips both steps.
     */
    @Bindable
    protected com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceProviderListViewModel mViewModel;
    /**
     * Read only when the cancel view is clicked, where
     * FragmentPatientChartInsuranceProviderListBindingImpl calls onDismiss on it if it is not
     * null.
     */
    @Bindable
    protected com.evberen.androidsdk.common.fragment.PatientChartInsuranceProviderListFragment mHandler;

    /**
     * The three views are stored as public final fields; _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    protected FragmentPatientChartInsuranceProviderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnCancel
        , android.widget.EditText searchInput
        , androidx.recyclerview.widget.RecyclerView searchResults
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.searchInput = searchInput;
        this.searchResults = searchResults;
    }
    public abstract void setViewModel(@Nullable com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceProviderListViewModel ViewModel);
    @Nullable
    public com.evberen.androidsdk.common.viewmodel.PatientChartInsuranceProviderListViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setHandler(@Nullable com.evberen.androidsdk.common.fragment.PatientChartInsuranceProviderListFragment Handler);
    @Nullable
    public com.evberen.androidsdk.common.fragment.PatientChartInsuranceProviderListFragment getHandler() {
        return mHandler;
    }
    @NonNull
    public static FragmentPatientChartInsuranceProviderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientChartInsuranceProviderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPatientChartInsuranceProviderListBinding>inflateInternal(inflater, R.layout.fragment_patient_chart_insurance_provider_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPatientChartInsuranceProviderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPatientChartInsuranceProviderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated tree unattached and without parent layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentPatientChartInsuranceProviderListBinding>inflateInternal(inflater, R.layout.fragment_patient_chart_insurance_provider_list, null, false, component);
    }
    public static FragmentPatientChartInsuranceProviderListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPatientChartInsuranceProviderListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches to an existing view from this layout and casts the result to this type.
        return (FragmentPatientChartInsuranceProviderListBinding)bind(component, view, R.layout.fragment_patient_chart_insurance_provider_list);
    }
}
