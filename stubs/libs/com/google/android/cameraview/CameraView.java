/*
 * Stand-in for com.google.android.cameraview.CameraView (never published on Maven). Plain stand-in: a
 * dark view where the camera picture would be; start() and stop() only track whether it was started,
 * as there is no camera here.
 */
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraView extends FrameLayout {

    private boolean started;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isCameraOpened() {
        return started;
    }
}
