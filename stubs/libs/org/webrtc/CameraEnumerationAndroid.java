/*
 * Stand-in for org.webrtc.CameraEnumerationAndroid (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the capture formats a camera offers.
 */
package org.webrtc;

public class CameraEnumerationAndroid {

    public static class CaptureFormat {
        /** Frame rates in frames per second times 1000, as cameras report them. */
        public static class FramerateRange {
            public int min;
            public int max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }

        public final int width;
        public final int height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, int minFramerate, int maxFramerate) {
            this.width = width;
            this.height = height;
            this.framerate = new FramerateRange(minFramerate, maxFramerate);
        }

        @Override
        public String toString() {
            return width + "x" + height + "@[" + framerate.min + ":" + framerate.max + "]";
        }
    }
}
