/*
 * System message of type "leave_room" that names the user who left and is shown in the UI.
 */
package com.evberen.androidsdk.api.message;

@MessageType("leave_room")
public class LeaveRoomMessage extends SystemMessage {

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
