/*
 * Stand-in for org.webrtc.VideoDecoderFactory (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: lists the video codecs that can be received.
 */
package org.webrtc;

public interface VideoDecoderFactory {

    VideoCodecInfo[] getSupportedCodecs();
}
