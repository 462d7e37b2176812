/*
 * Row layout that slides a foreground child sideways to reveal a background child beneath it.
 * Children are matched by ids given as XML attributes, which init reads before any child is added
 * so addView can recognise them. A horizontal drag past a threshold, or a click on an optional
 * touch view inside the foreground, toggles between rest and the slid-out state kept in mIsSwiped.
 * The slide distance is the background's width, computed in onMeasure. Listeners are told
 * SLIDE_OUT or SLIDE_IN as each slide begins.
 */
package com.evberen.androidsdk.common.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evberen.androidsdk.common.R;

import java.util.ArrayList;
import java.util.List;

public class EvberenSwipeableLayout extends FrameLayout {
    /**
     * These must match the values of the animationDirection attribute read in init. With any other
     * value, including a missing attribute (0), clicks slide the foreground right and drags do
     * nothing.
     */
    private static final int ANIMATE_LEFT = 1;
    private static final int ANIMATE_RIGHT = 2;
    public static final int SLIDE_IN = 1;
    public static final int SLIDE_OUT = 2;

    private final String TAG = this.getClass().getSimpleName();

    private View mAnimationTouchView, mForegroundLayout, mBackgroundLayout;
    private int mAnimationTouchId;
    private int mAnimationDirection;
    private int mForegroundId;
    private int mBackgroundId;

    private boolean mIsSwipeable = true;

    private float mTranslate;
    private boolean mIsSwiped;
    private ObjectAnimator slideAnimation;

    /**
     * Raw pixels, not density-independent units.
     */
    private static final int MIN_DISTANCE = 100;
    private float mX, mY;

    private List<OnSwipedListener> mListDeleteSwipedListeners = new ArrayList<EvberenSwipeableLayout.OnSwipedListener>();

    public interface OnSwipedListener {
        public void onSwipe(EvberenSwipeableLayout view, int dir); // dir = SLIDE_IN or SLIDE_OUT
    }

