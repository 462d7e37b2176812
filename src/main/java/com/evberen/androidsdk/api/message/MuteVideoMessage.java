package com.evberen.androidsdk.api.message;

/**
 * Message to mute the video in call
 */
@MessageType("mute_video")
public class MuteVideoMessage extends ControlMessage {
    
    /**
     * Carries the id of the call whose video should be muted.
     */
    public MuteVideoMessage(String callId) {
        super(callId);
    }
}
