/*
 * Renders the title row of each PatientInfoCategory in the patient info list. The delegation
 * adapter registers this delegate itself and places category objects between the entry rows. Here
 * each category is set on an item_patientchart_patientinfo_category binding, which gives the
 * layout access to the category's public fields and methods.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemPatientchartPatientinfoCategoryBinding;

public class PatientChartPatientInfoCategoryDelegate extends ListAdapterDelegate<PatientChartPatientInfoDelegationAdapter.PatientInfoCategory, PatientChartPatientInfoCategoryDelegate.CategoryItemViewHolder> {

    public PatientChartPatientInfoCategoryDelegate() {
        super(PatientChartPatientInfoDelegationAdapter.PatientInfoCategory.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemPatientchartPatientinfoCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_patientchart_patientinfo_category, parent, false);
        return new CategoryItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull PatientChartPatientInfoDelegationAdapter.PatientInfoCategory item, int position, @NonNull CategoryItemViewHolder holder) {
        // The binding receives the category object itself. Because showInfo and isExpanded are
        // ObservableBoolean, layout expressions that read them update when they change, without a
        // rebind.
        holder.binding.setItem(item);
        // The binding is flushed immediately so a recycled title row never shows the previous
        // category.
        holder.binding.executePendingBindings();
    }

    static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        private ItemPatientchartPatientinfoCategoryBinding binding;

        public CategoryItemViewHolder(ItemPatientchartPatientinfoCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
