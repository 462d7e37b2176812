package com.evberen.androidsdk.common.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter delegate that handles list items that are instances of {@link #tClass}, of type
 * {@param <T>}, bound to view holders of type {@param <VH>}.
 */
public abstract class ListAdapterDelegate<T, VH extends RecyclerView.ViewHolder> extends ExtendedAdapterDelegate<List<Object>> {

    private Class<T> tClass;

    /**
     * This constructor required of model class type
     *
     * @param tClass
     */
    public ListAdapterDelegate(Class<T> tClass) {
        this.tClass = tClass;
    }

    @Override
    protected final boolean isForViewType(@NonNull List<Object> items, int position) {
        // Matches the exact class or any subclass. A null entry never matches, because
        // isInstance(null) is false.
        return tClass.isInstance(items.get(position));
    }


    @Override
    protected final void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull List<Object> payloads) {
        // The unchecked casts depend on isForViewType having accepted this position and on
        // onCreateViewHolder returning a VH. Payloads are ignored, so every bind is a full bind.
        onBindViewHolderData((T) items.get(position), position, (VH) viewHolder);
    }

    /**
     * To set or update value to viewholder
     *
     * @param item
     * @param position
     * @param viewHolder
     */
    protected abstract void onBindViewHolderData(@NonNull T item, int position, @NonNull VH viewHolder);
}
