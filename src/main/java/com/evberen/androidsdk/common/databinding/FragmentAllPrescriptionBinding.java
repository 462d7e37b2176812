/*
 * Gives typed access to the views of the fragment_all_prescription layout and holds the
 * PatientChartPrescriptionViewModel variable that binding expressions read. The static inflate
 * methods create a binding by inflating that layout through ViewDataBinding.inflateInternal. The
 * bind methods attach a binding to a view that was already inflated from it. Subclasses supply
 * setViewModel, which stores the variable and triggers a rebind, while getViewModel returns
 * whatever was last stored.
 */
package com.evberen.androidsdk.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.viewmodel.PatientChartPrescriptionViewModel;

public abstract class  FragmentAllPrescriptionBinding
        extends ViewDataBinding {

    @Bindable
    protected PatientChartPrescriptionViewModel mViewModel;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout layoutNoResult;

    @NonNull
    public final RecyclerView recyclerViewLabOrder;

    @NonNull
    public final ProgressBar spinner;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNoResult;

    /**
     * Subclasses call this once the views have been located in the inflated hierarchy;
     * _localFieldCount is the number of observable slots the base class tracks for this layout.
     */
    protected FragmentAllPrescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, LinearLayout layoutNoResult, RecyclerView recyclerViewLabOrder,
            ProgressBar spinner, TextView tvDescription, TextView tvNoResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.layoutNoResult = layoutNoResult;
        this.recyclerViewLabOrder = recyclerViewLabOrder;
        this.spinner = spinner;
        this.tvDescription = tvDescription;
        this.tvNoResult = tvNoResult;
    }

    @Nullable
    public PatientChartPrescriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentAllPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default DataBindingComponent, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAllPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_all_prescription, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAllPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAllPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false the layout is inflated standalone, so the caller
        // must add the returned root view to a parent itself.
        return ViewDataBinding.<FragmentAllPrescriptionBinding>inflateInternal(inflater, R.layout.fragment_all_prescription, null, false, component);
    }

    public static FragmentAllPrescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAllPrescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which binding to build for this already inflated
        // view.
        return (FragmentAllPrescriptionBinding)bind(component, view, R.layout.fragment_all_prescription);
    }

    /**
     * Implementations store the view model and schedule a rebind so view visibilities follow its
     * state.
     */
    public abstract void setViewModel(@Nullable PatientChartPrescriptionViewModel viewModel);
}
