/*
 * Stand-in for org.webrtc.Camera1Enumerator (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the old camera API's cameras: one front and one back, that give no frames.
 */
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Camera1Enumerator implements CameraEnumerator {

    private static final String FRONT = "Camera 1, Facing front, Orientation 270";
    private static final String BACK = "Camera 0, Facing back, Orientation 90";

    private final boolean captureToTexture;

    public Camera1Enumerator() {
        this(true);
    }

    public Camera1Enumerator(boolean captureToTexture) {
        this.captureToTexture = captureToTexture;
    }

    /**
     * A fixed front and back camera, unlike WebRTC, which lists the device's real cameras.
     */
    @Override
    public String[] getDeviceNames() {
        return new String[]{FRONT, BACK};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return BACK.equals(deviceName);
    }

    /**
     * The same three fixed formats for any name; WebRTC reads the named camera's own formats.
     */
    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return supportedFormats();
    }

    static List<CameraEnumerationAndroid.CaptureFormat> supportedFormats() {
        return new ArrayList<>(Arrays.asList(
                new CameraEnumerationAndroid.CaptureFormat(1280, 720, 15000, 30000),
                new CameraEnumerationAndroid.CaptureFormat(640, 480, 15000, 30000),
                new CameraEnumerationAndroid.CaptureFormat(320, 240, 15000, 30000)));
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName,
                                              CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        if (!Arrays.asList(getDeviceNames()).contains(deviceName)) {
            return null;
        }
        return new CameraVideoCapturer.Plain(this, deviceName, eventsHandler);
    }
}
