/*
 * Draws a bar chart of FFT magnitude data passed in as bytes, with a configurable number of
 * equal-width bars in one color. setFft stores the array and queues a redraw. onDraw sizes the
 * drawing rect from the canvas, then either draws random preview bars in the layout editor or
 * groups the stored bins into bars on a logarithmic scale.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.evberen.androidsdk.common.R;

public class SpectrumView extends View {
    private byte[] mBytes;
    private Paint mPaint;
    private Rect mRect;
    private int mDivisions;

    public SpectrumView(Context context) {
        this(context, null);
    }

    public SpectrumView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpectrumView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SpectrumView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.SpectrumView, defStyleAttr, defStyleRes);
        int color1 = ta.getColor(R.styleable.SpectrumView_barColor, 0xffff0000);
        mDivisions = ta.getInteger(R.styleable.SpectrumView_divisions, 16);
        ta.recycle();

        mPaint = new Paint();
        mPaint.setColor(color1);
        // Because it comes after setColor, this replaces the color's own alpha with 238.
        mPaint.setAlpha(238);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

        mRect = new Rect();
    }

    public void setFft(byte[] bytes) {
        mBytes = bytes;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mRect.set(0,0,canvas.getWidth(), canvas.getHeight());
        if (isInEditMode()) {
            drawPreview(canvas);
        } else if (mBytes != null) {
            drawBars(canvas, mBytes);
        }
    }

    private void drawPreview(Canvas canvas) {
        int barWidth = mRect.width() / mDivisions;
        mPaint.setStrokeWidth(barWidth);
        for(int i = 0; i < mDivisions; i++) {
            float left = i * barWidth;
            // Subtracting 2 px leaves a gap between neighboring bars.
            float right = (i + 1) * barWidth - 2;
            float magnitude = (float) (1000 * Math.random());
            float m = (float) (10 * Math.log10(magnitude));
            canvas.drawRect(left, mRect.height() - m * 10, right, mRect.height(), mPaint);
        }
    }

    private void drawBars(Canvas canvas, byte[] bytes) {
        int barWidth = mRect.width() / mDivisions;
        mPaint.setStrokeWidth(barWidth);
        // Bars cover logarithmically growing ranges of FFT bins
        float step = (float)(Math.log(bytes.length/8)/mDivisions);
        // Bar i covers bins from floor(e^(i*step)) up to floor(e^((i+1)*step)), with at least one
        // bin, so only about the first eighth of the array is read. Example with 1024 bytes and 16
        // bars: step is ln(128)/16 ≈ 0.303, bar 0 reads bin 1 only, and the last bar reads from
        // bin 94 up to about 128.
        for (int i = 0; i < mDivisions; ++i) {
            float left = i * barWidth;
            float right = (i + 1) * barWidth - 2;
            float a = 0;
            int start = (int) Math.floor(Math.exp(i * step));
            int end = (int) Math.floor(Math.exp((i+1) * step));
            if (end <= start) {
                end = start + 1;
            }
            for (int x = start; x < end; x++) {
                a += bytes[x] * bytes[x];
            }
            // The mean of the squared signed bytes in the range is converted to decibels, and each
            // decibel is drawn as 10 px up from the bottom.
            a = (float)(10 * Math.log10(a / (end - start)));
            canvas.drawRect(left, mRect.height() - a * 10, right, mRect.height(), mPaint);
        }
    }
}
