/*
 * Stand-in for org.webrtc.YuvConverter (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: turns a texture frame into an I420 frame (here: through the buffer's own toI420).
 */
package org.webrtc;

public class YuvConverter {

    public YuvConverter() {
    }

    public VideoFrame.I420Buffer convert(VideoFrame.TextureBuffer textureBuffer) {
        return textureBuffer.toI420();
    }

    public void release() {
    }
}
