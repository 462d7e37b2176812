/*
 * ActiveAndroid table row that stores a last-read timestamp for each room id, with one row per
 * room.
 */
package com.evberen.androidsdk.common.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

/**
 * Class: RoomLastRead, used to interface with database for read status on Conversations.
 */
@Table(name = "room_last_read")
public class RoomLastRead extends Model {

    public static final String COLUMN_LAST_READ_TS = "last_read_ts";
    public static final String COLUMN_ROOM_ID = "room_id";


    public RoomLastRead(){}


    /**
     * Sets only the room, so lastReadTs keeps its default of 0 until some other code assigns it.
     */
    public RoomLastRead(String roomId) {
        this.roomId = roomId;
    }

    /**
     * Unique with REPLACE on conflict, so saving for an existing room replaces that room's row
     * instead of adding a second one.
     */
    @Column(name = COLUMN_ROOM_ID, onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    String roomId;

    @Column(name = COLUMN_LAST_READ_TS)
    long lastReadTs;

    public String getRoomId() {
        return roomId;
    }

    public long getLastReadTs() {
        return lastReadTs;
    }
}
