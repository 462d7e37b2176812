/*
 * Shows SoapSuggestedAttributeViewModel items as data-bound rows in a RecyclerView through
 * ListAdapterDelegate. The constructor gives the base delegate the item class. onCreateViewHolder
 * inflates the row and keeps its binding in a ViewHolder. onBindViewHolderData sets the view model
 * on that binding and applies it at once.
 */
package com.evberen.sunrise.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.adapter.ListAdapterDelegate;
import com.evberen.sunrise.R;
import com.evberen.sunrise.databinding.ItemSoapSuggestedAttributeBinding;
import com.evberen.sunrise.viewmodel.SoapSuggestedAttributeViewModel;

public class SoapSuggestedAttributeDelegate extends
        ListAdapterDelegate<SoapSuggestedAttributeViewModel, SoapSuggestedAttributeDelegate.ViewHolder> {


    public SoapSuggestedAttributeDelegate() {
        super(SoapSuggestedAttributeViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull SoapSuggestedAttributeViewModel soapSuggestedAttributeViewModel, int position, @NonNull final ViewHolder holder) {
        holder.binding.setViewModel(soapSuggestedAttributeViewModel);
        // executePendingBindings applies the new view model immediately instead of on the next
        // frame, so a recycled row does not briefly show the previous item's values.
        holder.binding.executePendingBindings();


    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        ItemSoapSuggestedAttributeBinding binding = DataBindingUtil.inflate(LayoutInflater.from
                        (parent.getContext()),
                R.layout.item_soap_suggested_attribute, parent, false);
        return new ViewHolder(binding);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The binding is kept so each bind reuses the already inflated views.
         */
        ItemSoapSuggestedAttributeBinding binding;

        public ViewHolder(ItemSoapSuggestedAttributeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
