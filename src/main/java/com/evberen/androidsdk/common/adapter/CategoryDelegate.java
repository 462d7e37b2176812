/*
 * Renders category header strings. It inflates item_category, sets the category text and runs the
 * pending bindings straight away.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemCategoryBinding;

public class CategoryDelegate extends ListAdapterDelegate<String, CategoryDelegate.CategoryItemViewHolder> {
    public CategoryDelegate() {
        // Handles String items. In CategorizedDelegationAdapter these strings are the category
        // header names.
        super(String.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        ItemCategoryBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_category, viewGroup, false);
        return new CategoryItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull String category, int position, @NonNull CategoryItemViewHolder holder) {
        holder.binding.setCategory(category);
        // Applies the new text in this frame, so a recycled header does not show its old category
        // until the next frame.
        holder.binding.executePendingBindings();
    }

    /**
     * Holds the generated binding so each bind can set the header text on a recycled row.
     */
    static class CategoryItemViewHolder extends RecyclerView.ViewHolder {
        private ItemCategoryBinding binding;

        CategoryItemViewHolder(ItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
