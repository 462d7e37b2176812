/*
 * Draws a blurred translucent disc at a chosen center and a wide blurred ring a fixed gap outside
 * it; callers change the disc size through setRadius. setCenter places both shapes, setRadius
 * redraws, and reset sets the radius to the screen height. All four constructors run init, which
 * builds both paints once.
 */
package com.evberen.androidsdk.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class PulseBackgroundView extends View {

    public static final int GAP = 300;
    /**
     * This field is static, so every instance shares it. Each init overwrites it with half the
     * larger screen dimension, for example 960 on a 1080 by 1920 display, before applying it to
     * the ring paint.
     */
    public static int strokeWidth = 100;
    int radius = -100;

    Paint circlePaint;
    private Paint arcPaint;

    private int x, y;
    private int screenWidth, screenHeight;

    public PulseBackgroundView(Context context) {
        super(context);
        init();
    }

    public PulseBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PulseBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PulseBackgroundView(Context context, AttributeSet attrs, int defStyleAttr,
                               int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * No redraw is requested here, so the new center appears on the next draw, such as the one
     * after setRadius.
     */
    public void setCenter(int x, int y) {
        this.y = y;
        this.x = x;
    }

    private void init() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        strokeWidth = Math.max(screenHeight, screenWidth) / 2;

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP paints only where the destination already has pixels and keeps the
        // destination's alpha.
        circlePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        circlePaint.setColor(0x66f8f8f8);
        circlePaint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL));

        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        arcPaint.setColor(0x66f8f8f8);
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setMaskFilter(new BlurMaskFilter(15f, BlurMaskFilter.Blur.NORMAL));
    }

    public void setRadius(int newRadius) {
        radius = newRadius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(x, y, radius, circlePaint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The ring's oval lies radius + GAP + strokeWidth/2 from the center, and the stroke
            // straddles that path. The ring's inner edge is therefore GAP pixels outside the disc,
            // and its outer edge is strokeWidth beyond that, using integer division.
            canvas.drawArc(x - GAP - radius - strokeWidth / 2,
                    y -GAP - radius - strokeWidth / 2,
                    x + radius + GAP + strokeWidth / 2,
                    y + radius + GAP + strokeWidth / 2,
                    0,
                    360,
                    false,
                    arcPaint);
        } else {
            // This branch draws the same geometry through the RectF overload, because the
            // float-coordinate drawArc needs API 21.
            canvas.drawArc(new RectF(x - GAP - radius - strokeWidth / 2,
                            y - GAP - radius - strokeWidth / 2,
                            x + radius + GAP + strokeWidth / 2,
                            y + radius + GAP + strokeWidth / 2),
                    0,
                    360,
                    false,
                    arcPaint);
        }
    }

    public void reset() {
        setRadius(screenHeight);
    }
}
