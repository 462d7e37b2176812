/*
 * Binds PatientVisitViewModel items to rows inflated from item_patient_visit, using the shared
 * generic BindingViewHolder instead of a holder class of its own.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemPatientVisitBinding;
import com.evberen.androidsdk.common.viewmodel.PatientVisitViewModel;

public class PatientVisitDelegate extends ListAdapterDelegate<PatientVisitViewModel, BindingViewHolder<ItemPatientVisitBinding>> {

    public PatientVisitDelegate() {
        super(PatientVisitViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientVisitViewModel patientVisitViewModel, int i, @NonNull BindingViewHolder<ItemPatientVisitBinding> viewHolder) {
        viewHolder.getBinding().setViewModel(patientVisitViewModel);
        // Applies the view model at once so a recycled row does not show the previous visit.
        viewHolder.getBinding().executePendingBindings();
    }


    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // The inflated binding is handed to BindingViewHolder, and onBindViewHolderData reads it
        // back through getBinding.
        return new BindingViewHolder<>(DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_patient_visit, viewGroup, false));
    }
}
