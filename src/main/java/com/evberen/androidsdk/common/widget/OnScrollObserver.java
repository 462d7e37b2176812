/*
 * Reports hide and show events for controls from RecyclerView vertical scrolling, starting in the
 * visible state.
 */
package com.evberen.androidsdk.common.widget;

import androidx.recyclerview.widget.RecyclerView;

public abstract class OnScrollObserver extends RecyclerView.OnScrollListener {
    private static final int HIDE_THRESHOLD = 100;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The total is checked before this call's dy is added, so a callback fires on the call
        // after the total passes 100 px.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Scrolling away from a state change is not counted and does not reduce the total.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    public abstract void onHide();

    public abstract void onShow();
}
