/*
 * Stand-in for org.webrtc.RtpParameters (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the send settings of a track, such as its maximum bitrate.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {

    public static class Encoding {
        public boolean active = true;
        public Integer maxBitrateBps;
        public Integer minBitrateBps;
        public Integer maxFramerate;
        public Long ssrc;

        public Encoding() {
        }
    }

    public final String transactionId;
    public final List<Encoding> encodings;

    RtpParameters(String transactionId, List<Encoding> encodings) {
        this.transactionId = transactionId;
        this.encodings = encodings;
    }

    RtpParameters copy() {
        List<Encoding> list = new ArrayList<>();
        for (Encoding e : encodings) {
            Encoding c = new Encoding();
            c.active = e.active;
            c.maxBitrateBps = e.maxBitrateBps;
            c.minBitrateBps = e.minBitrateBps;
            c.maxFramerate = e.maxFramerate;
            c.ssrc = e.ssrc;
            list.add(c);
        }
        return new RtpParameters(transactionId, list);
    }
}
