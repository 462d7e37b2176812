/*
 * Stand-in for org.webrtc.CameraVideoCapturer (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: a camera capturer; here the camera opens and switches, and gives one gray frame each time
 * capture starts.
 */
package org.webrtc;

import android.content.Context;

public interface CameraVideoCapturer extends VideoCapturer {

    interface CameraEventsHandler {
        void onCameraError(String errorDescription);

        void onCameraDisconnected();

        void onCameraFreezed(String errorDescription);

        void onCameraOpening(String cameraName);

        void onFirstFrameAvailable();

        void onCameraClosed();
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String errorDescription);
    }

    void switchCamera(CameraSwitchHandler switchEventsHandler);

    /** The capturer behind the camera enumerators: it tracks its state and never delivers a frame. */
    final class Plain implements CameraVideoCapturer {
        private final CameraEnumerator enumerator;
        private final CameraEventsHandler eventsHandler;
        private String cameraName;
        private CapturerObserver observer;
        private boolean capturing;
        private int width;
        private int height;
        private int framerate;

        Plain(CameraEnumerator enumerator, String cameraName, CameraEventsHandler eventsHandler) {
            this.enumerator = enumerator;
            this.cameraName = cameraName;
            this.eventsHandler = eventsHandler;
        }

        /**
         * Only the observer is kept; the helper and context go unused. WebRTC's capturer keeps
         * both to open the camera and receive its textures.
         */
        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver capturerObserver) {
            this.observer = capturerObserver;
        }

        /**
         * Everything here runs at once on the calling thread, and onFirstFrameAvailable is never
         * called. WebRTC opens the camera asynchronously and reports opening, start and first
         * frame from its camera thread.
         */
        @Override
        public synchronized void startCapture(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
            capturing = true;
            if (eventsHandler != null) {
                eventsHandler.onCameraOpening(cameraName);
            }
            if (observer != null) {
                observer.onCapturerStarted(true);
                // One plain gray frame of the asked size, so that previews and snapshots have a picture.
                JavaI420Buffer buffer = JavaI420Buffer.allocate(width, height);
                java.nio.ByteBuffer y = buffer.getDataY();
                for (int i = 0; i < y.capacity(); i++) {
                    y.put(i, (byte) 128);
                }
                VideoFrame frame = new VideoFrame(buffer, 0, System.nanoTime());
                observer.onFrameCaptured(frame);
                frame.release();
            }
        }

        @Override
        public synchronized void stopCapture() {
            if (!capturing) {
                return;
            }
            capturing = false;
            if (observer != null) {
                observer.onCapturerStopped();
            }
            if (eventsHandler != null) {
                eventsHandler.onCameraClosed();
            }
        }

        @Override
        public synchronized void changeCaptureFormat(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
        }

        @Override
        public void dispose() {
            stopCapture();
        }

        @Override
        public boolean isScreencast() {
            return false;
        }

        /**
         * Only the stored name changes, and the handler is told at once. WebRTC's capturer reopens
         * the other camera and reports once that new session is open.
         */
        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            String next = null;
            boolean front = enumerator.isFrontFacing(cameraName);
            for (String name : enumerator.getDeviceNames()) {
                if (enumerator.isFrontFacing(name) != front) {
                    next = name;
                    break;
                }
            }
            if (next == null) {
                if (handler != null) {
                    handler.onCameraSwitchError("No camera to switch to.");
                }
                return;
            }
            cameraName = next;
            if (handler != null) {
                handler.onCameraSwitchDone(enumerator.isFrontFacing(next));
            }
        }

        public synchronized boolean isCapturing() {
            return capturing;
        }

        public synchronized String getCaptureFormat() {
            return width + "x" + height + "@" + framerate;
        }
    }
}
