/*
 * Stand-in for org.webrtc.IceCandidate (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: an ICE candidate as text, as signalling passes it on.
 */
package org.webrtc;

public class IceCandidate {

    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;
    public final String serverUrl;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this(sdpMid, sdpMLineIndex, sdp, "");
    }

    IceCandidate(String sdpMid, int sdpMLineIndex, String sdp, String serverUrl) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
        this.serverUrl = serverUrl;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp + ":" + serverUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IceCandidate)) {
            return false;
        }
        IceCandidate that = (IceCandidate) o;
        return sdpMLineIndex == that.sdpMLineIndex && java.util.Objects.equals(sdpMid, that.sdpMid)
                && java.util.Objects.equals(sdp, that.sdp);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(sdpMid, sdpMLineIndex, sdp);
    }
}
