/*
 * Flattens a weight-ordered map of patient info categories into one RecyclerView list: an optional
 * header, then each category's title row, followed by its entries when the category is expanded.
 * setItems rebuilds this list under a lock, records the position of each title and applies a
 * DiffUtil result. PatientInfoCategory serves as both the map key and the title row, and a change
 * to its expansion shows up only after the next setItems call.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.adapter.DiffCallback;
import com.evberen.androidsdk.common.callback.ChevronClickListener;
import com.evberen.androidsdk.common.callback.InfoClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;

public class PatientChartPatientInfoDelegationAdapter extends ListDelegationAdapter<List<Object>> {
    private ArrayList<Object> items;
    private Object header;

    private final Object lock = new Object();
    private Map<PatientInfoCategory, Integer> categoryTitlePosMap;

    public PatientChartPatientInfoDelegationAdapter(@NonNull AdapterDelegatesManager<List<Object>> delegatesManager) {
        super(delegatesManager);
        // The category title delegate is added here, so callers register only the delegates for
        // the entry rows.
        delegatesManager.addDelegate(new PatientChartPatientInfoCategoryDelegate());
    }

    public void setItems(final NavigableMap<PatientInfoCategory, List<Object>> categoryItemMap) {
        synchronized (lock) {
            items = new ArrayList<>();
            categoryTitlePosMap = new HashMap<>();
            if (header != null) {
                items.add(header);
            }
            // Keys come out in ascending compareTo order, that is, by weight. Example: with a
            // header, weight 1 expanded with entries a and b, and weight 2 collapsed, the list is
            // [header, cat1, a, b, cat2] and the map holds cat1 at 1 and cat2 at 4.
            for (final PatientInfoCategory category : categoryItemMap.navigableKeySet()) {
                // The position is recorded before the title is added, so it is the title's adapter
                // position with the header included. A category whose title is skipped still gets
                // an entry.
                categoryTitlePosMap.put(category, items.size());
                // A collapsed category adds nothing when an equal one, with the same weight and
                // name, is already in the list.
                if (category.isExpanded.get() || items.contains(category)) {
                    if (category.isExpanded.get()) {
                        final List<Object> itemList = categoryItemMap.get(category);
                        // An expanded category shows its title, followed by its items if it has any.
                        // A collapsed category always shows its title.
                        items.add(category);
                        if (itemList != null && !itemList.isEmpty()) {
                            items.addAll(itemList);
                        }
                    }
                } else {
                    items.add(category);
                }
            }
            // The old rows are captured before the swap so the diff compares the previous rows
            // with the rebuilt ones.
            final List<Object> oldItems = getItems();
            // This is ListDelegationAdapter's List overload, not a recursive call; it replaces the
            // rows the delegates read.
            this.setItems(items);
            final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffCallback(oldItems, items));
            result.dispatchUpdatesTo(this);
        }
    }

    public void setHeader(Object header) {
        this.header = header;
    }

    public Map<PatientInfoCategory, Integer> getCategoryTitlePosMap() {
        // The map is null until setItems has run, and each rebuild replaces it rather than
        // updating it.
        return categoryTitlePosMap;
    }

    public static class PatientInfoCategory implements Comparable<PatientInfoCategory> {
        public final ObservableBoolean showInfo = new ObservableBoolean();
        public final ObservableBoolean isExpanded = new ObservableBoolean();
        private int weight;
        private String name;
        private int iconId;
        private ChevronClickListener chevronClickListener;
        private InfoClickListener infoClickListener;

        public PatientInfoCategory(int weight, String name, int iconId, ChevronClickListener chevronClickListener) {
            this.chevronClickListener = chevronClickListener;
            this.weight = weight;
            this.name = name;
            this.iconId = iconId;
            this.isExpanded.set(false);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int compareTo(@NonNull PatientInfoCategory category) {
            // Categories sort ascending by weight: weights 3 and 5 give -2, so weight 3 comes
            // first. The name is ignored, so equal weights are the same key in a map ordered by
            // compareTo.
            return this.weight - category.weight;
        }

        public int getIconId() {
            return iconId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof PatientInfoCategory)) {
                return false;
            }

            PatientInfoCategory category = (PatientInfoCategory) o;

            return weight == category.weight && ModelUtil.checkEqual(name, category.name);
        }

        @Override
        public int hashCode() {
            // The hash uses the same two fields as equals, so equal categories hash alike; for
            // example, weight 2 with a null name gives 62.
            return 31 * weight + (name != null ? name.hashCode() : 0);
        }

        public void chevronOnClick() {
            // The flag flips before the listener runs, so the listener sees the new state. The
            // listener is called without a null check, so the constructor must be given one.
            this.isExpanded.set(!this.isExpanded.get());
            chevronClickListener.onChevronOnClick(name);
        }

        public void setInfoClickListener(InfoClickListener infoClickListener) {
            // A null listener is ignored and any earlier one is kept. Once set, showInfo stays
            // true because nothing here clears it.
            if (infoClickListener != null) {
                this.infoClickListener = infoClickListener;
                showInfo.set(true);
            }

        }

        public void infoOnClick() {
            if (infoClickListener != null) {
                infoClickListener.onInfoOnClick();
            }
        }

        @Override
        public String toString() {
            return "PatientInfoCategory{" +
                    "weight=" + weight +
                    ", name='" + name + '\'' +
                    ", iconId=" + iconId +
                    ", isExpanded=" + isExpanded +
                    '}';
        }
    }
}
