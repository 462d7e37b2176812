/*
 * Shows the patient basic-info row in a delegated RecyclerView list. Items of type
 * PatientInfoViewModel get an item_patient_basic_info layout, and each bind assigns the item as
 * the binding's view model and flushes it.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemPatientBasicInfoBinding;
import com.evberen.sunrise.viewmodel.PatientInfoViewModel;

public class PatientInfoDelegate extends ListAdapterDelegate<PatientInfoViewModel, PatientInfoDelegate.ViewHolder> {

    public PatientInfoDelegate() {
        super(PatientInfoViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientInfoViewModel item, int position, @NonNull ViewHolder holder) {
        holder.binding.setViewModel(item);
        // The immediate flush keeps a recycled row from being measured with the previous patient's
        // values.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is not attached at inflation, because RecyclerView takes care of adding it to
        // the parent.
        ItemPatientBasicInfoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patient_basic_info, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding so binds can reach it directly, with no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemPatientBasicInfoBinding binding;

        public ViewHolder(@NonNull ItemPatientBasicInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
