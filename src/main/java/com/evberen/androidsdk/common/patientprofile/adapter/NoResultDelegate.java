/*
 * Shows the no-result row. onCreateViewHolder inflates the no_result data-binding layout into a
 * NoResultViewHolder, and onBindViewHolderData gives that binding the row's NoResultViewModel.
 */
package com.evberen.androidsdk.common.patientprofile.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.androidsdk.common.databinding.NoResultBinding;
import com.evberen.androidsdk.common.patientprofile.viewmodel.NoResultViewModel;

public class NoResultDelegate extends ListAdapterDelegate<NoResultViewModel, NoResultDelegate.NoResultViewHolder> {

    public NoResultDelegate(){
        // Ties this delegate to NoResultViewModel items, the type named first in its generic
        // signature.
        super(NoResultViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull NoResultViewModel item, int position, @NonNull NoResultViewHolder holder) {
        // The setter name comes from the layout's variable. Without an executePendingBindings
        // call, the view model is applied on the next binding pass.
        holder.binding.setViewMdoel(item);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The inflated root is left unattached so RecyclerView can add it when the holder is
        // shown.
        NoResultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.no_result, parent, false);
        return new NoResultViewHolder(binding);
    }

    static class NoResultViewHolder extends RecyclerView.ViewHolder {
        NoResultBinding binding;

        public NoResultViewHolder(NoResultBinding binding) {
            super(binding.getRoot());
            // The holder keeps the binding so each bind can reach it without looking views up
            // again.
            this.binding = binding;
        }
    }
}
