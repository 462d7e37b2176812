package com.evberen.androidsdk.api.message;

/**
 * Type "start_live": the sender starts a live call in the room, with its audio and video on or
 * off. It is shown in the UI.
 */
@MessageType("start_live")
public class StartLiveMessage extends SystemMessage {

    @Payload("audio")
    private boolean audio;

    @Payload("video")
    private boolean video;

    public StartLiveMessage() {
    }

    public StartLiveMessage(boolean audio, boolean video) {
        this.audio = audio;
        this.video = video;
    }

    public boolean isAudio() {
        return audio;
    }

    public boolean isVideo() {
        return video;
    }

    @Override
    public boolean isVisibleInUI() {
        return true;
    }
}
