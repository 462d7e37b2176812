/*
 * Stand-in for org.webrtc.RtpSender (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: sends one local track; keeps its send settings.
 */
package org.webrtc;

import java.util.Collections;

public class RtpSender {

    private final String id;
    private MediaStreamTrack track;
    private RtpParameters parameters;

    RtpSender(String id, MediaStreamTrack track, long ssrc) {
        this.id = id;
        this.track = track;
        RtpParameters.Encoding encoding = new RtpParameters.Encoding();
        encoding.ssrc = ssrc;
        this.parameters = new RtpParameters(id + "-0", Collections.singletonList(encoding));
    }

    public String id() {
        return id;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public synchronized RtpParameters getParameters() {
        return parameters.copy();
    }

    public synchronized boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters.copy();
        return true;
    }

    long ssrc() {
        return parameters.encodings.get(0).ssrc;
    }

    public void dispose() {
    }
}
