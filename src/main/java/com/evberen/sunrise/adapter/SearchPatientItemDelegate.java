/*
 * Displays SearchPatientViewModel items as data-bound patient search rows in a RecyclerView
 * through ListAdapterDelegate. The constructor passes the item class to the base delegate.
 * onCreateViewHolder inflates a row and wraps its binding in a PatientItemViewHolder.
 * onBindViewHolderData hands each item to that holder's binding.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemPatientSearchBinding;
import com.evberen.sunrise.viewmodel.SearchPatientViewModel;

/**
 * Extension of ListAdapterDelegate that helps to display and update the list of patients.
 */
public class SearchPatientItemDelegate extends ListAdapterDelegate<SearchPatientViewModel, SearchPatientItemDelegate.PatientItemViewHolder> {

    public SearchPatientItemDelegate() {
        super(SearchPatientViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SearchPatientViewModel searchPatientViewModel, int position, @NonNull PatientItemViewHolder holder) {
        // Setting the variable schedules the rebind for the next frame; the row's views are filled
        // from the view model by the layout, not by code here.
        holder.binding.setViewModel(searchPatientViewModel);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Passing the parent means the root's layout_* attributes in item_patient_search are
        // applied against the RecyclerView.
        ItemPatientSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_patient_search, parent, false);
        return new PatientItemViewHolder(binding);
    }


    /**
     * Holds the inflated binding so each bind can put a new view model on the same views instead
     * of looking them up again.
     */
    static class PatientItemViewHolder extends RecyclerView.ViewHolder {
        private ItemPatientSearchBinding binding;

        PatientItemViewHolder(@NonNull ItemPatientSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
