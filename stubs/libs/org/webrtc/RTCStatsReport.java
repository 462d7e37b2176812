/*
 * Stand-in for org.webrtc.RTCStatsReport (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the stats of a peer connection at one time, by id.
 */
package org.webrtc;

import java.util.Map;

public class RTCStatsReport {

    private final long timestampUs;
    private final Map<String, RTCStats> stats;

    public RTCStatsReport(long timestampUs, Map<String, RTCStats> stats) {
        this.timestampUs = timestampUs;
        this.stats = stats;
    }

    public double getTimestampUs() {
        return timestampUs;
    }

    public Map<String, RTCStats> getStatsMap() {
        return stats;
    }
}
