/*
 * A two-state availability switch built in code: a padded frame with a label at each end and a
 * toggle image that slides between them. Checking moves the toggle to the right end and shows the
 * left label, and unchecking moves it back and shows the right label. The change is animated when
 * the state differs and applied at once otherwise. Users change the state by tapping the visible
 * label or by dragging more than half the width, and only those paths notify the listener.
 */
package com.evberen.sunrise.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.Checkable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.sunrise.R;

public class AvailabilitySwitch extends FrameLayout implements Checkable {

    private ImageView mToggle;
    private TextView mRightText;
    private TextView mLeftText;
    private boolean isAvailable;
    private int labelWidth;
    private int toggleSize;
    /**
     * X position of the last ACTION_DOWN, used as the origin for measuring drag distance.
     */
    private volatile float iniX;
    private OnCheckedChangeListener checkedChangeListener;

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public AvailabilitySwitch(Context context) {
        this(context, null);
    }

    public AvailabilitySwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        final Typeface font = ExtensionUtils.appFontBold(context);
        setBackgroundResource(R.drawable.bg_availability_toggle);
        // At a density of 2, these conversions give 6 px of padding, 200 px labels and a 64 px
        // toggle.
        int padding = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, context.getResources().getDisplayMetrics()));
        setPadding(padding, padding, padding, padding);
        labelWidth = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 100, context.getResources().getDisplayMetrics()));
        toggleSize = Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics()));
        mRightText = new TextView(context);
        mLeftText = new TextView(context);
        mToggle = new ImageView(context);
        mToggle.setImageResource(R.drawable.availability_toggle);
        mRightText.setTag("on");
        mLeftText.setTag("off");
        mRightText.setText("UNAVAILABLE");
        mLeftText.setText("AVAILABLE");
        mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mRightText.setTextColor(0xFF999999);
        mLeftText.setTextColor(0xFFFFFFFF);
        mRightText.setGravity(Gravity.CENTER);
        mLeftText.setGravity(Gravity.CENTER);
        mRightText.setTypeface(font);
        mLeftText.setTypeface(font);
        OnClickListener clickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The right label is tagged on and the left off. Tapping the right label, visible
                // while unchecked, checks the switch, and tapping the left label, visible while
                // checked, unchecks it.
                boolean checked = "on".equals(view.getTag());
                setCheckedAndNotify(checked);
            }
        };

        mRightText.setOnClickListener(clickListener);
        mLeftText.setOnClickListener(clickListener);

        LayoutParams layoutParams = new LayoutParams(labelWidth, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = toggleSize;
        addView(mLeftText, layoutParams);
        layoutParams = new LayoutParams(labelWidth, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = toggleSize;
        addView(mRightText, layoutParams);
        layoutParams = new LayoutParams(toggleSize, toggleSize);
        addView(mToggle, layoutParams);
        // Takes the same-state path, so the initial layout is applied without animation.
        setChecked(isAvailable);
    }

    @Override
    public void setChecked(boolean checked) {
        if (isAvailable == checked) {
            updateChecked();
        } else {
            isAvailable = checked;
            final ViewPropertyAnimator animate;

            if (checked) {
                // The travel distance is the inner width minus the toggle width. For example, a
                // 212 px wide view with 6 px padding on each side and a 64 px toggle moves it 212
                // - 6 - 6 - 64 = 136 px.
                animate = mToggle.animate().translationX(getWidth() - getPaddingRight()
                        - getPaddingLeft() - mToggle.getWidth());
            } else {
                animate = mToggle.animate().translationX(0);
            }
            animate.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Label visibility and drawable state change only after the slide finishes, so
                    // during the animation both still reflect the old state.
                    updateChecked();
                }
            });
            animate.start();
        }
    }

    private void updateChecked() {
        mRightText.setVisibility(isAvailable ? GONE : VISIBLE);
        mLeftText.setVisibility(isAvailable ? VISIBLE : GONE);
        mToggle.setTranslationX(isAvailable ? getWidth() - getPaddingRight()
                - getPaddingLeft() - mToggle.getWidth() : 0f);
        invalidate();
        refreshDrawableState();
    }

    private void setCheckedAndNotify(boolean checked) {
        // The listener is told right away with the requested value, while the animation may still
        // be running.
        setChecked(checked);
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(checked);
        }
    }

    @Override
    public boolean isChecked() {
        return isAvailable;
    }

    @Override
    public void toggle() {
        // Goes only through setChecked, so toggling from code does not notify the listener.
        setChecked(!isAvailable);
    }

    public void setCheckedChangeListener(OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Stops parents such as scrolling containers from taking over the horizontal drag.
        getParent().requestDisallowInterceptTouchEvent(true);

        float currentX = 0f;
        int triggerThreshold = getWidth() / 2;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                iniX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Signed distance from the touch-down point; a positive value means a drag to the
                // right.
                currentX = event.getX() - iniX;
                break;
        }

        // Example: on a 200 px wide switch the threshold is 100 px, so a drag from x 20 to x 130
        // (110 px) checks it, while the reverse drag unchecks it.
        if (currentX > triggerThreshold && !isChecked()) {
            setCheckedAndNotify(true);
        } else if (currentX < -triggerThreshold && isChecked()) {
            setCheckedAndNotify(false);
        }
        // Never intercepts, so the labels still receive the touch and their clicks.
        return false;
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Reserves one extra slot so the checked state can be merged in without overflowing the
        // array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(boolean checked);
    }
}
