/*
 * Carries one final int view id, chosen when the event is built.
 */
package com.evberen.androidsdk.common.event;

public class LandingScreenEvent {

    private final int viewId;
    public LandingScreenEvent(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }
}
