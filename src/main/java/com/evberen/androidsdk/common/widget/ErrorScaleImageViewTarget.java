/*
 * Glide image-view target that switches the view to a chosen scale type when a load fails, so the
 * error drawable can be fitted differently from loaded images.
 */
package com.evberen.androidsdk.common.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;

public class ErrorScaleImageViewTarget extends GlideDrawableImageViewTarget {

    private ImageView.ScaleType mErrorScaleType;

    public ErrorScaleImageViewTarget(ImageView view, ImageView.ScaleType errorScaleType) {
        super(view);
        mErrorScaleType = errorScaleType;
    }

    @Override
    public void onLoadFailed(Exception e, Drawable errorDrawable) {
        getView().setScaleType(mErrorScaleType);
        super.onLoadFailed(e, errorDrawable);
    }
}
