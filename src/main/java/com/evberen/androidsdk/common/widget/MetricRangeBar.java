/*
 * Draws a horizontal bar showing where a measured value falls against a normal range whose lower
 * and upper bounds are each optional. Each setter stores its nullable value and schedules a
 * redraw. Every draw recomputes all geometry from the current size: first a full-width rounded
 * track, then, once a value is set, a rounded band for the normal range and a full-height
 * indicator for the value. Colors and indicator width come from XML attributes read once in the
 * constructor.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evberen.androidsdk.common.R;

public class MetricRangeBar extends View {
    private RectF mBackgroundRect = new RectF();
    private RectF mProgressRect = new RectF();
    private RectF mIndicatorRect = new RectF();
    private Paint mBackgroundPaint;
    private Paint mProgressPaint;
    private Paint mIndicatorPaint;
    private float indicatorWidth;

    private Double normalMin;
    private Double normalMax;
    private Double actualValue;

    public MetricRangeBar(Context context){
        this(context,null);
    }

    public MetricRangeBar(Context context, AttributeSet attrs){
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.MetricRangeBar);
        int progressColor = ta.getColor(
                R.styleable.MetricRangeBar_barProgressColor, 0xFF4DD864);
        int backgroundColor = ta.getColor(
                R.styleable.MetricRangeBar_barBackgroundColor, 0xFFEEEEEE);
        int indicatorColor = ta.getColor(
                R.styleable.MetricRangeBar_barIndicatorColor, 0xFF333333);
        // A missing attribute yields 4 raw pixels, not a density-scaled size.
        indicatorWidth = ta.getDimensionPixelSize(
                R.styleable.MetricRangeBar_barIndicatorWidth, 4);
        ta.recycle();

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(backgroundColor);

        mProgressPaint = new Paint();
        mProgressPaint.setColor(progressColor);

        mIndicatorPaint = new Paint();
        mIndicatorPaint.setColor(indicatorColor);
    }

    public Double getNormalMin() {
        return normalMin;
    }

    public void setNormalMin(Double normalMin) {
        this.normalMin = normalMin;
        // postInvalidate may be called from any thread, and the other two setters use it the same
        // way.
        postInvalidate();
    }

    public Double getNormalMax() {
        return normalMax;
    }

    public void setNormalMax(Double normalMax) {
        this.normalMax = normalMax;
        postInvalidate();
    }

    public Double getActualValue() {
        return actualValue;
    }

    public void setActualValue(Double actualValue) {
        this.actualValue = actualValue;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // Drawing after super.draw puts the bar above the view's background and any onDraw output.
        super.draw(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
    }

    private void drawBackground(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        float top = height * 0.25f;
        float right = width;
        float bottom = height * 0.75f;
        float left = 0;
        mBackgroundRect.set(left, top, right, bottom);
        // The track fills the middle half of the height, and a corner radius of a quarter height
        // is half the track height, so its ends are fully rounded.
        canvas.drawRoundRect(mBackgroundRect, top, top, mBackgroundPaint);
    }

    private void drawProgress(Canvas canvas) {
        if(actualValue == null) return;

        int width = this.getWidth();
        int height = this.getHeight();

        float top = height * 0.25f;
        float bottom = height * 0.75f;

        if (actualValue == null) return;
        if(normalMin != null && normalMax != null){
            // With both bounds, the span from min(value, minimum) to max(value, maximum) is scaled
            // onto the middle 90% of the width. Example at width 1000 with range 10 to 20: value 5
            // gives 60 px per unit, a band from 350 to 950 and the indicator at 50; value 15 gives
            // 90 px per unit and the indicator at 500; value 25 gives 60 px per unit, a band from
            // 50 to 650 and the indicator at 950.
            double pixelsPerUnit = width * 0.9 / (Math.max(actualValue, normalMax) - Math.min(actualValue, normalMin));
            if(actualValue < normalMin){
                mProgressRect.set((float)((normalMin - actualValue) * pixelsPerUnit + width * 0.05), top, (float)(width * 0.95), bottom);
                mIndicatorRect.set(width * 0.05f - indicatorWidth/2.0f, 0, width * 0.05f + indicatorWidth/2.0f, height);
            } else if(actualValue < normalMax){
                mProgressRect.set((float) (width * 0.05), top, (float) (width * 0.95), bottom);
                mIndicatorRect.set((float)(width * 0.05 + (actualValue - normalMin) * pixelsPerUnit - indicatorWidth/2.0f), 0, (float)(width * 0.05 + (actualValue - normalMin) * pixelsPerUnit + indicatorWidth/2.0f), height);
            }else{
                mProgressRect.set((float)(width*0.05), top, (float)(width * 0.95 - (actualValue - normalMax) * pixelsPerUnit), bottom);
                mIndicatorRect.set(width * 0.95f - indicatorWidth/2.0f, 0, width * 0.95f + indicatorWidth/2.0f, height);
            }
        }else if(normalMin != null){
            // With only a minimum, 5% of the width is divided by min(value, minimum). Example at
            // width 1000 with minimum 10: value 5 gives a band from 100 and the indicator at 50;
            // value 20 gives a band from 50 and the indicator at 100.
            double pixelsPerUnit = width * 0.05 / (Math.min(actualValue, normalMin));
            mProgressRect.set((float)(normalMin * pixelsPerUnit), top, (float) (width), bottom);
            if(actualValue < normalMin){
                mIndicatorRect.set(width * 0.05f - indicatorWidth/2.0f, 0, width * 0.05f + indicatorWidth/2.0f, height);
            }else{
                mIndicatorRect.set((float)(width * 0.05 + (actualValue - normalMin) * pixelsPerUnit - indicatorWidth/2.0f), 0, (float)(width * 0.05 + (actualValue - normalMin) * pixelsPerUnit + indicatorWidth/2.0f), height);
            }
        }else if(normalMax != null){
            // With only a maximum, 95% of the width is divided by max(value, maximum), and the
            // band starts at the left edge. Example at width 1000 with maximum 20: value 10 gives
            // a band to 950 and the indicator at 475; value 40 gives a band to 475 and the
            // indicator at 950.
            double pixelsPerUnit = width * 0.95 / (Math.max(actualValue, normalMax));
            mProgressRect.set(0, top, (float)(normalMax * pixelsPerUnit), bottom);
            if(actualValue < normalMax){
                mIndicatorRect.set((float)(width * 0.95 - (normalMax - actualValue) * pixelsPerUnit - indicatorWidth/2.0f), 0, (float)(width * 0.95 - (normalMax - actualValue) * pixelsPerUnit + indicatorWidth/2.0f), height);
            }else{
                mIndicatorRect.set(width * 0.95f - indicatorWidth/2.0f, 0, width * 0.95f + indicatorWidth/2.0f, height);
            }
        }else{
            // Without a range the value cannot be placed, so the indicator rect is emptied.
            mProgressRect.set((float)(width * 0.05), top, (float) (width * 0.95), bottom);
            mIndicatorRect.setEmpty();
        }

        canvas.drawRoundRect(mProgressRect, top, top, mProgressPaint);

        canvas.drawRect(mIndicatorRect, mIndicatorPaint);
    }

}
