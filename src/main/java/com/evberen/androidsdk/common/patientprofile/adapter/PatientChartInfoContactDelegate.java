/*
 * Shows a contact row of a patient chart. onCreateViewHolder inflates
 * item_patientchart_info_contact and stores its binding in a PatientChartInfoContactViewHolder.
 * onBindViewHolderData sets the row's PatientChartInfoContactViewModel on that holder's binding,
 * and the layout expressions take their values from it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoContactBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoContactViewModel;

public class PatientChartInfoContactDelegate extends ListAdapterDelegate<PatientChartInfoContactViewModel, PatientChartInfoContactDelegate.PatientChartInfoContactViewHolder> {
    public PatientChartInfoContactDelegate(){
        // Gives the base delegate PatientChartInfoContactViewModel, matching the first generic
        // argument, as the item class for contact rows.
        super(PatientChartInfoContactViewModel.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Left unattached at inflation because RecyclerView adds item views itself; parent is
        // passed only to resolve the root's layout params.
        ItemPatientchartInfoContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patientchart_info_contact, parent, false);
        return new PatientChartInfoContactViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoContactViewModel item, int position,
                                        @NonNull PatientChartInfoContactViewHolder holder) {
        // Sets the contact view model without executePendingBindings, so the views pick it up on
        // the next binding pass.
        holder.binding.setViewModel(item);
    }

    static class PatientChartInfoContactViewHolder extends RecyclerView.ViewHolder {
        /**
         * Private to the holder, but still readable here because a nested class's private members
         * are visible to its enclosing class.
         */
        private ItemPatientchartInfoContactBinding binding;

        public PatientChartInfoContactViewHolder(ItemPatientchartInfoContactBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
