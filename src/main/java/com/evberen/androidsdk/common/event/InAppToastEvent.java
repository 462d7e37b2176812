package com.evberen.androidsdk.common.event;

import com.evberen.androidsdk.api.model.Notification;

/**
 * Posted when a notification meant for an in-app toast has been fetched. Carries the notification
 * as fetched; the subscriber shows its body and first action.
 */
public class InAppToastEvent {

    private final Notification notification;

    public InAppToastEvent(Notification notification) {
        this.notification = notification;
    }

    public Notification getNotification() {
        return notification;
    }
}
