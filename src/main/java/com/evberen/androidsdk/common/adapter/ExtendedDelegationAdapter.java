package com.evberen.androidsdk.common.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

/**
 * Delegation adapter whose delegates can post change notifications themselves; each observer
 * registered on the adapter is also passed down to the delegates.
 */
public class ExtendedDelegationAdapter<T extends List<?>> extends AbsDelegationAdapter<T> {

    private ExtendedAdapterDelegatesManager<T> extendedAdapterDelegatesManager;

    /**
     * This constructor instantiates a new {@link ExtendedAdapterDelegatesManager}
     */
    public ExtendedDelegationAdapter() {
        this(new ExtendedAdapterDelegatesManager<T>());
    }

    /**
     * This constructor required instance of {@link com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager} when delegate
     * manager instance is NOT null
     * @param extendedAdapterDelegatesManager, Instance of {@link com.evberen.androidsdk.common.adapter.ExtendedAdapterDelegatesManager}
     */
    public ExtendedDelegationAdapter(@NonNull ExtendedAdapterDelegatesManager<T> extendedAdapterDelegatesManager) {
        super(extendedAdapterDelegatesManager);
        // A separate typed reference is kept because the base class holds the manager as the plain
        // library type.
        this.extendedAdapterDelegatesManager = extendedAdapterDelegatesManager;
    }

    @Override
    public int getItemCount() {
        // A null item list counts as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Registers to the provided {@link RecyclerView.AdapterDataObserver}, to notify for data changed
     * @param observer ({@link RecyclerView.AdapterDataObserver}
     *
     */
    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // Registration with the base class comes first, then each ExtendedAdapterDelegate gets the
        // same observer.
        extendedAdapterDelegatesManager.registerAdapterDataObserver(observer);
    }

    /**
     * UnRegisters from the provided {@link RecyclerView.AdapterDataObserver}, to stop notifying for data changed
     * @param observer ({@link RecyclerView.AdapterDataObserver}
     *
     */
    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        extendedAdapterDelegatesManager.unregisterAdapterDataObserver(observer);
    }
}
