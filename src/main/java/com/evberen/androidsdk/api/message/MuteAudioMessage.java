package com.evberen.androidsdk.api.message;

/**
 * Message to mute the audio in call
 */
@MessageType("mute_audio")
public class MuteAudioMessage extends ControlMessage {
    
    /**
     * Carries the sender's client id in the video room, stored under "client_id".
     */
    public MuteAudioMessage(String clientId) {
        super(clientId);
    }
}
