/*
 * Renders the pharmacy rows of a patient chart list using data binding. onCreateViewHolder
 * inflates the item layout and wraps its binding in a ViewHolder. onBindViewHolderData later hands
 * each PatientChartInfoPharmacyItemViewModel to that binding, so the layout reads every value it
 * displays from the view model.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartInfoPharmacyBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PatientChartInfoPharmacyItemViewModel;

public class PatientChartInfoPharmacyDelegate extends ListAdapterDelegate<PatientChartInfoPharmacyItemViewModel, PatientChartInfoPharmacyDelegate.ViewHolder> {

    public PatientChartInfoPharmacyDelegate() {
        super(PatientChartInfoPharmacyItemViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartInfoPharmacyItemViewModel item, int position, @NonNull ViewHolder holder) {
        // There is no executePendingBindings call here, so the new view model's values are applied
        // on the binding's next scheduled pass rather than immediately.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; the parent is
        // still passed so the layout params are resolved against it.
        ItemPatientchartInfoPharmacyBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_patientchart_info_pharmacy, parent, false);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPatientchartInfoPharmacyBinding binding;

        public ViewHolder(ItemPatientchartInfoPharmacyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
