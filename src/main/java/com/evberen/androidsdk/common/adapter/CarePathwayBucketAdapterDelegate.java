/*
 * Renders one bucket row that contains a horizontal RecyclerView of feed cards. The layout manager
 * is attached once, when the holder is created. Each bind builds a fresh nested delegates manager
 * and EndlessListDelegationAdapter over the bucket's feed items. The card width fraction given to
 * CarePathwayBucketItemAdapterDelegate depends on the item count, and so does the visibility of
 * seeMore.
 */
package com.evberen.androidsdk.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.LayoutCarePathwayBucketBinding;

import java.util.List;

public class CarePathwayBucketAdapterDelegate extends ListAdapterDelegate<CarePathwayBucketItemViewModel, CarePathwayBucketAdapterDelegate.ViewHolder> {

    public CarePathwayBucketAdapterDelegate() {
        super(CarePathwayBucketItemViewModel.class);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        final LayoutCarePathwayBucketBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                        R.layout.layout_care_pathway_bucket, viewGroup, false);
        // Set only at creation because the holder is reused; binding replaces just the adapter.
        binding.bucketRecyclerView.setLayoutManager(new LinearLayoutManager(viewGroup.getContext(), LinearLayoutManager.HORIZONTAL, false));
        return new ViewHolder(binding);
    }

    @Override
    protected void onBindViewHolderData(@NonNull CarePathwayBucketItemViewModel feedCategory, int position, @NonNull ViewHolder holder) {
        holder.getBinding().setViewModel(feedCategory);
        ExtendedAdapterDelegatesManager<List<Object>> manager = new ExtendedAdapterDelegatesManager<>();
        // With 3 items each card is 0.8 of the screen width. With exactly 1 item it is 0.95.
        double widthPercent = 0.8;
        if (feedCategory.getFeedItems().size() == 1) {
            widthPercent = 0.95;
        }
        manager.addDelegate(new CarePathwayBucketItemAdapterDelegate(widthPercent));
        EndlessListDelegationAdapter bucketAdapter = new EndlessListDelegationAdapter(manager);
        bucketAdapter.setItems(feedCategory.getFeedItems());
        // Both branches set visibility, because a recycled holder keeps the visibility from its
        // previous bind.
        if (feedCategory.getFeedItems().size() == 1) {
            holder.getBinding().seeMore.setVisibility(View.GONE);
        } else {
            holder.getBinding().seeMore.setVisibility(View.VISIBLE);
        }
        holder.getBinding().bucketRecyclerView.setAdapter(bucketAdapter);
    }

    /**
     * Keeps the binding so bind code can reach seeMore and bucketRecyclerView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutCarePathwayBucketBinding binding;

        public ViewHolder(LayoutCarePathwayBucketBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public LayoutCarePathwayBucketBinding getBinding() {
            return binding;
        }
    }
}