    public EvberenSwipeableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EvberenSwipeableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public EvberenSwipeableLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init(context, attrs);
    }

    public void setSwipeable(boolean swipeable) {
        this.mIsSwipeable = swipeable;
    }

    public static void setOnSwipeListener(EvberenSwipeableLayout child, OnSwipedListener listener) {
        child.addListener(listener);
    }

    private void init(Context context, AttributeSet attrs) {
        // Without attributes every id stays 0, so no foreground, background or touch view is
        // picked up.
        if (attrs == null) {
            Log.e(TAG, "ERROR: null AttributeSet for EvberenSwipeableLayout!");
            return;
        }

        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.EvberenSwipeableLayout, 0, 0);
        mAnimationTouchId = arr.getResourceId(R.styleable.EvberenSwipeableLayout_animationTouchView, 0);
        mAnimationDirection = arr.getInt(R.styleable.EvberenSwipeableLayout_animationDirection, 0);
        mForegroundId = arr.getResourceId(R.styleable.EvberenSwipeableLayout_foregroundViewGroup, 0);
        mBackgroundId = arr.getResourceId(R.styleable.EvberenSwipeableLayout_backgroundViewGroup, 0);
        arr.recycle();

        if (mAnimationDirection == 0)
            Log.e(TAG, "ERROR: Missing animationDirection attribute in AttributeSet for EvberenSwipeableLayout!");

        if (mForegroundId == 0)
            Log.e(TAG, "ERROR: Missing foregroundViewGroup attribute in AttributeSet for EvberenSwipeableLayout!");

        if (mBackgroundId == 0)
            Log.e(TAG, "ERROR: Missing backgroundViewGroup attribute in AttributeSet for EvberenSwipeableLayout!");

        if (mAnimationTouchId == 0)
            Log.w(TAG, "WARNING: Missing animationTouchView view in EvberenSwipeableLayout!");
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // Every addView overload, XML inflation included, ends in this one, so each child is
        // checked here as it arrives. The touch view is searched for only inside the foreground
        // child.
        if (child.getId() == mForegroundId) {
            mForegroundLayout = child;

            mAnimationTouchView = child.findViewById(mAnimationTouchId);
            if (mAnimationTouchView != null) {
                // mIsSwipeable is checked at click time, so a later setSwipeable(false) still
                // blocks clicks.
                mAnimationTouchView.setOnClickListener((v) -> {
                    if (mIsSwipeable) {
                        handleAnimationTouchViewClick();
                    }
                });
            }

        } else if (child.getId() == mBackgroundId) {
            mBackgroundLayout = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (mBackgroundLayout != null) {
            // Before the first layout getWidth returns 0, so the width just measured by
            // super.onMeasure is used instead. For a 240 px background, ANIMATE_LEFT gives -240
            // and any other direction gives +240.
            int width = mBackgroundLayout.getWidth();
            if (width == 0)
                width = mBackgroundLayout.getMeasuredWidth();

            mTranslate = mAnimationDirection == ANIMATE_LEFT ? -width : width;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (mIsSwipeable) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mX = ev.getX();
                    mY = ev.getY();
                    // Claiming the down event keeps the following events of the gesture coming to
                    // this layout even if no child wants them.
                    result = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    // Only horizontal distance counts, and a cancel is judged like an up. For
                    // example, down at x=300 and up at x=150 gives 150, which is above 100;
                    // because mX > x it is a left swipe, which slides out under ANIMATE_LEFT if
                    // not already out.
                    float delta = Math.abs(mX - x);
                    if (delta > MIN_DISTANCE) {
                        if (mX > x) {
                            // Swiped left
                            if (mAnimationDirection == ANIMATE_LEFT) {
                                if (!mIsSwiped) {
                                    slideOut();
                                    // Returning before super dispatches means children never
                                    // receive this up or cancel event.
                                    return true;
                                }
                            } else if (mAnimationDirection == ANIMATE_RIGHT) {
                                if (mIsSwiped) {
                                    slideIn();
                                    return true;
                                }
                            }
                        } else {
                            // Swiped right
                            if (mAnimationDirection == ANIMATE_LEFT) {
                                if (mIsSwiped) {
                                    slideIn();
                                    return true;
                                }
                            } else if (mAnimationDirection == ANIMATE_RIGHT) {
                                if (!mIsSwiped) {
                                    slideOut();
                                    return true;
                                }
                            }
                        }
                    }
                    break;
            }
        }

        // Children get the event unless a slide was started above.
        result |= super.dispatchTouchEvent(ev);

        return result;
    }

    public void handleAnimationTouchViewClick() {
        if (! mIsSwiped) {
            slideOut();
        } else {
            slideIn();
        }
    }

    public void slideOut() { slideOut(500); }
    public void slideIn() {
        slideIn(500);
    }

    private void slideOut(int milliseconds) {
        // A slide requested while another is running is dropped, leaving the state unchanged.
        if (slideAnimation != null && slideAnimation.isRunning()) {
            return;
        }
        // State and listeners are updated before the animation runs. The animation always starts
        // from 0, not from the current translation.
        mIsSwiped = true;

        notifyDataChanged(SLIDE_OUT);
        slideAnimation = ObjectAnimator.ofFloat(mForegroundLayout, "translationX",
                0, mTranslate);

        // The background is enabled only while the row is slid out; slideIn disables it again.
        if (mBackgroundLayout != null)
            mBackgroundLayout.setEnabled(true);

        slideAnimation.setDuration(milliseconds);
        slideAnimation.start();
    }

    private void slideIn(int milliseconds) {
        if (slideAnimation != null && slideAnimation.isRunning())
            return;

        mIsSwiped = false;

        notifyDataChanged(SLIDE_IN);
        slideAnimation = ObjectAnimator.ofFloat(mForegroundLayout, "translationX",
                mTranslate, 0);

        if (mBackgroundLayout != null)
            mBackgroundLayout.setEnabled(false);

        slideAnimation.setDuration(milliseconds);
        slideAnimation.start();
    }

    /**
     * Zero duration still goes through the animator and notifies listeners, but moves the
     * foreground at once.
     */
    public void stateSlideIn() { slideIn(0); }
    public void stateSlideOut() {
        slideOut(0);
    }

    private void notifyDataChanged(int direction) {
        for (OnSwipedListener listener : mListDeleteSwipedListeners) {
            listener.onSwipe(this, direction);
        }
    }

    public void addListener(OnSwipedListener listener) {
        // Listeners already present, compared by equals, are not added twice.
        if (!mListDeleteSwipedListeners.contains(listener)) {
            mListDeleteSwipedListeners.add(listener);
        }
    }

    /**
     * Returns the row to rest without animation. It notifies SLIDE_IN even if the row was already
     * in, and does nothing while a slide is running.
     */
    public void clearRowSwipe() {
        stateSlideIn();
    }
}
