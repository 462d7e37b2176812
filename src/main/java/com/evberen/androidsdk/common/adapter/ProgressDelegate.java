/*
 * Binds AdapterProgressViewModel items to progress rows in a delegate-based RecyclerView list. The
 * constructor registers the item class with ListAdapterDelegate. onCreateViewHolder inflates
 * item_progress into a binding kept by ProgressViewHolder, and onBindViewHolderData sets the model
 * on that binding and flushes it.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemProgressBinding;
import com.evberen.androidsdk.common.viewmodel.AdapterProgressViewModel;

public class ProgressDelegate extends ListAdapterDelegate<AdapterProgressViewModel, ProgressDelegate.ProgressViewHolder> {

    public ProgressDelegate() {
        super(AdapterProgressViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull AdapterProgressViewModel item, int position,
                                        @NonNull ProgressViewHolder viewHolder) {
        viewHolder.binding.setViewModel(item);
        // Applies the bound values now, so the row shows the new model before it is laid out.
        viewHolder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemProgressBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_progress, parent, false);
        return new ProgressViewHolder(binding);
    }

    /**
     * Keeps the binding so each bind can set the model without looking views up again.
     */
    static class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ItemProgressBinding binding;

        ProgressViewHolder(ItemProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemProgressBinding getBinding() {
            return binding;
        }
    }
}
