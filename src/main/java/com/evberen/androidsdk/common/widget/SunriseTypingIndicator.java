/*
 * Draws a row of dots as a typing indicator, where one dot sits raised and the brightness pattern
 * steps along by one dot on each animation cycle. The sizes are scaled from density-independent
 * units to pixels once in init, and onMeasure sizes the view to fit the dots exactly. When the
 * view is attached to a window it starts an endless 150 ms animation, and every frame of it
 * invalidates the view. Each repeat of the animation advances the raised-dot index and rotates the
 * alpha list, and onDraw reads both to paint the dots.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.evberen.androidsdk.common.R;

import java.util.ArrayList;

public class SunriseTypingIndicator extends View {

    /**
     * The gap and radius start in density-independent units, and init multiplies them by density,
     * so afterwards they hold pixels.
     */
    private int horizontalDotGap = 2;
    private int mNormalDotRadius = 4;
    private int mTotalDots = 3;
    private Paint circlePaint;
    /**
     * Index of the dot drawn raised; onAnimationRepeat moves it forward and wraps it from
     * mTotalDots back to 0.
     */
    private int mCurrentBouncedDotPosition;

    /**
     * Holds one alpha per dot, indexed by dot position, so it must keep at least mTotalDots
     * entries; init adds three.
     */
    private ArrayList<Integer> alphas = new ArrayList<Integer>();

    public SunriseTypingIndicator(Context context) {
        super(context);
        init();
    }

    public SunriseTypingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SunriseTypingIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;

        // The casts truncate, so at density 1.5 the gap becomes 3 px and the radius 6 px.
        horizontalDotGap = (int) (horizontalDotGap * density);
        mNormalDotRadius = (int) (mNormalDotRadius * density);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(getContext().getResources().getColor(R.color.sunrise_typing_indicator_color));

        alphas.add(0xff);
        alphas.add(0xa6);
        alphas.add(0x40);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        createDots(canvas, circlePaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    private void createDots(Canvas canvas, Paint circlePaint) {

        for (int i = 0; i < mTotalDots; i++) {
            // The raised dot is centred one radius from the top, so it touches the top edge, and
            // the others are centred at 1.5 radii. With radius 6 that gives y=6 and y=9, and a
            // lowered dot's bottom lands at 15, inside the 18 px height.
            int cy = (i == mCurrentBouncedDotPosition) ? mNormalDotRadius : mNormalDotRadius * 3 / 2;

            circlePaint.setAlpha(alphas.get(i));
            // Centres fall at odd multiples of radius plus gap, so with radius 6 and gap 3 they
            // sit at x=9, 27 and 45, one per 18 px slot.
            canvas.drawCircle((mNormalDotRadius + horizontalDotGap) * (i * 2 + 1), cy, mNormalDotRadius, circlePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Each dot gets 2*(radius+gap) of width, for example 3*18=54 px, and the height is three
        // radii; the incoming measure specs are not honoured.
        setMeasuredDimension((mTotalDots * 2) * (mNormalDotRadius + horizontalDotGap), mNormalDotRadius * 3);
    }

    private class BounceAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // The transformation itself is unused; the frame only forces a redraw, and the state
            // changes happen in the listener's repeat callback.
            SunriseTypingIndicator.this.invalidate();
        }
    }

    private void startAnimation() {

        BounceAnimation b = new BounceAnimation();
        b.setDuration(150);
        b.setRepeatCount(Animation.INFINITE);
        b.setInterpolator(new LinearInterpolator());
        b.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Runs once per 150 ms repeat, so the raised dot moves one position per cycle.
                mCurrentBouncedDotPosition += 1;
                if (mCurrentBouncedDotPosition == mTotalDots) {
                    mCurrentBouncedDotPosition = 0;
                }

                // Rotate the alphas so the brightest dot moves along
                alphas.add(0, alphas.remove(alphas.size() - 1));
            }
        });

        startAnimation(b);
    }

}
