package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * This is a custom view created to generate bouncing 4 dotted animation.
 * These 4 dots keep bouncing continuously one by one, till the caller doesn't remove it from view.
 * Calculations are done based on mdpi resolution. Then values are multiplied by density i.e. scaling them
 */
public class DottedProgressAnimator extends View {

    private Paint circlePaint;
    //Gap between each dot
    private int horizontalDotGap = 8;
    //Current bouncing dot index
    private int mCurrentBouncedDotPosition;
    //Radius of stable dots
    private int mNormalDotRadius = 2;
    //Radius of bouncing dot
    private int mBouncedDotRadius = 4;
    /**
     * Also sets the measured width and the point where the bouncing index wraps.
     */
    private int mTotalDots = 4;

    public DottedProgressAnimator(Context c) {
        super(c);
        init();
    }

    public DottedProgressAnimator(Context c, AttributeSet as) {
        super(c, as);
        init();
    }

    public DottedProgressAnimator(Context c, AttributeSet as, int defStyle) {
        super(c, as, defStyle);
        init();
    }

    /**
     * Scales the mdpi-based sizes by the screen density and sets up the paint
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        // The compound assignments truncate back to int, so at density 1.5 the gap is 12 and the
        // radii 3 and 6. At 2.625 the gap is 21 and the radii 5 and 10.
        horizontalDotGap *= density;
        mNormalDotRadius *= density;
        mBouncedDotRadius *= density;
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.parseColor("#999999"));
    }

    /**
     * Called after DottedProgressAnimator is attached to a window
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //layout dots accordingly
        createDots(canvas, circlePaint);
    }

    /**
     * Draws the dots, the currently bouncing one with the larger radius
     *
     * @param canvas
     * @param circlePaint
     */
    private void createDots(Canvas canvas, Paint circlePaint) {
        for (int pos = 0; pos < mTotalDots; pos++) {
            // The centre x is half a gap plus one gap per dot, so at mdpi the dots sit at 4, 12,
            // 20 and 28 in a 32 px view. The centre y equals the bounced radius, so the big dot
            // touches top and bottom.
            canvas.drawCircle(((horizontalDotGap / 2) + (horizontalDotGap * pos)), mBouncedDotRadius,
                    pos == mCurrentBouncedDotPosition ? mBouncedDotRadius : mNormalDotRadius, circlePaint);
        }
    }

    /**
     * Width & height calculation based on number of dots & density
     *
     * @param widthMeasureSpec
     * @param heightMeasureSpec
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs, giving 32 x 8 at mdpi.
        setMeasuredDimension(horizontalDotGap * mTotalDots,
                mBouncedDotRadius * 2);
    }

    /**
     * Runs on every attach to a window.
     */
    private void startAnimation() {
        Animation objAnimation = new BounceAnimation();
        objAnimation.setDuration(200);
        // -1 repeats forever. Each 200 ms cycle moves the bounce one dot on, so a sweep of 4 dots
        // takes 800 ms.
        objAnimation.setRepeatCount(-1);
        objAnimation.setInterpolator(new LinearInterpolator());
        objAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                mCurrentBouncedDotPosition++;
                if (mCurrentBouncedDotPosition == mTotalDots) {
                    mCurrentBouncedDotPosition = 0;
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }
        });
        startAnimation(objAnimation);
    }

    /**
     * Applies no transformation of its own and only forces a redraw on every frame.
     */
    private class BounceAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            DottedProgressAnimator.this.invalidate();
        }
    }
}
