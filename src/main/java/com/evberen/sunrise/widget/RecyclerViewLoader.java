package com.evberen.sunrise.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * A RecyclerView OnScrollListener for handling pagination.
 */
public abstract class RecyclerViewLoader extends RecyclerView.OnScrollListener {

    /**
     * Item count at the last load request. It starts at 0, so an empty list never triggers
     * onLoadMore.
     */
    private int lastLoadTotal;

    private int scrollState;

    // The minimum amount of items to have below your current scroll position before loading more.
    private int visibleThreshold = 1;

    private boolean infiniteScrollingEnabled = true;

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        scrollState = newState;
    }
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        int firstVisibleItem = 0;
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = 0;

        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) layoutManager;
            firstVisibleItem = manager.findFirstVisibleItemPosition();
            totalItemCount = manager.getItemCount();

        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
            firstVisibleItem = manager.findFirstVisibleItemPosition();
            totalItemCount = manager.getItemCount();

        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) layoutManager;
            // Returns one position per span. Only the first span's position is used.
            firstVisibleItem = manager.findFirstVisibleItemPositions(null)[0];
            totalItemCount = manager.getItemCount();
        } else {
            // Unknown type of LayoutManager.
            return;
        }

        // Prevents triggering onLoadMore multiple times for the same item count.
        if (totalItemCount == lastLoadTotal) {
            return;
        }

        // Below here we decide if we should start the next fetch batch.
        // "Don't bother us" case:
        if (!infiniteScrollingEnabled || isLoading() || (totalItemCount - visibleItemCount) > (firstVisibleItem + visibleThreshold)) {
            return;
        }

        // Load More
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                onLoadMore();
            }
        });
        // The next load fires only after the item count changes.
        lastLoadTotal = totalItemCount;
    }

    /**
     * Call this method to set a threshold for when to start loading more content. Defaults to 1.
     * @param theshold The minimum amount of items you'd like to have below the current scroll offset.
     */
    public void setVisibleThresholdThreshold(int theshold) {
        visibleThreshold = theshold;
    }

    /**
     * Call this method to enable or disable fetching new pages while scrolling.
     */
    public void setInfiniteScrollingEnabled(boolean enabled) {
        infiniteScrollingEnabled = enabled;
    }

    /**
     * Call this method when the list content is replaced, so that loading can trigger again.
     */
    public void resetState() {
        lastLoadTotal = 0;
    }

    public abstract boolean isLoading();

    public abstract void onLoadMore();
}
