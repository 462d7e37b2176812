/*
 * Stand-in for org.webrtc.AudioTrack (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: an audio track; it carries no sound.
 */
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {

    private double volume = 1.0;

    AudioTrack(String id) {
        super(id, AUDIO_TRACK_KIND);
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getVolume() {
        return volume;
    }
}
