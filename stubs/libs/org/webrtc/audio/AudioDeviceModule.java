/*
 * Stand-in for org.webrtc.audio.AudioDeviceModule (WebRTC; the served builds carry only native code, which
 * cannot load under Robolectric). Plain stand-in with no sound: microphone and speaker mute switches.
 */
package org.webrtc.audio;

public interface AudioDeviceModule {

    void setSpeakerMute(boolean mute);

    void setMicrophoneMute(boolean mute);

    void release();
}
