/*
 * System message of type "join_room" that names the user who joined and is shown in the UI.
 */
package com.evberen.androidsdk.api.message;

@MessageType("join_room")
public class JoinRoomMessage extends SystemMessage {

    @Payload("user")
    private Actor user;

    public Actor getUser() {
        return user;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }

}
