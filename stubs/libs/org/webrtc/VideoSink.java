/*
 * Stand-in for org.webrtc.VideoSink (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: whatever receives video frames.
 */
package org.webrtc;

public interface VideoSink {

    void onFrame(VideoFrame frame);
}
