/*
 * Adapter for paged lists. setItems copies the given items into a private list and animates the
 * change through DiffUtil. showFooterProgress adds or removes one shared progress model at the end
 * of that list. Both constructors register a ProgressDelegate so the footer model has a view to
 * render.
 */
package com.evberen.androidsdk.common.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel;

import java.util.ArrayList;
import java.util.List;

public class EndlessListDelegationAdapter extends ExtendedDelegationAdapter<List<Object>> {

    /**
     * Guards setItems so that swapping the list and computing the diff happen as one step.
     */
    private final Object lock = new Object();
    private boolean isLoading = false;
    private AdapterProgressViewModel footerProgress;

    public EndlessListDelegationAdapter() {
        super();
        setHasStableIds(false);
        footerProgress = new AdapterProgressViewModel();
        delegatesManager.addDelegate(new ProgressDelegate());
    }

    public EndlessListDelegationAdapter(@NonNull ExtendedAdapterDelegatesManager<List<Object>> delegatesManager) {
        super(delegatesManager);
        setHasStableIds(false);
        footerProgress = new AdapterProgressViewModel();
        delegatesManager.addDelegate(new ProgressDelegate());
    }

    @Override
    public List<Object> getItems() {
        // Lazily creates an empty list so callers and showFooterProgress never see null.
        if (super.getItems() == null) {
            super.setItems(new ArrayList());
        }
        return super.getItems();
    }

    @Override
    public void setItems(List<Object> items) {
        synchronized (lock) {
            ArrayList<Object> mutable;
            mutable = new ArrayList<Object>();
            // Because of this copy, the footer add and remove below change only the adapter's list
            // and never the caller's; items must be non-null.
            mutable.addAll(items);
            // The old list is read before the swap so the diff compares the previous contents
            // against the new ones.
            List oldVMs = getItems();
            super.setItems(mutable);
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(oldVMs, mutable));
            diffResult.dispatchUpdatesTo(this);
        }
    }

    public void showFooterProgress(boolean doShow) {
        isLoading = doShow;
        if (doShow) {
            // The same footerProgress instance is reused, so indexOf finds it and a second call
            // with true adds no duplicate. With 10 items, the footer is appended at index 10 and
            // notifyItemInserted(10) is sent.
            int progressLoc = getItems().indexOf(footerProgress);
            if (progressLoc == -1) {
                int i = getItems().size();
                getItems().add(footerProgress);
                notifyItemInserted(i);
            }
        } else {
            int loc = getItems().indexOf(footerProgress);
            if (loc >= 0) {
                getItems().remove(loc);
                notifyItemRemoved(loc);
            }
        }
    }

    public boolean isFooterProgressShown() {
        return this.isLoading;
    }
}
