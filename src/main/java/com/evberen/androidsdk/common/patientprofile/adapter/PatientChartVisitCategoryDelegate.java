/*
 * Renders plain String items as visit category titles in a RecyclerView list. Holders are inflated
 * from item_visit_category and keep their binding. Each bind sets the string as the category and
 * flushes the binding at once, so a recycled row shows the new title in the same layout pass.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemVisitCategoryBinding;

public class PatientChartVisitCategoryDelegate extends ListAdapterDelegate<String, PatientChartVisitCategoryDelegate.CategoryItemViewHolder> {

    public PatientChartVisitCategoryDelegate() {
        // Passing String.class together with the generic parameter makes String the model type of
        // this delegate.
        super(String.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull String item, int position, @NonNull CategoryItemViewHolder holder) {
        holder.binding.setCategory(item);
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the view itself.
        ItemVisitCategoryBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_visit_category, parent, false);
        return new CategoryItemViewHolder(binding);
    }

    static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        private ItemVisitCategoryBinding binding;

        CategoryItemViewHolder(ItemVisitCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
