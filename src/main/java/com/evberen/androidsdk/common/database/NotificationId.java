/*
 * ActiveAndroid table row that links an integer notification id to a string id. Each integer id
 * can appear in only one row.
 */
package com.evberen.androidsdk.common.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "notification_id")
public class NotificationId extends Model {

    public static final String COLUMN_HT_NOTIFICATION_ID = "ht_notification_id";
    public static final String COLUMN_NOTIFICATION_ID = "notification_id";

    @Column(name = "ht_notification_id")
    private String htNotificationId;

    /**
     * The column is unique with REPLACE on conflict, so saving a row with an existing
     * notification_id replaces the old row.
     */
    @Column(name = "notification_id", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private int notificationId;

    public NotificationId(int notificationId, String htNotificationId) {
        this.notificationId = notificationId;
        this.htNotificationId = htNotificationId;
    }

    /**
     * ActiveAndroid builds loaded rows through this no-argument constructor and then fills in the
     * columns.
     */
    public NotificationId() {
    }

    public int getNotificationId() {
        return notificationId;
    }

    public String getHtNotificationId() {
        return htNotificationId;
    }
}
