/*
 * Shows one lab-test row in a delegate-driven RecyclerView list. onCreateViewHolder inflates the
 * item_health_files_lab_test data-binding layout and wraps the binding in a ViewHolder.
 * onBindViewHolderData then hands the row's HealthFilesLabTestItemViewModel to that binding, and
 * the layout reads its values from it.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemHealthFilesLabTestBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.HealthFilesLabTestItemViewModel;

public class HealthFilesLabTestDelegate extends ListAdapterDelegate<HealthFilesLabTestItemViewModel, HealthFilesLabTestDelegate.ViewHolder> {
    public HealthFilesLabTestDelegate(){
        // Passes the same class as the first type argument, which tells the base delegate the item
        // type this row handles.
        super(HealthFilesLabTestItemViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull HealthFilesLabTestItemViewModel item, int position, @NonNull ViewHolder holder) {
        // No executePendingBindings call follows, so the layout applies the new view model on the
        // next binding pass rather than at once.
        holder.binding.setViewModel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because RecyclerView adds item views itself; parent is still
        // passed so the root's layout params are resolved.
        ItemHealthFilesLabTestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_health_files_lab_test,parent, false);
        return new ViewHolder(binding);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHealthFilesLabTestBinding binding;

        public ViewHolder(ItemHealthFilesLabTestBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
