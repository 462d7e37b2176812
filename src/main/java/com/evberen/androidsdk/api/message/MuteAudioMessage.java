package com.evberen.androidsdk.api.message;

/**
 * Message to mute the audio in call
 */
@MessageType("mute_audio")
public class MuteAudioMessage extends ControlMessage {
    
    /**
     * Carries the id of the call whose audio should be muted.
     */
    public MuteAudioMessage(String callId) {
        super(callId);
    }
}
