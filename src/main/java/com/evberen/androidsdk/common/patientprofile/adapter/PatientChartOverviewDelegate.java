/*
 * Shows the overview entries of a patient chart in a RecyclerView. Each holder is inflated from
 * item_patientchart_overview and keeps its binding. Each bind passes the
 * PatientChartOverviewItemViewModel to that binding, so the layout's expressions render it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartOverviewBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;

public class PatientChartOverviewDelegate extends ListAdapterDelegate<PatientChartOverviewItemViewModel, PatientChartOverviewDelegate.OverviewItemViewHolder> {

    public PatientChartOverviewDelegate() {
        super(PatientChartOverviewItemViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartOverviewItemViewModel item, int position, @NonNull OverviewItemViewHolder holder) {
        // Rebinding a recycled holder replaces its previous view model. The view updates on the
        // binding's next pass because no immediate execution is requested.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is not attached to the parent here; RecyclerView adds it when it lays out the
        // holder.
        ItemPatientchartOverviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_patientchart_overview, parent, false);
        return new OverviewItemViewHolder(binding);
    }

    static class OverviewItemViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartOverviewBinding binding;

        public OverviewItemViewHolder(ItemPatientchartOverviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
