/*
 * Stand-in for org.webrtc.CameraEnumerator (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: lists the cameras; this stand-in offers one front and one back camera that give no frames.
 */
package org.webrtc;

import java.util.List;

public interface CameraEnumerator {

    String[] getDeviceNames();

    boolean isFrontFacing(String deviceName);

    boolean isBackFacing(String deviceName);

    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String deviceName);

    CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler);
}
