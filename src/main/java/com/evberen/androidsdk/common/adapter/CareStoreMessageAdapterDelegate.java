/*
 * Adapter delegate for CareStoreMessageViewModel rows. It inflates item_care_store_message and
 * binds only the message text into the layout.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemCareStoreMessageBinding;
import com.evberen.androidsdk.common.viewmodel.CareStoreMessageViewModel;

public class CareStoreMessageAdapterDelegate extends ListAdapterDelegate<CareStoreMessageViewModel, CareStoreMessageAdapterDelegate.ViewHolder> {

    public CareStoreMessageAdapterDelegate() {
        // Registers CareStoreMessageViewModel as the item class handled by ListAdapterDelegate.
        super(CareStoreMessageViewModel.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemCareStoreMessageBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_care_store_message, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull CareStoreMessageViewModel feedItem, int position, @NonNull ViewHolder holder) {
        // Only getMessage() reaches the layout. No other field of the view model is bound.
        holder.getBinding().setMessage(feedItem.getMessage());
    }

    /**
     * Holds the generated binding so a recycled row can receive a new message.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCareStoreMessageBinding binding;

        public ViewHolder(ItemCareStoreMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemCareStoreMessageBinding getBinding() {
            return binding;
        }
    }
}
