/*
 * PusherEvent for person_notification messages that reads its notification fields from the payload
 * once, at construction.
 */
package com.evberen.androidsdk.api.pusher;

import org.json.JSONObject;

public class PusherNotificationEvent extends PusherEvent {

    public static final String EVENT_PERSON_NOTIFICATION = "person_notification";
    public static final String NOTIFICATION_STYLE_INAPP_MODAL = "in_app_modal";
    public static final String NOTIFICATION_STYLE_INAPP_TOAST = "toaster";

    private String notificationId;
    private String notificationStyle;
    private int unreadCount;

    /**
     * Package-private, so it is built within this package from a parsed payload, which must not be
     * null. Missing fields become an empty id, the toaster style and an unread count of 0;
     * example: notification_style {"type":"in_app_modal"} gives in_app_modal, while no
     * notification_style object or no type key gives toaster.
     */
    PusherNotificationEvent(String channelName, String type, JSONObject payload) {
        super(channelName, type, payload);

        notificationId = payload.optString("notification_id");
        notificationStyle = payload.optJSONObject("notification_style") != null ? payload.optJSONObject("notification_style").optString("type", NOTIFICATION_STYLE_INAPP_TOAST) : NOTIFICATION_STYLE_INAPP_TOAST;
        unreadCount = payload.optInt("unread_notif");
    }

    public String getNotificationId() { return notificationId; }

    public int getUnreadCount() {
        return unreadCount;
    }

    public String getNotificationStyle() {
        return notificationStyle;
    }
}
