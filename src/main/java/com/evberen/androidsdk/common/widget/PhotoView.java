/*
 * Shows a drawable through an image matrix built from two parts: baseMatrix fits and centres the
 * picture, and drawMatrix holds the user's zoom and pan on top of it. Touch events reach a scale
 * detector and a gesture detector only while transforms are enabled and a drawable is set. Pinches
 * and double-taps go through zoomBy, drags translate drawMatrix, and each change ends in
 * applyMatrix, which combines both matrices, pulls the picture back over the view and sets the
 * result. Binding a drawable, a size change or disabling transforms resets the zoom and refits.
 */
package com.evberen.androidsdk.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows a picture fitted into the view and centred, and, once transforms are
 * enabled, lets the user pinch to zoom (up to MAX_SCALE times the fitted size), drag the zoomed
 * picture and double-tap to switch between fitted and double size. The first fit never enlarges the
 * picture beyond setMaxInitialScaleFactor.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound of zoom, relative to the fitted size; zoomBy clamps every product into the range
     * 1 to 8.
     */
    private static final float MAX_SCALE = 8f;

    /**
     * Fit-and-centre transform, rebuilt by fitImage from the view and drawable sizes; drawMatrix
     * is applied after it in view coordinates, so pinch focus points and scroll distances can be
     * used as they come.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private boolean transformsEnabled = false;
    /**
     * Float.MAX_VALUE puts no cap on the fit scale until setMaxInitialScaleFactor lowers it; a
     * factor of 1, for example, keeps a small picture at its intrinsic size instead of enlarging
     * it.
     */
    private float maxInitialScaleFactor = Float.MAX_VALUE;
    /** Extra zoom on top of the fitted size; 1 means fitted. */
    private float zoom = 1f;

    public PhotoView(@NonNull Context context) {
        this(context, null);
    }

    public PhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NonNull ScaleGestureDetector detector) {
                // The focus is in view coordinates, and zoomBy scales drawMatrix around it, so the
                // spot under the fingers stays where it is.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
                // Drags pan only a zoomed picture; at fitted size the picture stays centred.
                // Scroll distances are the previous position minus the current one, hence the
                // negation.
                if (zoom > 1f) {
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(@NonNull MotionEvent e) {
                // Double-tap toggles: any zoom above fitted returns to fitted, otherwise the
                // picture doubles around the tapped point (zoom 1 becomes 2).
                if (zoom > 1f) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }
        });
    }

    /**
     * Disabling also drops any zoom, so the picture is shown fitted; enabling keeps the current
     * matrix.
     */
    public void enableImageTransforms(boolean enable) {
        transformsEnabled = enable;
        if (!enable) {
            resetZoom();
        }
    }

    /**
     * Refits at once: baseMatrix is rebuilt with the new cap while drawMatrix and zoom are kept.
     */
    public void setMaxInitialScaleFactor(float factor) {
        maxInitialScaleFactor = factor;
        fitImage();
    }

    /**
     * Each new drawable starts fitted with no zoom.
     */
    public void bindDrawable(@Nullable Drawable drawable) {
        setImageDrawable(drawable);
        resetZoom();
    }

    public void bindPhoto(@Nullable Bitmap bitmap) {
        bindDrawable(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    /**
     * The fit depends on the view's size, so a new size refits and drops the zoom.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without transforms or a picture, touches get the ordinary image view handling; otherwise
        // both detectors see every event and the view consumes it.
        if (!transformsEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void resetZoom() {
        zoom = 1f;
        drawMatrix.reset();
        fitImage();
    }

    /**
     * Scale is the smaller of the width and height ratios, capped, then the picture is centred.
     * Example: a 1000×500 picture in a 400×400 view gets min(0.4, 0.8) = 0.4, so 400×200, moved
     * down by 100. With no view size yet or no intrinsic size, baseMatrix stays identity.
     */
    private void fitImage() {
        Drawable d = getDrawable();
        baseMatrix.reset();
        if (d != null && getWidth() > 0 && getHeight() > 0
                && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth();
            float dh = d.getIntrinsicHeight();
            float scale = Math.min(getWidth() / dw, getHeight() / dh);
            scale = Math.min(scale, maxInitialScaleFactor);
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
        }
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Example: zoom 6 times factor 2 is 12, clamped to 8, so the applied factor is 8/6 ≈ 1.33;
        // this keeps the scale in drawMatrix equal to zoom.
        float newZoom = Math.max(1f, Math.min(MAX_SCALE, zoom * factor));
        float applied = newZoom / zoom;
        zoom = newZoom;
        drawMatrix.postScale(applied, applied, focusX, focusY);
        // Back at fitted size, dropping drawMatrix also clears leftover pan and rounding, so the
        // picture is exactly fitted and centred again.
        if (zoom == 1f) {
            drawMatrix.reset();
        }
        applyMatrix();
    }

    private void applyMatrix() {
        // The bounds correction below goes into drawMatrix as well as m, so later pans and zooms
        // start from the corrected position.
        Matrix m = new Matrix(baseMatrix);
        m.postConcat(drawMatrix);
        Drawable d = getDrawable();
        if (d != null && zoom > 1f) {
            // Keeps the zoomed picture over the view: no empty margin opens on a side the picture
            // could cover.
            RectF r = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            m.mapRect(r);
            float dx = 0, dy = 0;
            // Per axis: a picture no wider than the view is centred; a wider one has any gap at
            // its left or right edge closed. Example: view 400 wide, picture mapped to left 50,
            // right 850: width 800 > 400 and left > 0, so dx = -50.
            if (r.width() <= getWidth()) dx = (getWidth() - r.width()) / 2f - r.left;
            else if (r.left > 0) dx = -r.left;
            else if (r.right < getWidth()) dx = getWidth() - r.right;
            if (r.height() <= getHeight()) dy = (getHeight() - r.height()) / 2f - r.top;
            else if (r.top > 0) dy = -r.top;
            else if (r.bottom < getHeight()) dy = getHeight() - r.bottom;
            drawMatrix.postTranslate(dx, dy);
            m.postTranslate(dx, dy);
        }
        setImageMatrix(m);
    }
}
