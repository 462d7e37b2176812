/*
 * Stand-in for org.webrtc.DefaultVideoEncoderFactory (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the usual video codecs (VP8, VP9, H264).
 */
package org.webrtc;

import java.util.Collections;

public class DefaultVideoEncoderFactory implements VideoEncoderFactory {

    private final boolean enableH264HighProfile;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder,
                                      boolean enableH264HighProfile) {
        this.enableH264HighProfile = enableH264HighProfile;
    }

    @Override
    public VideoCodecInfo[] getSupportedCodecs() {
        return new VideoCodecInfo[]{
                new VideoCodecInfo("VP8", Collections.<String, String>emptyMap()),
                new VideoCodecInfo("VP9", Collections.<String, String>emptyMap()),
                new VideoCodecInfo("H264", Collections.singletonMap("profile-level-id",
                        enableH264HighProfile ? "640c1f" : "42e01f"))};
    }
}
