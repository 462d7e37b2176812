package com.evberen.androidsdk.video;

/**
 * Where a video room lives: the room server's base URL (the signalling paths under
 * /api/v2.1/chat_rooms/{roomId}/ are appended to it) and the room id.
 */
public class RoomConnectionParameters {
    public final String roomUrl;
    public final String roomId;

    public RoomConnectionParameters(String roomUrl, String roomId) {
        this.roomUrl = roomUrl;
        this.roomId = roomId;
    }
}
