package com.evberen.androidsdk.common.adapter;

import android.database.Observable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

/**
 * This class extends AdapterDelegate in order to manage the data changes internally
 *
 * @param <T> items for adapter
 */
public abstract class ExtendedAdapterDelegate<T> extends AdapterDelegate<T> {

    /**
     * Restated with the parent marked nullable, so the delegates may implement it with a nullable
     * or a non-null parent, as both the Java and the Kotlin ones do.
     */
    @Override
    protected abstract RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.Nullable ViewGroup parent);


    /**
     * Each delegate has its own observable. Notifications reach the adapter's observers only after
     * the manager has registered them, and before that the notify calls have no effect. Positions
     * passed in are adapter positions, not positions within this delegate's items.
     */
    private DelegateDataObservable mObservable = new DelegateDataObservable();

    /**
     * {@see ExtendedAdapterDelegatesManager#registerAdapterDataObserver()}
     */
    void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // android.database.Observable rejects a null observer and one that is already registered,
        // so the same observer cannot be added twice.
        this.mObservable.registerObserver(observer);
    }

    /**
     * {@see ExtendedAdapterDelegatesManager#unregisterAdapterDataObserver()}
     */
    void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        this.mObservable.unregisterObserver(observer);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemChanged(int position) {
        mObservable.notifyItemRangeChanged(position, 1);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemChanged(int position, Object payload) {
        mObservable.notifyItemRangeChanged(position, 1, payload);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        mObservable.notifyItemRangeChanged(positionStart, itemCount);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mObservable.notifyItemRangeChanged(positionStart, itemCount, payload);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemInserted(int position) {
        mObservable.notifyItemRangeInserted(position, 1);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemMoved(int fromPosition, int toPosition) {
        // Always reports a move of exactly one item.
        mObservable.notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        mObservable.notifyItemRangeInserted(positionStart, itemCount);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemRemoved(int position) {
        mObservable.notifyItemRangeRemoved(position, 1);
    }

    /**
     * This will be delegated to managers observer if it is initialized.
     */
    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        mObservable.notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * This is an Observable class that forwards its virtual data changes to {@link DelegateDataObservable mObservers}
     */
    static class DelegateDataObservable extends Observable<RecyclerView.AdapterDataObserver> {

        /**
         * Returns whether any observers are registered
         *
         * @return true if at least one observer is registered
         */
        public boolean hasObservers() {
            // Observers are only the ones handed down by the manager, which are the adapter's
            // registered observers.
            return !mObservers.isEmpty();
        }

        /**
         * Notifies the mObservers that the virtual data has changed.
         */
        public void notifyChanged() {
            // Iterating from the end lets an observer unregister itself during the callback
            // without another observer being skipped.
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onChanged();
            }
        }

        /**
         * Notifies the mObservers that there is a set of change
         *
         * @param positionStart single change range start position
         * @param itemCount     change count
         */
        public void notifyItemRangeChanged(int positionStart, int itemCount) {
            // A null payload asks for a full rebind of the affected items rather than a partial
            // update.
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        /**
         * Notifies the mObservers that there is a set of change
         *
         * @param positionStart single change range start position
         * @param itemCount     change count
         * @param payload       optional change payload
         */
        public void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        /**
         * Notifies the mObservers that there is a set of insertion
         *
         * @param positionStart insertion position
         * @param itemCount     inserted item count
         */
        public void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
            }
        }

        /**
         * Notifies the mObservers that there is a set of removal
         *
         * @param positionStart removal position
         * @param itemCount     change count
         */
        public void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
            }
        }

        /**
         * Notifies the specific data movement to mObservers
         *
         * @param fromPosition move from position
         * @param toPosition   move to position
         */
        public void notifyItemMoved(int fromPosition, int toPosition) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                // The item count is fixed at 1, matching RecyclerView's single-item move.
                mObservers.get(i).onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }
}
