package com.evberen.androidsdk.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;

import com.evberen.androidsdk.video.util.SnapshotListener;
import com.evberen.androidsdk.video.util.VideoFrameUtils;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoFrame;

/**
 * The local video view: a SurfaceViewRenderer that can also hand out a snapshot (a Bitmap) of the
 * video it shows.
 */
public class HTSurfaceViewRenderer extends SurfaceViewRenderer {
    private static final String TAG = "HTSurfaceViewRenderer";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SnapshotListener snapshotListener;

    public HTSurfaceViewRenderer(Context context) {
        super(context);
    }

    public HTSurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Gives the listener, on the main thread, a Bitmap of the frame shown now, or of the next frame
     * when none has been shown yet; nothing when the frame can't be converted.
     */
    public void requestSnapshot(SnapshotListener listener) {
        VideoFrame shown = getLastFrame();
        if (shown != null) {
            shown.retain();
            deliverSnapshot(shown, listener);
            return;
        }
        synchronized (this) {
            snapshotListener = listener;
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        super.onFrame(frame);
        SnapshotListener listener;
        synchronized (this) {
            listener = snapshotListener;
            snapshotListener = null;
        }
        if (listener != null) {
            frame.retain();
            deliverSnapshot(frame, listener);
        }
    }

    private void deliverSnapshot(VideoFrame frame, SnapshotListener listener) {
        Bitmap bitmap;
        try {
            bitmap = VideoFrameUtils.getBitmap(frame);
        } catch (RuntimeException e) {
            Log.e(TAG, "Snapshot failed", e);
            bitmap = null;
        } finally {
            frame.release();
        }
        // A frame that could not be converted gives no snapshot.
        if (bitmap != null) {
            final Bitmap snapshot = bitmap;
            mainHandler.post(() -> listener.onSnapshotTaken(snapshot));
        }
    }
}
