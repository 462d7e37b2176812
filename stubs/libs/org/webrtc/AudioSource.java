/*
 * Stand-in for org.webrtc.AudioSource (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the microphone source; it gives no sound.
 */
package org.webrtc;

public class AudioSource extends MediaSource {

    AudioSource() {
    }
}
