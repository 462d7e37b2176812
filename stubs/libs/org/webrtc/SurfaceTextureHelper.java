/*
 * Stand-in for org.webrtc.SurfaceTextureHelper (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: the helper a capturer draws into; there is no GL here.
 */
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {

    private final HandlerThread thread;
    private final Handler handler;

    private SurfaceTextureHelper(String threadName) {
        thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public Handler getHandler() {
        return handler;
    }

    public void stopListening() {
    }

    public void dispose() {
        thread.quitSafely();
    }
}
