package com.evberen.androidsdk.api.message;

/**
 * Control message for "unmute_audio". The client id goes unchanged to ControlMessage.
 */
@MessageType("unmute_audio")
public class UnMuteAudioMessage extends ControlMessage {
    public UnMuteAudioMessage(String clientId) {
        super(clientId);
    }
}
