/*
 * Shows a rating as a horizontal row of star images, and can let the user set it by tapping. The
 * constructor reads star count, initial rating, size, margin and clickability from XML, creates
 * one ImageView per star tagged with its index, and applies the rating. A tap sets the rating to
 * the tapped star's position and then notifies the listener. Calling setRating directly repaints
 * the stars without notifying.
 */
package com.evberen.androidsdk.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evberen.androidsdk.common.R;

public class RatingView extends LinearLayout implements View.OnClickListener{
    private int mNumOfStars = 5;
    private float mRating;
    private ImageView[] mRatingView;
    private Drawable mSelectedDrawable;
    private Drawable mUnselectedDrawable;

    public interface OnRatingBarChangedListener{
        void onRatingChanged(int rating);
    }
    private OnRatingBarChangedListener listener;

    public RatingView(Context context) {
        this(context, null);
    }

    public RatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.d("dbg", "creating RatingView");

        setOrientation(LinearLayout.HORIZONTAL);

        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.RatingView);
        mNumOfStars = ta.getInt(R.styleable.RatingView_numStars, 5);
        mRating = ta.getFloat(R.styleable.RatingView_rating, 0f);
        int starMargin = ta.getDimensionPixelOffset(R.styleable.RatingView_starMargin, 0);
        // The clickable attribute, default true, decides whether each star gets this view as its
        // click listener; setClickableToAllViews can change that later.
        boolean staticMode = ta.getBoolean(R.styleable.RatingView_clickable, true);
        int starWidth = ta.getDimensionPixelOffset(R.styleable.RatingView_starWidth, LayoutParams.WRAP_CONTENT);
        int starHeight = ta.getDimensionPixelOffset(R.styleable.RatingView_starHeight, LayoutParams.WRAP_CONTENT);
        mUnselectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_empty);
        mSelectedDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star_fill);
        ta.recycle();
        mRatingView = new ImageView[mNumOfStars];
        for(int i = 0; i < mNumOfStars; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(starWidth, starHeight);
            params.setMargins(starMargin, starMargin, starMargin, starMargin);
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);

            imageView.setImageDrawable(mUnselectedDrawable);
            // The zero-based index stored as the tag lets onClick compute the rating without
            // searching the array.
            imageView.setTag(i);
            if (staticMode) {
                imageView.setOnClickListener(this);
            }

            mRatingView[i] = imageView;

            addView(imageView);
        }
        setRating(mRating);
    }

    public void setRating(float rating){
        // Only values above the star count are clamped; for example, 7 with five stars becomes 5.
        if(rating > mNumOfStars)
            mRating = mNumOfStars;
        else
            mRating = rating;
        updateProgress();
    }

    public float getRating(){
        return mRating;
    }

    public void setClickableToAllViews(boolean enabled) {
        for(int i = 0; i < mNumOfStars; i++) {
            if (enabled) {
                mRatingView[i].setOnClickListener(this);
            } else {
                mRatingView[i].setOnClickListener(null);
            }
        }
    }

    private void updateProgress(){
        for(int i = 0; i < mNumOfStars; i++){
            int state;
            // Stars fully below the rating are filled, and the star holding the fractional part is
            // filled through rounding when that part is at least 0.5. Example at rating 3.4: stars
            // 0 to 2 are filled, and star 3 gives round(0.4) = 0 and stays empty. At 3.6, star 3
            // gives round(0.6) = 1 and is filled.
            if(i < mRating - 1)
                state = 1;
            else if(i < mRating)
                state = Math.round(mRating - i);
            else
                state = 0;
            Drawable drawable = state == 0 ? mUnselectedDrawable : mSelectedDrawable;
            mRatingView[i].setImageDrawable(drawable);
        }
    }

    public void setOnRatingBarChangedListener(OnRatingBarChangedListener l){
        listener = l;
    }

    @Override
    public void onClick(View v) {
        // Tag i maps to rating i + 1, so tapping the first star gives 1.
        int rating = (int) v.getTag() + 1;
        dispatchRatingChange(rating);
    }

    private void dispatchRatingChange(int rating){
        setRating(rating);
        if(listener != null){
            listener.onRatingChanged(rating);
        }
    }
}
