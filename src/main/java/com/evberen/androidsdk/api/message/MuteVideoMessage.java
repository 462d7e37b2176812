package com.evberen.androidsdk.api.message;

/**
 * Message to mute the video in call
 */
@MessageType("mute_video")
public class MuteVideoMessage extends ControlMessage {
    
    /**
     * Carries the sender's client id in the video room, stored under "client_id".
     */
    public MuteVideoMessage(String clientId) {
        super(clientId);
    }
}
