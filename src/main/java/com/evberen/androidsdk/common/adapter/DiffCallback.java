package com.evberen.androidsdk.common.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.evberen.androidsdk.api.model.SameItem;

import java.util.List;

/**
 * Diffs two item lists of an adapter. Items are the same when they are equal by equals, as the item
 * models define it; a SameItem model decides on its contents (e.g. a message's status) itself.
 * Null items compare equal only to null.
 */
public class DiffCallback extends DiffUtil.Callback {

    private final List<?> oldItems;
    private final List<?> newItems;

    public DiffCallback(List<?> oldItems, List<?> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems == null ? 0 : oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems == null ? 0 : newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        Object newItem = newItems.get(newItemPosition);
        return oldItem == null ? newItem == null : oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldItems.get(oldItemPosition);
        if (oldItem instanceof SameItem) {
            return ((SameItem) oldItem).isContentSame(newItems.get(newItemPosition));
        }
        return areItemsTheSame(oldItemPosition, newItemPosition);
    }
}
