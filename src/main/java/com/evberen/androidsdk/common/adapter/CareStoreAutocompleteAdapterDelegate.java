/*
 * Adapter delegate for CareStoreAutocompleteViewModel rows. It inflates
 * item_care_store_autocomplete through data binding and binds each view model to the row's layout
 * variable.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemCareStoreAutocompleteBinding;
import com.evberen.androidsdk.common.viewmodel.CareStoreAutocompleteViewModel;

public class CareStoreAutocompleteAdapterDelegate extends ListAdapterDelegate<CareStoreAutocompleteViewModel, CareStoreAutocompleteAdapterDelegate.ViewHolder> {

    public CareStoreAutocompleteAdapterDelegate() {
        // Registers CareStoreAutocompleteViewModel as the item class handled by
        // ListAdapterDelegate.
        super(CareStoreAutocompleteViewModel.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        // attachToParent is false because RecyclerView attaches the row itself.
        ItemCareStoreAutocompleteBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_care_store_autocomplete, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull CareStoreAutocompleteViewModel feedItem, int position, @NonNull ViewHolder holder) {
        // Only the variable is set; data binding applies it on the next frame.
        holder.getBinding().setViewmodel(feedItem);
    }

    /**
     * Keeps the generated binding so each bind can set the view model on a recycled row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCareStoreAutocompleteBinding binding;

        public ViewHolder(ItemCareStoreAutocompleteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemCareStoreAutocompleteBinding getBinding() {
            return binding;
        }
    }
}
