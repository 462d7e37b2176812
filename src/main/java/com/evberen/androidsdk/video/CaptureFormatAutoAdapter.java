package com.evberen.androidsdk.video;

/**
 * Holds the limits between which the camera's capture format may be adapted to the link, and the
 * callback a new format goes to. VideoFragment applies each change through
 * setCaptureOutputFormat.
 */
public class CaptureFormatAutoAdapter {

    /**
     * Limits of the capture format: the highest height and frame rate, and the lowest.
     */
    public static class Options {
        public final int maxHeight;
        public final int maxFps;
        public final int minHeight;
        public final int minFps;

        public Options(int maxHeight, int maxFps, int minHeight, int minFps) {
            this.maxHeight = maxHeight;
            this.maxFps = maxFps;
            this.minHeight = minHeight;
            this.minFps = minFps;
        }
    }

    /**
     * Told the new capture format.
     */
    public interface CaptureChangeCallback {
        void onCaptureChanged(int width, int height, int fps);
    }

    private final Options options;
    private final CaptureChangeCallback callback;

    public CaptureFormatAutoAdapter(Options options, CaptureChangeCallback callback) {
        this.options = options;
        this.callback = callback;
    }
}
