/*
 * Shows health-metric history rows whose layout holds an EvberenSwipeableLayout, and keeps at most
 * one row in swipe state 2 at a time. onCreateViewHolder inflates each row and registers one
 * shared swipe listener on it. onBindViewHolderData pushes a HealthMetricListing into the row's
 * binding. The listener and lastSwipedOutRow are state shared by every row this delegate instance
 * creates.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.ItemHealthMetricHistoryBinding;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;
import com.evberen.androidsdk.common.widget.EvberenSwipeableLayout;

public class HealthMetricDetailsHistoryRowDelegate extends
        ListAdapterDelegate<HealthMetricListing, HealthMetricDetailsHistoryRowDelegate.HealthMetricDetailsHistoryViewHolder> {
    /**
     * Overwritten on each onCreateViewHolder call, so it only points at the most recently inflated
     * row. Binding data goes through each holder's own binding instead.
     */
    private ItemHealthMetricHistoryBinding binding;
    /**
     * Either null or the one row that most recently reported swipe state 2. It is read and
     * replaced only inside onRowSwipedListener.
     */
    private EvberenSwipeableLayout lastSwipedOutRow = null;
    /**
     * Example: row A reports 2, so A is tracked. Row B then reports 2, so
     * A.handleAnimationTouchViewClick() runs and B becomes tracked. If B reports 2 again, nothing
     * is called, because it is already the tracked row.
     */
    private EvberenSwipeableLayout.OnSwipedListener onRowSwipedListener =
            (currentRow, swipeState) -> {
                // We have more then one swipe-able rows, when we get a row open by swipe-gesture, close last resting row on screen
                if (swipeState == 2) {
                    if (lastSwipedOutRow != null && lastSwipedOutRow != currentRow) {
                        lastSwipedOutRow.handleAnimationTouchViewClick();
                    }
                    lastSwipedOutRow = currentRow;
                } else {
                    // Any other state drops the reference, so the next row that reports 2 triggers
                    // no call on an earlier row.
                    lastSwipedOutRow = null;
                }
            };

    public HealthMetricDetailsHistoryRowDelegate() {
        super(HealthMetricListing.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        binding = (ItemHealthMetricHistoryBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_health_metric_history, parent, false);
        HealthMetricDetailsHistoryViewHolder holder = new HealthMetricDetailsHistoryViewHolder(binding);
        // The listener is registered once per holder at creation, not on bind, so a recycled
        // holder does not collect duplicate listeners.
        holder.binding.healthMetricSwipeableLayout.addListener(onRowSwipedListener);
        return holder;
    }

    @Override
    protected void onBindViewHolderData(@NonNull HealthMetricListing item, int position,
                                        @NonNull HealthMetricDetailsHistoryViewHolder viewHolder) {
        viewHolder.binding.setItem(item);
        // Applies the item immediately instead of on the next frame, so a recycled row is never
        // laid out with the previous listing.
        viewHolder.binding.executePendingBindings();
    }

    static class HealthMetricDetailsHistoryViewHolder extends RecyclerView.ViewHolder {
        private ItemHealthMetricHistoryBinding binding;

        HealthMetricDetailsHistoryViewHolder(ItemHealthMetricHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
