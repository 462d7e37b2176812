/*
 * Stand-in for org.webrtc.RendererCommon (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the scaling types and events of a video renderer.
 */
package org.webrtc;

public class RendererCommon {

    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
