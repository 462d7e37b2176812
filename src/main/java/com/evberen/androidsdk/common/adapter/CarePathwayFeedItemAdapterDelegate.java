/*
 * Adapter delegate for CarePathwayFeedViewModel items. It inflates item_carepathway_feed through
 * data binding and hands the view model to the layout. CarePathwayBucketItemAdapterDelegate
 * extends it: it calls this bind first and then adjusts the card's layout parameters.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.ItemCarepathwayFeedBinding;
import com.evberen.androidsdk.common.viewmodel.CarePathwayFeedViewModel;

public class CarePathwayFeedItemAdapterDelegate extends ListAdapterDelegate<CarePathwayFeedViewModel, CarePathwayFeedItemAdapterDelegate.ViewHolder> {

    public CarePathwayFeedItemAdapterDelegate() {
        // Passes the item class it handles to ListAdapterDelegate.
        super(CarePathwayFeedViewModel.class);
    }

    @Override
    protected void onBindViewHolderData(@NonNull CarePathwayFeedViewModel feedItem, int position, @NonNull ViewHolder holder) {
        // The pending binding is not executed here, so data binding applies the new values on the
        // next frame.
        holder.getBinding().setViewmodel(feedItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        final ItemCarepathwayFeedBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.item_carepathway_feed, viewGroup, false);
        return new ViewHolder(binding);
    }

    /**
     * Protected so subclasses can use it in their onBindViewHolderData overrides.
     */
    protected static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCarepathwayFeedBinding binding;

        public ViewHolder(ItemCarepathwayFeedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemCarepathwayFeedBinding getBinding() {
            return binding;
        }
    }
}
