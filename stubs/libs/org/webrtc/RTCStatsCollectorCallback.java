/*
 * Stand-in for org.webrtc.RTCStatsCollectorCallback (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: receives a stats report.
 */
package org.webrtc;

public interface RTCStatsCollectorCallback {

    void onStatsDelivered(RTCStatsReport report);
}
