/*
 * Shows a title row in the patient chart attribute list. onCreateViewHolder inflates
 * item_patientchart_info_attribute_title and keeps the binding in a ViewHolder.
 * onBindViewHolderData hands the row's PatientChartInfoAttributeTitleViewModel to that binding,
 * and the title layout reads from it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoAttributeTitleBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAttributeTitleViewModel;

public class PatientChartInfoAttributeTitleDelegate extends ListAdapterDelegate<PatientChartInfoAttributeTitleViewModel, PatientChartInfoAttributeTitleDelegate.ViewHolder> {
    public PatientChartInfoAttributeTitleDelegate() {
        // Hands the base delegate PatientChartInfoAttributeTitleViewModel, the same class as its
        // first type argument, as the item type it serves.
        super(PatientChartInfoAttributeTitleViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoAttributeTitleViewModel item, int position, @NonNull ViewHolder holder) {
        // The binding receives the view model but is not flushed here, so the views update on the
        // next binding pass.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView inserts item views itself; the parent only
        // supplies the root's layout params.
        ItemPatientchartInfoAttributeTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patientchart_info_attribute_title, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the generated binding between creation and every later bind of the same holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoAttributeTitleBinding binding;

        public ViewHolder(ItemPatientchartInfoAttributeTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
