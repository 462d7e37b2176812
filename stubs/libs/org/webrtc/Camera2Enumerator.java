/*
 * Stand-in for org.webrtc.Camera2Enumerator (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the camera2 API's cameras: one front and one back, that give no frames.
 */
package org.webrtc;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class Camera2Enumerator implements CameraEnumerator {

    private static final String BACK = "0";
    private static final String FRONT = "1";

    private final Context context;

    public Camera2Enumerator(Context context) {
        this.context = context;
    }

    public static boolean isSupported(Context context) {
        return true;
    }

    @Override
    public String[] getDeviceNames() {
        return new String[]{BACK, FRONT};
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return FRONT.equals(deviceName);
    }

    @Override
    public boolean isBackFacing(String deviceName) {
        return BACK.equals(deviceName);
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName) {
        return Camera1Enumerator.supportedFormats();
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
