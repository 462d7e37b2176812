/*
 * Scroll listener that calls onLoadMore when the user starts dragging a RecyclerView that has
 * children and a layout manager but cannot scroll further down. It checks only when the scroll
 * state changes to dragging, so a drag at the bottom of the list triggers it, but a scroll that
 * merely reaches the bottom does not, and isLoading lets subclasses block repeat requests.
 */
package com.evberen.androidsdk.common.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A endless scroller convenience listener which listen scroll to bottom.
 */
public abstract class LoadMoreScroller extends RecyclerView.OnScrollListener {
    private boolean enabled = true;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        View lastChild = recyclerView.getChildAt(recyclerView.getChildCount() - 1);
        if (lastChild != null && recyclerView.getLayoutManager() != null
                && enabled && newState == RecyclerView.SCROLL_STATE_DRAGGING
                && !recyclerView.canScrollVertically(1) && !isLoading()) {
            onLoadMore();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    }

    public abstract boolean isLoading();

    public abstract void onLoadMore();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
