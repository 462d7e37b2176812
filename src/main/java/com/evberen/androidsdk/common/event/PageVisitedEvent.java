/*
 * Has no fields; the type of the event is its whole message.
 */
package com.evberen.androidsdk.common.event;

public class PageVisitedEvent {
    public PageVisitedEvent() {
    }
}
