/*
 * Flattens an ordered map of categories into one list for a RecyclerView. Each non-empty category
 * adds a header string followed by its items. Every resulting position is mapped to its category
 * name so the fast-scroll bubble can show section titles. Changes are applied through DiffUtil. A
 * footer progress item can be appended or removed separately, and the constructor registers the
 * header and progress delegates on the caller's manager.
 */
package com.evberen.androidsdk.common.adapter;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.NavigableMap;

public class CategorizedDelegationAdapter extends ListDelegationAdapter<List<Object>> implements SectionTitleProvider {
    /**
     * Guards only the rebuild in setItems.
     */
    private final Object lock = new Object();

    /**
     * Maps each flattened position, header or item, to the name of its category.
     */
    private final SparseArray<String> categoryMap = new SparseArray<>();

    private AdapterProgressViewModel footerProgress = new AdapterProgressViewModel();

    private boolean isLoading;

    public CategorizedDelegationAdapter(@NonNull AdapterDelegatesManager<List<Object>> delegatesManager) {
        this(delegatesManager, new CategoryDelegate());
    }

    /**
     * Adds the header and progress delegates to the manager passed in, so that manager is changed
     * for the caller too.
     */
    public <VH extends RecyclerView.ViewHolder> CategorizedDelegationAdapter(@NonNull AdapterDelegatesManager<List<Object>> delegatesManager, ListAdapterDelegate<String, VH> categoryDelegate) {
        super(delegatesManager);
        delegatesManager.addDelegate(categoryDelegate);
        delegatesManager.addDelegate(new ProgressDelegate());
    }

    public void setItems(NavigableMap<Category, List<Object>> categoryMap) {
        synchronized (lock) {
            List<Object> items = new ArrayList<>();
            this.categoryMap.clear();
            // Categories are walked in the map's ascending key order. For a map using Category's
            // natural order, that means ascending weight.
            for (Category category : categoryMap.navigableKeySet()) {
                int index = items.size();
                List<Object> transcripts = categoryMap.get(category);
                // A null or empty list adds neither a header nor items. The while loop below then
                // records nothing for that category.
                if (transcripts != null && !transcripts.isEmpty()) {
                    items.add(category.name);
                    items.addAll(transcripts);
                }
                // For example, category A with items x and y starting at index 0 gives the list
                // [A, x, y], and positions 0 to 2 all map to A.
                while(index < items.size()) {
                    this.categoryMap.put(index++, category.name);
                }
            }
            // The old list is captured before it is replaced so the diff can compare the two. The
            // new list never contains footerProgress, so any footer shown before this call is gone
            // afterwards.
            List<Object> oldItems = getItems();
            setItems(items);
            DiffUtil.calculateDiff(new DiffCallback(oldItems, items)).dispatchUpdatesTo(this);
        }
    }

    @Override
    public String getSectionTitle(int position) {
        return categoryMap.get(position);
    }

    /**
     * Stores the requested state and adds the footer at the end only if it is absent. Removal
     * finds the footer wherever it sits.
     */
    public void showFooterProgress(boolean show) {
        isLoading = show;
        if (show) {
            if (getItems().indexOf(footerProgress) == -1) {
                int index = getItems().size();
                getItems().add(footerProgress);
                notifyItemInserted(index);
            }
        } else {
            int index = getItems().indexOf(footerProgress);
            if (index >= 0) {
                getItems().remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    /**
     * Reports the last requested state. This can differ from whether the footer is in the list,
     * for example after setItems.
     */
    public boolean isFooterProgressShown() {
        return isLoading;
    }


    /**
     * Ordered by weight alone, but equal only when both weight and name match. In a sorted map,
     * two categories with the same weight and different names occupy the same key.
     */
    public static class Category implements Comparable<Category>{
        private String name;
        private int weight;

        public Category(int weight, String name) {
            this.weight = weight;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public int compareTo(@NonNull Category o) {
            return weight - o.weight;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Category)) return false;
            Category category = (Category) o;
            return weight == category.weight && ModelUtil.checkEqual(name, category.name);
        }
    }
}
