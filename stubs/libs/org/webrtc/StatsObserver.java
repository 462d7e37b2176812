/*
 * Stand-in for org.webrtc.StatsObserver (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: receives the older stats API's reports.
 */
package org.webrtc;

public interface StatsObserver {

    void onComplete(StatsReport[] reports);
}
