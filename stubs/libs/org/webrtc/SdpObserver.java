/*
 * Stand-in for org.webrtc.SdpObserver (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: told when an SDP was made or set.
 */
package org.webrtc;

public interface SdpObserver {

    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
