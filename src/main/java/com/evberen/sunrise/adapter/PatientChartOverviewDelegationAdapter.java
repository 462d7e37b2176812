/*
 * Flattens a sorted map of overview categories into one RecyclerView list, where each non-empty
 * category contributes its name as a title row followed by its items. The String title rows are
 * drawn by the category delegate that the constructor registers. Rebuilding runs under a lock,
 * records which category each position belongs to, and animates the change with DiffUtil against
 * the previous list.
 */
package com.evberen.sunrise.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.adapter.DiffCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

public class PatientChartOverviewDelegationAdapter extends ListDelegationAdapter<List<Object>> {

    private ArrayList<Object> items;
    /**
     * Guards the rebuild in setItems, so two concurrent calls cannot interleave their writes to
     * items and categoryMap.
     */
    private final Object lock = new Object();
    /**
     * Maps each adapter position to the name of the category that position falls in, including the
     * title row itself.
     */
    private final SparseArray<String> categoryMap =  new SparseArray<>();

    public PatientChartOverviewDelegationAdapter(@NonNull AdapterDelegatesManager<List<Object>> delegatesManager) {
        super(delegatesManager);
        // String items in the list are category names, and this delegate is what renders them as
        // title rows.
        this.delegatesManager.addDelegate(new PatientChartOverviewCategoryDelegate());
    }

    public void setItems(NavigableMap<OverviewCategory, List<Object>> categorizedItems) {
        // Categories are visited in the map's key order. For example, A with two items, empty B
        // and C with one item yield [A, a1, a2, C, c1], with positions 0 to 2 mapped to A and
        // positions 3 to 4 mapped to C.
        synchronized (lock) {
            items = new ArrayList<>();
            categoryMap.clear();

            for (OverviewCategory category : categorizedItems.navigableKeySet()) {
                int categoryStart = items.size();
                List<Object> list = categorizedItems.get(category);
                // Empty or missing lists add neither a title nor items, so the category never
                // shows up.
                if (list != null && !list.isEmpty()) {
                    items.add(category.name);
                    items.addAll(list);
                }
                // The loop covers only the positions just added for this category, so an empty
                // category leaves categoryMap untouched.
                for (;categoryStart < items.size(); categoryStart++) {
                    categoryMap.put(categoryStart, category.name);
                }
            }

            // The old list is taken before the new one is installed, so DiffUtil compares the
            // previous rows with the rebuilt ones and dispatches only the changes.
            List<Object> oldItems = getItems();
            setItems(items);
            DiffUtil.calculateDiff(new DiffCallback(oldItems, items)).dispatchUpdatesTo(this);
        }
    }

    public void setHeader(Object headerView) {
        // Inserts into the current list at index 0, ahead of the first category title.
        items.add(0, headerView);
    }

    /**
     * Sort key for the overview map, where lower weight comes first and name is the title text
     * that is shown.
     */
    public static class OverviewCategory implements Comparable<OverviewCategory> {
        private String name;
        private int weight;

        public OverviewCategory(int weight, String name) {
            this.weight = weight;
            this.name = name;
        }

        @Override
        public int compareTo(@NonNull OverviewCategory category) {
            // Ascending by weight: weights 1 and 3 give -2, so the weight 1 category is listed
            // first.
            return this.weight - category.weight;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof OverviewCategory)) {
                return false;
            }

            OverviewCategory category = (OverviewCategory) obj;

            return weight == category.weight && ModelUtil.checkEqual(name, category.name);
        }
    }
}
