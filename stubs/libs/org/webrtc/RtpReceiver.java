/*
 * Stand-in for org.webrtc.RtpReceiver (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: receives one remote track.
 */
package org.webrtc;

public class RtpReceiver {

    private final String id;
    private final MediaStreamTrack track;

    RtpReceiver(String id, MediaStreamTrack track) {
        this.id = id;
        this.track = track;
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public void dispose() {
    }
}
