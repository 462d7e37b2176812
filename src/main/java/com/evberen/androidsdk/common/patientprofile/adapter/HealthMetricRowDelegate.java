/*
 * Shows one HealthMetricListing per row from the item_health_metric data-binding layout.
 * onCreateViewHolder inflates the layout and keeps its binding in a HealthMetricViewHolder.
 * onBindViewHolderData sets the listing on that holder's binding and flushes it at once.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemHealthMetricBinding;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;

public class HealthMetricRowDelegate extends ListAdapterDelegate<HealthMetricListing, HealthMetricRowDelegate.HealthMetricViewHolder> {
    /**
     * Holds only the binding from the latest onCreateViewHolder call; the bind step reads the
     * holder's field, not this one.
     */
    private ItemHealthMetricBinding binding;

    public HealthMetricRowDelegate() {
        super(HealthMetricListing.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The root is not attached to parent; RecyclerView attaches it when the holder is laid
        // out.
        binding = (ItemHealthMetricBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_health_metric, parent, false);
        return new HealthMetricViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull HealthMetricListing item, int position, @NonNull HealthMetricViewHolder viewHolder) {
        viewHolder.binding.setItem(item);
        // Forces the layout expressions to run now, so the row measures with the new listing
        // rather than the one a recycled holder last showed.
        viewHolder.binding.executePendingBindings();
    }

    static class HealthMetricViewHolder extends RecyclerView.ViewHolder {
        private ItemHealthMetricBinding binding;

        public HealthMetricViewHolder(ItemHealthMetricBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
