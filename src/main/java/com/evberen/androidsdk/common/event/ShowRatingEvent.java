/*
 * Carries one event name string, set at construction and returned unchanged.
 */
package com.evberen.androidsdk.common.event;

public class ShowRatingEvent {
    private String eventName;

    public ShowRatingEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
