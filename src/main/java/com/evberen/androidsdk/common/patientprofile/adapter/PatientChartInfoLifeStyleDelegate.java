/*
 * Shows a lifestyle row of a patient chart. onCreateViewHolder inflates
 * item_patientchart_info_lifestyle and keeps the binding in a ViewHolder. onBindViewHolderData
 * sets the row's PatientChartInfoLifeStyleViewModel on that binding and flushes it immediately.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoLifestyleBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoLifeStyleViewModel;

public class PatientChartInfoLifeStyleDelegate extends ListAdapterDelegate<PatientChartInfoLifeStyleViewModel, PatientChartInfoLifeStyleDelegate.ViewHolder> {
    public PatientChartInfoLifeStyleDelegate() {
        // Registers PatientChartInfoLifeStyleViewModel, the first type argument, with the base
        // delegate as the item class for this row.
        super(PatientChartInfoLifeStyleViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoLifeStyleViewModel item, int position, @NonNull ViewHolder holder) {
        holder.binding.setViewModel(item);
        // Runs the layout expressions now, not on the next frame, so a recycled row is measured
        // with this view model rather than the previous one.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated detached, because RecyclerView adds item views itself; parent only provides the
        // root's layout params.
        ItemPatientchartInfoLifestyleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patientchart_info_lifestyle, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the binding from creation so each later bind can reach the views without looking them
     * up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoLifestyleBinding binding;

        public ViewHolder(ItemPatientchartInfoLifestyleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
