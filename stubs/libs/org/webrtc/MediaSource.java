/*
 * Stand-in for org.webrtc.MediaSource (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: a source of a track.
 */
package org.webrtc;

public class MediaSource {

    public enum State {
        INITIALIZING, LIVE, ENDED, MUTED
    }

    private volatile State state = State.LIVE;

    public State state() {
        return state;
    }

    public void dispose() {
        state = State.ENDED;
    }
}
