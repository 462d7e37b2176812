/*
 * Feeds a delegate-based RecyclerView adapter from a sorted map of health-metric listings.
 * setItems(NavigableMap) copies the previous contents, then refills one reused list from the map's
 * keys. It installs that list through the inherited List overload and dispatches DiffUtil changes
 * between the copy and the new list. A private lock keeps concurrent rebuilds from interleaving.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evberen.androidsdk.common.adapter.DiffCallback;
import com.evberen.androidsdk.common.patientprofile.adapter.entry.HealthMetricListing;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

public class HealthMetricsAdapter extends ListDelegationAdapter<List<Object>> {
    private final Object lock = new Object();
    /**
     * The same instance is cleared and refilled on every call, not replaced.
     */
    private ArrayList<Object> items = new ArrayList<>();

    public HealthMetricsAdapter(@NonNull AdapterDelegatesManager<List<Object>> delegatesManager) {
        super(delegatesManager);
    }

    public void setItems(NavigableMap<HealthMetricListing, List<Object>> listings) {
        synchronized (lock) {
            // snapshot the current list, since the adapter holds the same list instance that is refilled below
            List<Object> oldItems = getItems() != null ? new ArrayList<>(getItems()) : null;
            items.clear();
            // Only keys are used, in the map's ascending order, and values are ignored. Example:
            // keys A < B < C give items [A, B, C].
            for (HealthMetricListing metricListing : listings.navigableKeySet()) {
                // Skips any key equal by equals() to one already added, even if the map's
                // comparator treats them as distinct. Each check scans the whole list.
                if (!items.contains(metricListing)) {
                    items.add(metricListing);
                }
            }
            // This resolves to the inherited setItems(List) overload, because items is an
            // ArrayList, so it does not recurse.
            setItems(items);
            // oldItems is null on the first call, when the adapter held no list yet.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldItems, items));
            diffResult.dispatchUpdatesTo(this);
        }
    }

}
