/*
 * Stand-in for org.webrtc.VideoSource (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: a video source: the frames its capturer reports go to the tracks made from it.
 */
package org.webrtc;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VideoSource extends MediaSource {

    private final boolean isScreencast;
    private final List<VideoTrack> tracks = new CopyOnWriteArrayList<>();
    private volatile boolean capturing;
    private int adaptedWidth;
    private int adaptedHeight;
    private int adaptedFps;

    private final CapturerObserver capturerObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            capturing = success;
        }

        @Override
        public void onCapturerStopped() {
            capturing = false;
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            for (VideoTrack track : tracks) {
                track.deliver(frame);
            }
        }
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }

    public void adaptOutputFormat(int width, int height, int fps) {
        this.adaptedWidth = width;
        this.adaptedHeight = height;
        this.adaptedFps = fps;
    }

    public boolean isCapturing() {
        return capturing;
    }

    void addTrack(VideoTrack track) {
        tracks.add(track);
    }
}
