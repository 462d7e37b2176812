/*
 * Shows the "add attribute" row of a patient chart list. onCreateViewHolder inflates
 * item_paitentchart_info_attribute_add and wraps the binding in a ViewHolder. onBindViewHolderData
 * attaches the row's PaitentChartInforAtrributeAddViewModel to that binding, which the layout then
 * reads.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPaitentchartInfoAttributeAddBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.PaitentChartInforAtrributeAddViewModel;

public class PatientChartInfoAttributeAddDelegate extends ListAdapterDelegate<PaitentChartInforAtrributeAddViewModel, PatientChartInfoAttributeAddDelegate.ViewHolder> {
    public PatientChartInfoAttributeAddDelegate() {
        // The base delegate receives the view-model class matching the first generic argument; the
        // two must agree for this delegate's rows.
        super(PaitentChartInforAtrributeAddViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PaitentChartInforAtrributeAddViewModel item, int position, @NonNull ViewHolder holder) {
        // The item is set without forcing pending bindings, so the views refresh on the next
        // binding pass.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated detached from parent, since RecyclerView itself inserts item views; parent only
        // shapes the root's layout params.
        ItemPaitentchartInfoAttributeAddBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_paitentchart_info_attribute_add, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Carries the generated binding from inflation to every later bind of the same holder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPaitentchartInfoAttributeAddBinding binding;

        public ViewHolder(ItemPaitentchartInfoAttributeAddBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
