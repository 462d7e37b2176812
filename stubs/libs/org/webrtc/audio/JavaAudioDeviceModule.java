/*
 * Stand-in for org.webrtc.audio.JavaAudioDeviceModule (WebRTC; the served builds carry only native code,
 * which cannot load under Robolectric). Plain stand-in with no sound: it keeps the switches it is given.
 */
package org.webrtc.audio;

import android.content.Context;

/**
 * The Context and the stereo choices are dropped; the mute switches are only stored, in volatile
 * fields, for the is...Muted getters to read back.
 */
public class JavaAudioDeviceModule implements AudioDeviceModule {

    public static class Builder {
        private boolean hardwareAec = true;
        private boolean hardwareNs = true;
        private boolean stereoInput;
        private boolean stereoOutput;

        Builder(Context context) {
        }

        public Builder setUseHardwareAcousticEchoCanceler(boolean use) {
            this.hardwareAec = use;
            return this;
        }

        public Builder setUseHardwareNoiseSuppressor(boolean use) {
            this.hardwareNs = use;
            return this;
        }

        public Builder setUseStereoInput(boolean use) {
            this.stereoInput = use;
            return this;
        }

        public Builder setUseStereoOutput(boolean use) {
            this.stereoOutput = use;
            return this;
        }

        public JavaAudioDeviceModule createAudioDeviceModule() {
            return new JavaAudioDeviceModule(hardwareAec, hardwareNs);
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Fixed to false here, unlike WebRTC, which asks the device.
     */
    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }

    private final boolean hardwareAec;
    private final boolean hardwareNs;
    private volatile boolean speakerMute;
    private volatile boolean microphoneMute;

    private JavaAudioDeviceModule(boolean hardwareAec, boolean hardwareNs) {
        this.hardwareAec = hardwareAec;
        this.hardwareNs = hardwareNs;
    }

    @Override
    public void setSpeakerMute(boolean mute) {
        speakerMute = mute;
    }

    @Override
    public void setMicrophoneMute(boolean mute) {
        microphoneMute = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMute;
    }

    @Override
    public void release() {
    }
}
