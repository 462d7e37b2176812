/*
 * Shows an insurance row of a patient chart. onCreateViewHolder inflates
 * item_patientchart_info_insurance and wraps the binding in a ViewHolder. onBindViewHolderData
 * gives the row's PatientChartInfoInsuranceItemViewModel to that binding, and the layout reads the
 * row's values from it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoInsuranceBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoInsuranceItemViewModel;

public class PatientChartInfoInsuracneDelegate extends ListAdapterDelegate<PatientChartInfoInsuranceItemViewModel, PatientChartInfoInsuracneDelegate.ViewHolder>{
    public PatientChartInfoInsuracneDelegate() {
        // Hands the base delegate PatientChartInfoInsuranceItemViewModel, matching the first type
        // argument, as the class of rows it handles.
        super(PatientChartInfoInsuranceItemViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoInsuranceItemViewModel item, int position, @NonNull ViewHolder holder) {
        // Only assigns the view model; with no flush, the views update on the next binding pass.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches item views itself; parent still
        // sets the root's layout params.
        ItemPatientchartInfoInsuranceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patientchart_info_insurance, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding so every bind of this holder reuses it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoInsuranceBinding binding;

        public ViewHolder(ItemPatientchartInfoInsuranceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
