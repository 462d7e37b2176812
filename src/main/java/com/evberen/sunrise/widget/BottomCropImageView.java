/*
 * Shows an image scaled to cover the view while keeping the image's top-left corner fixed, so any
 * excess is cut from the right or the bottom. The matrix is recomputed whenever the frame is set,
 * using the measured size minus padding.
 */
package com.evberen.sunrise.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class BottomCropImageView extends AppCompatImageView {
    public BottomCropImageView(Context context) {
        super(context);
        setup();
    }

    public BottomCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    public BottomCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup();
    }

    private void setup() {
        // The MATRIX scale type makes the view draw with the image matrix set in setFrame.
        setScaleType(ImageView.ScaleType.MATRIX);
    }


    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // Without a drawable there are no intrinsic sizes to scale from, so only the frame is set.
        if (getDrawable()==null) {
            return super.setFrame(l, t, r, b);
        }
        Matrix matrix = getImageMatrix();
        float scaleFactor;

        int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int drawableWidth = getDrawable().getIntrinsicWidth();
        int drawableHeight = getDrawable().getIntrinsicHeight();

        // Use a different scaling factor depending on whether the configuration aspect ratio favors
        // scaling to width or height.
        if (viewHeight  * drawableWidth > viewWidth * drawableHeight){
            // Example: a 300x200 view and a 600x300 image give 200*600 = 120000 > 300*300 = 90000,
            // so the scale is 200/300. The source region shown is then 450x300, which drops the
            // right 150 px.
            scaleFactor = (float)viewHeight/(float)drawableHeight;
        }else{
            scaleFactor = (float)viewWidth/(float)drawableWidth;
        }

        // Crop the source rectangle taking into account the scale factor.
        RectF drawableRect = new RectF(0, 0, viewWidth / scaleFactor, viewHeight / scaleFactor);
        RectF scaledRect = new RectF(0, 0, viewWidth, viewHeight);
        matrix.setRectToRect(drawableRect, scaledRect, Matrix.ScaleToFit.FILL);
        setImageMatrix(matrix);

        return super.setFrame(l, t, r, b);
    }

}
