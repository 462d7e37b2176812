/*
 * Stand-in for org.webrtc.VideoEncoderFactory (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: lists the video codecs that can be sent.
 */
package org.webrtc;

public interface VideoEncoderFactory {

    VideoCodecInfo[] getSupportedCodecs();
}
