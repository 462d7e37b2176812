/*
 * Binding helpers for animating and sizing views, for two-way binding of a RatingView rating and
 * for selecting a ValuePickerTextView. setVisibility slides a view out in a direction given by an
 * angle and back to its resting place. setRating and getRating pair with an inverse-binding
 * listener so that star changes flow back to the bound value.
 */
package com.evberen.androidsdk.common.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.InverseBindingListener;

import com.evberen.androidsdk.common.widget.RatingView;
import com.evberen.androidsdk.common.widget.ValuePickerTextView;

/**
 * A set of binding adapters for {@link android.view.View}.
 */
public final class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setRotation(final View view, final int degrees) {
        // Animates to the given absolute angle, not by an increment.
        view.animate().rotation(degrees)
                .setInterpolator(new AccelerateDecelerateInterpolator()).start();
    }

    public static void setVisibility(final View view, final int visibility, final int imageRotation, final float translationPixel) {
        // The offset is rotated by imageRotation: 0° gives (0, d), straight down; 90° gives (d,
        // 0), to the right; 180° gives (0, -d), straight up.
        float x = (float) Math.sin(Math.toRadians(imageRotation)) * translationPixel;
        float y = (float) Math.cos(Math.toRadians(imageRotation)) * translationPixel;
        if (visibility == View.VISIBLE) {
            // ViewPropertyAnimator starts on its own on the next frame, so no start() call is
            // needed; the view is made visible when the slide begins, so it is seen moving out
            // from its resting place.
            view.animate()
                    .translationX(x)
                    .translationY(y)
                    .setDuration(250)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            view.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Hiding slides back to (0, 0) first and only then sets INVISIBLE, which keeps the
            // view's layout space; setListener replaces the listener of the earlier branch on the
            // same animator.
            view.animate()
                    .translationX(0)
                    .translationY(0)
                    .setDuration(250)
                    .setInterpolator(new AccelerateInterpolator())
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    }).start();
        }
    }

    public static void setRating(final RatingView view, final float rating,
                                 final InverseBindingListener newRatingAttrChanged) {
        // Every call installs a new listener that reports star changes to data binding, and then
        // applies the rating.
        view.setOnRatingBarChangedListener(new RatingView.OnRatingBarChangedListener() {
            @Override
            public void onRatingChanged(int stars) {
                if (newRatingAttrChanged != null) {
                    newRatingAttrChanged.onChange();
                }
            }
        });

        view.setRating(rating);
    }

    public static float getRating(final RatingView view) {
        return view.getRating();
    }

    public static void setOnRatingChanged(final RatingView view, final RatingView.OnRatingBarChangedListener listener) {
        view.setOnRatingBarChangedListener(listener);
    }

    public static void setLayoutHeight(View view, int height) {
        // The existing LayoutParams are changed in place, so the view must already have them;
        // setLayoutParams is needed to request a new layout.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setSelected(final ValuePickerTextView valuePickerTextView, boolean isSelected) {
        // A disabled picker ignores bound selection changes.
        if (!valuePickerTextView.isDisabled()) {
            valuePickerTextView.updateSelected(isSelected);
        }
    }
}
