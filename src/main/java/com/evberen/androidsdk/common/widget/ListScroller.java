/*
 * Touch listener that asks for more data when a vertical drag goes past a pixel limit while the
 * view can no longer scroll that way. Subclasses supply isLoading and loadMore; each gesture
 * triggers at most one load, and the listener never consumes events, so the view still scrolls
 * normally.
 */
package com.evberen.androidsdk.common.widget;

import android.view.MotionEvent;
import android.view.View;

public abstract class ListScroller implements View.OnTouchListener {
    /**
     * Minimum drag distance in pixels, 200 unless the constructor sets another value.
     */
    private int limit = 200;
    private volatile float startY;
    private volatile boolean triggered = false;
    private volatile boolean enabled = true;

    public abstract boolean isLoading();

    public abstract void loadMore(int direction);

    public ListScroller() {
    }

    public ListScroller(int limit) {
        this.limit = limit;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        float deltaY = 0f;
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            // Reset on up or cancel, so each gesture triggers at most one load.
            startY = 0f;
            triggered = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // Zero marks no recorded start, so the first move of a gesture sets it; down events
            // leave deltaY at 0 and so never trigger.
            if (startY == 0f) {
                startY = event.getY();
            }
            deltaY = Math.abs(startY - event.getY());
        }

        // A finger moving up gives direction 1, the bottom edge: starting at 800 and now at 550
        // gives a delta of 250, which passes the default limit if the view cannot scroll down.
        int direction = startY - event.getY() > 0 ? 1 : -1;
        if (enabled && !isLoading() && !triggered && deltaY > limit && !view.canScrollVertically(direction)) {
            loadMore(direction);
            triggered = true;
        }

        return false;
    }
}
