/*
 * Stand-in for org.webrtc.VideoCodecInfo (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the name of a video codec.
 */
package org.webrtc;

import java.util.Map;

public class VideoCodecInfo {

    public final String name;
    public final Map<String, String> params;

    public VideoCodecInfo(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }
}
