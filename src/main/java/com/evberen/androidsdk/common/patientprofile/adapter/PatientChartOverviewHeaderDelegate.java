/*
 * Renders the header row of the patient chart overview. A holder inflates
 * item_patientchart_overview_header and keeps its binding. On bind, the
 * PatientChartOverviewHeaderViewModel is set and the bindings are flushed at once, so the header
 * shows current values in the same layout pass instead of on the next frame.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartOverviewHeaderBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartOverviewHeaderViewModel;

public class PatientChartOverviewHeaderDelegate extends ListAdapterDelegate<PatientChartOverviewHeaderViewModel, PatientChartOverviewHeaderDelegate.OverviewHeaderViewHolder> {

    public PatientChartOverviewHeaderDelegate() {
        super(PatientChartOverviewHeaderViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartOverviewHeaderViewModel item, int position, @NonNull OverviewHeaderViewHolder holder) {
        holder.binding.setViewModel(item);
        // This forces the pending binding to run now. Without it, a recycled header could briefly
        // draw the previous view model's values and be measured with stale content.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The layout is inflated with attachToRoot false, as RecyclerView requires.
        ItemPatientchartOverviewHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_patientchart_overview_header, parent, false);
        return new OverviewHeaderViewHolder(binding);
    }

    static class OverviewHeaderViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartOverviewHeaderBinding binding;

        public OverviewHeaderViewHolder(ItemPatientchartOverviewHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
