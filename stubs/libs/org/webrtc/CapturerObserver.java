/*
 * Stand-in for org.webrtc.CapturerObserver (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: receives what a capturer reports.
 */
package org.webrtc;

public interface CapturerObserver {

    void onCapturerStarted(boolean success);

    void onCapturerStopped();

    void onFrameCaptured(VideoFrame frame);
}
