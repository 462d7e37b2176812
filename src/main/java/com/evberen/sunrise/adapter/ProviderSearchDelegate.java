/*
 * Renders provider search results in a delegated RecyclerView list. Each ProviderSearchViewModel
 * item is bound as the view model of an item_provider_search layout, and the holder keeps the
 * generated binding so that binds avoid view lookups.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemProviderSearchBinding;
import com.evberen.sunrise.viewmodel.ProviderSearchViewModel;

public class ProviderSearchDelegate extends ListAdapterDelegate<ProviderSearchViewModel, ProviderSearchDelegate.ViewHolder> {

    public ProviderSearchDelegate() {
        super(ProviderSearchViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull ProviderSearchViewModel item, int position, @NonNull ViewHolder holder) {
        holder.binding.setViewModel(item);
        // Applies the binding immediately, so a reused row does not show the previous provider for
        // a frame while RecyclerView lays it out.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent supplies only the layout params here. RecyclerView itself attaches the row.
        ItemProviderSearchBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_provider_search, parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Holds the binding created in onCreateViewHolder, and onBindViewHolderData sets each result's
     * view model on it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemProviderSearchBinding binding;

        public ViewHolder(@NonNull ItemProviderSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
