/*
 * Shows one attribute row of a patient chart overview. onCreateViewHolder inflates
 * item_patientchart_info_attribute and stores the binding in an InfoItemViewHolder.
 * onBindViewHolderData assigns the row's PatientChartOverviewItemViewModel to that binding, and
 * the layout pulls its values from it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoAttributeBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewItemViewModel;

public class PatientChartInfoAttributeDelegate extends ListAdapterDelegate<PatientChartOverviewItemViewModel,PatientChartInfoAttributeDelegate.InfoItemViewHolder> {
    public PatientChartInfoAttributeDelegate() {
        // Declares PatientChartOverviewItemViewModel, the first type argument, as the class of
        // item this delegate binds.
        super(PatientChartOverviewItemViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartOverviewItemViewModel item, int position,
                                    @NonNull InfoItemViewHolder holder) {
        // Only sets the view model; the views update on the next binding pass because no
        // executePendingBindings call is made.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Not attached to parent at inflation, because RecyclerView attaches the row; parent gives
        // the root its layout params.
        ItemPatientchartInfoAttributeBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.item_patientchart_info_attribute, parent, false);
        return new InfoItemViewHolder(binding);
    }

    /**
     * Keeps the binding created in onCreateViewHolder so each later bind of this holder reuses it.
     */
    static class InfoItemViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoAttributeBinding binding;
        public InfoItemViewHolder(ItemPatientchartInfoAttributeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
