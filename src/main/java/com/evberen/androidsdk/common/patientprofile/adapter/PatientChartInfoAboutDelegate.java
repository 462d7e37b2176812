/*
 * Shows the "about" row of a patient chart list. onCreateViewHolder inflates
 * item_patientchart_info_about and keeps the generated binding in a
 * PatientChartInfoAboutViewHolder. onBindViewHolderData sets the row's
 * PatientChartInfoAboutViewModel on that binding, so the layout's expressions draw from it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoAboutBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoAboutViewModel;

public class PatientChartInfoAboutDelegate extends ListAdapterDelegate<PatientChartInfoAboutViewModel, PatientChartInfoAboutDelegate.PatientChartInfoAboutViewHolder> {
    public PatientChartInfoAboutDelegate() {
        // Registers PatientChartInfoAboutViewModel with the base delegate as the item class this
        // row type takes.
        super(PatientChartInfoAboutViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoAboutViewModel item, int position, @NonNull PatientChartInfoAboutViewHolder holder) {
        // Only the view model is set, with no flush, so the layout updates on the next scheduled
        // binding pass.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent stays false; RecyclerView adds the view, and parent only supplies layout
        // params for the root.
        ItemPatientchartInfoAboutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patientchart_info_about, parent, false);
        return new PatientChartInfoAboutViewHolder(binding);
    }

    /**
     * Package-private, so only delegates in this package can construct it; binding stays reachable
     * from the bind method.
     */
    static class PatientChartInfoAboutViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoAboutBinding binding;

        public PatientChartInfoAboutViewHolder(ItemPatientchartInfoAboutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
