/*
 * Paints a translucent, light, blurred overlay above and below a horizontal clear gap GAP_HEIGHT
 * pixels tall whose top edge is Y. setGapY moves the gap and redraws. reset moves the gap to the
 * display height, so the upper band stretches that far down.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class VerticalBackgroundView extends View {
    Paint paintGap ;
    public static final int GAP_HEIGHT = 300;
    /**
     * With the initial value -100 the gap spans -100 to 200, so at first only the area below 200
     * is covered.
     */
    int Y = -100;
    private int screenWidth;
    private int screentHeight;

    public VerticalBackgroundView(Context context) {
        super(context);
        init();
    }

    public VerticalBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public VerticalBackgroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screentHeight = displayMetrics.heightPixels;
        paintGap = new Paint(Paint.ANTI_ALIAS_FLAG);
        // SRC_ATOP draws only where the canvas already has pixels, so the overlay tints existing
        // content and leaves transparent areas alone.
        paintGap.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        int colorGap = 0x66F8F8F8;
        // Splits the packed ARGB value into its components, giving alpha 0x66, about 40% opacity.
        paintGap.setColor(Color.argb(colorGap >> 24, colorGap >> 16 & 0xFF, colorGap >> 8 & 0xFF, colorGap & 0xFF));
        paintGap.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
    }

    public void setGapY(int y) {
        Y = y;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, canvas.getWidth(), Y, paintGap);
        // The lower band starts GAP_HEIGHT below Y, for example at 200 when Y is -100.
        canvas.drawRect(0, Y +GAP_HEIGHT, canvas.getWidth(), canvas.getHeight(), paintGap);
    }

    public void reset() {
        // Uses the display height captured in init, not the view's own height.
        setGapY(screentHeight);
    }
}
