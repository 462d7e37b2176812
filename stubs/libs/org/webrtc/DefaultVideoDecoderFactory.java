/*
 * Stand-in for org.webrtc.DefaultVideoDecoderFactory (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the usual video codecs (VP8, VP9, H264).
 */
package org.webrtc;

import java.util.Collections;

public class DefaultVideoDecoderFactory implements VideoDecoderFactory {

    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[]{
                new VideoCodecInfo("VP8", Collections.<String, String>emptyMap()),
                new VideoCodecInfo("VP9", Collections.<String, String>emptyMap()),
                new VideoCodecInfo("H264", Collections.<String, String>emptyMap())};
    }
}
