/*
 * Stand-in for org.webrtc.SurfaceViewRenderer (WebRTC; the served builds carry only native code, which cannot load under
 * Robolectric). Plain stand-in with no media: a plain SurfaceView that takes frames; it draws nothing, it keeps the renderer settings and reports the first frame and frame size to its RendererEvents.
 */
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * Holds the newest frame with its own retain and releases the one before it. It ignores frames
 * until init and after release, and a change of size or rotation also posts requestLayout.
 */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {

    private RendererCommon.RendererEvents rendererEvents;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    private boolean mirror;
    private boolean hardwareScaler;
    private boolean initialized;
    private boolean firstFrameRendered;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;
    private VideoFrame lastFrame;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        init(sharedContext, rendererEvents, EglBase.CONFIG_PLAIN);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents,
                     int[] configAttributes) {
        this.rendererEvents = rendererEvents;
        this.initialized = true;
        this.firstFrameRendered = false;
        this.frameWidth = 0;
        this.frameHeight = 0;
    }

    public void release() {
        initialized = false;
        synchronized (this) {
            if (lastFrame != null) {
                lastFrame.release();
                lastFrame = null;
            }
        }
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public boolean isMirror() {
        return mirror;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
        requestLayout();
    }

    public RendererCommon.ScalingType getScalingType() {
        return scalingType;
    }

    public void setEnableHardwareScaler(boolean enabled) {
        this.hardwareScaler = enabled;
    }

    /**
     * Empty here, unlike WebRTC, where it caps the rendered frame rate.
     */
    public void setFpsReduction(float fps) {
    }

    public void disableFpsReduction() {
    }

    public void pauseVideo() {
    }

    public void clearImage() {
        synchronized (this) {
            if (lastFrame != null) {
                lastFrame.release();
                lastFrame = null;
            }
        }
    }

    /** The last frame this renderer was given, or null. The caller must not release it. */
    public synchronized VideoFrame getLastFrame() {
        return lastFrame;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (!initialized) {
            return;
        }
        synchronized (this) {
            frame.retain();
            if (lastFrame != null) {
                lastFrame.release();
            }
            lastFrame = frame;
        }
        RendererCommon.RendererEvents events = rendererEvents;
        if (!firstFrameRendered) {
            firstFrameRendered = true;
            if (events != null) {
                events.onFirstFrameRendered();
            }
        }
        int width = frame.getBuffer().getWidth();
        int height = frame.getBuffer().getHeight();
        if (width != frameWidth || height != frameHeight || frame.getRotation() != frameRotation) {
            frameWidth = width;
            frameHeight = height;
            frameRotation = frame.getRotation();
            if (events != null) {
                events.onFrameResolutionChanged(width, height, frame.getRotation());
            }
            post(this::requestLayout);
        }
    }
}
