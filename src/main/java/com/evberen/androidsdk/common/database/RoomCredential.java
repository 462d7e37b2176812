/*
 * ActiveAndroid table row that holds the client id and client token for a room, with one row per
 * room id.
 */
package com.evberen.androidsdk.common.database;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "RoomCredential")
public class RoomCredential extends Model {

    /**
     * No-argument constructor that ActiveAndroid uses when it loads rows.
     */
    public RoomCredential(){}

    public RoomCredential(String roomId, String clientId, String clientToken){
        this.roomId = roomId;
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    /**
     * Unique with REPLACE on conflict, so saving credentials for a room that already has a row
     * overwrites that row.
     */
    @Column(name = "room_id", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    String roomId;

    @Column(name = "client_id")
    String clientId;

    @Column(name = "client_token")
    String clientToken;

    public String getRoomId(){
        return roomId;
    }

    public String getClientId(){
        return clientId;
    }

    public String getClientToken(){
        return clientToken;
    }
}
