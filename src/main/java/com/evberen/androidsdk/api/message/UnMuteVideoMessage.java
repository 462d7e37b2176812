package com.evberen.androidsdk.api.message;

/**
 * Control message for "unmute_video". The client id goes unchanged to ControlMessage.
 */
@MessageType("unmute_video")
public class UnMuteVideoMessage extends ControlMessage {
    public UnMuteVideoMessage(String clientId) {
        super(clientId);
    }
}
