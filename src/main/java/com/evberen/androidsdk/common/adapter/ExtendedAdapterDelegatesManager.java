package com.evberen.androidsdk.common.adapter;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

/**
 * This class extends {@link AdapterDelegatesManager} and used for to managing {@link ExtendedAdapterDelegate}'s data events.
 * @param <T>
 */
public class ExtendedAdapterDelegatesManager<T> extends AdapterDelegatesManager<T> {

    /**
     * Registers the adapter observer on {@link ExtendedAdapterDelegate}'s.
     *
     * @param observer RecyclerView observer
     */
    @SuppressWarnings("unchecked")
    void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Only delegates added before this call get the observer, so delegates must be added
        // before the adapter is attached. Any added later will not forward their notifications.
        for (int i = 0; i < this.delegates.size(); i++) {
            SparseArrayCompat<AdapterDelegate<T>> delegates = this.delegates;
            // The delegates are held in a sparse array keyed by view type, so they are walked by
            // index through keyAt.
            AdapterDelegate<T> delegate = delegates.get(delegates.keyAt(i));
            if (delegate instanceof ExtendedAdapterDelegate) {
                ((ExtendedAdapterDelegate) delegate).registerAdapterDataObserver(observer);
            }
        }
    }

    /**
     * UnRegisters the adapter observer on {@link ExtendedAdapterDelegate}'s.
     *
     * @param observer RecyclerView observer
     */
    @SuppressWarnings("unchecked")
    void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Mirrors registration; it reaches only the delegates present now.
        for (int i = 0; i < this.delegates.size(); i++) {
            SparseArrayCompat<AdapterDelegate<T>> delegates = this.delegates;
            AdapterDelegate<T> delegate = delegates.get(delegates.keyAt(i));
            if (delegate instanceof ExtendedAdapterDelegate) {
                ((ExtendedAdapterDelegate) delegate).unregisterAdapterDataObserver(observer);
            }
        }
    }
}
