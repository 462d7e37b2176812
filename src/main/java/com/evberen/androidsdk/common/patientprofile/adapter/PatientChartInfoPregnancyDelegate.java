/*
 * Renders the pregnancy row of a patient chart list through data binding, with an editable flag
 * fixed for each delegate instance. The flag is applied to the pregnancy spinner once, when each
 * view holder is inflated. Binding afterwards only swaps the PatientChartInfoPregnancyViewModel on
 * the reused view.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoPregnacyBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPregnancyViewModel;

public class PatientChartInfoPregnancyDelegate extends ListAdapterDelegate<PatientChartInfoPregnancyViewModel, PatientChartInfoPregnancyDelegate.ViewHolder> {
    /**
     * This is set only by the constructor, so switching between read-only and editable needs a new
     * delegate.
     */
    private boolean editable;

    public PatientChartInfoPregnancyDelegate(boolean editable) {
        super(PatientChartInfoPregnancyViewModel.class);
        this.editable = editable;
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoPregnancyViewModel item, int position, @NonNull ViewHolder holder) {
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPatientchartInfoPregnacyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_patientchart_info_pregnacy, parent, false);
        // The flag is applied at creation, not at bind time, so recycled holders keep this state;
        // that holds only because editable never changes after construction.
        binding.pregnantSpinner.setEnabled(editable);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoPregnacyBinding binding;

        public ViewHolder(ItemPatientchartInfoPregnacyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
