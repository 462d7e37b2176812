/*
 * Static helpers that put images into an ImageView: resources and drawables, started when they can
 * animate, and remote URLs loaded through Glide, optionally cropped to a circle and with a
 * fallback drawable on error. Several URL helpers return at once on a null URL, so the view keeps
 * its previous image.
 */
package com.evberen.androidsdk.common.binding;

import android.app.Activity;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.api.model.Avatar;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * A set of binding adapters for {@link android.widget.ImageView}.
 */
public final class ImageViewBindingAdapter {

    private ImageViewBindingAdapter() {
    }

    public static void setImageViewResource(final ImageView view, final int resourceId) {
        view.setImageResource(resourceId);
        // The drawable is read back from the view after setting it; only an Animatable drawable is
        // started, and any other drawable is shown as is.
        if (view.getDrawable() instanceof Animatable) {
            ((Animatable) view.getDrawable()).start();
        }
    }

    public static void setImageViewAnimatedResource(final ImageView view, final Drawable drawable,
                                                    final boolean animate) {
        view.setImageDrawable(drawable);
        // Both conditions are needed: a drawable that cannot animate is never cast, and one that
        // can animate stays stopped when animate is false.
        if (drawable instanceof Animatable && animate) {
            ((Animatable) drawable).start();
        }
    }

    public static void setImageViewUrl(final ImageView view, final String url) {
        if (url == null)
            return;
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void setImageAvatarUrl(final ImageView view, final String url) {
        if (url == null)
            return;
        Glide.with(view.getContext()).load(url).bitmapTransform(new CropCircleTransformation(view.getContext()))
                .into(view);
    }

    public static void setImageUrlWithError(final ImageView view, final String url, final Drawable drawableResource) {
        if (url == null)
            return;
        Glide.with(view.getContext()).load(url).error(drawableResource).into(view);
    }

    public static void setImageAvatarWithError(final ImageView view, final Avatar avatar, final String size,
                                               final Drawable drawableResource) {
        // On API 17 and later, a destroyed Activity context makes the method return before
        // Glide.with, which rejects a destroyed activity; older versions skip this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && view.getContext() instanceof Activity) {
            Activity activity = (Activity) view.getContext();
            if (activity.isDestroyed())
                return;
        }
        String density;
        String avatarSize;

        // A null avatar shows the fallback drawable at once and starts no load.
        if (avatar == null) {
            view.setImageDrawable(drawableResource);
            return;
        }

        float logicalDensity = view.getResources().getDisplayMetrics().density;
        // dpi is 160 times the logical density; for example, density 2.0 gives 320 and 1x, 3.0
        // gives 480 and 2x, and 4.0 gives 640 and 3x.
        float dpi = DisplayMetrics.DENSITY_DEFAULT * logicalDensity;
        if (dpi <= 320)
            density = "1x";
        else if (dpi <= 480)
            density = "2x";
        else
            density = "3x";

        Log.d("binding", "size: " + size);
        // A null size falls back to "medium"; the size and density labels go to
        // Avatar.getProperUrl, which picks the URL to load.
        avatarSize = size != null ? size : "medium";
        String url = avatar.getProperUrl(avatarSize, density);
        Log.d("binding", "url: " + url);
        Glide.with(view.getContext()).load(url).bitmapTransform(new CropCircleTransformation(view.getContext()))
                .error(drawableResource).into(view);
    }

    /**
     * The url is passed to Glide as given, with no null check; the error drawable covers a failed
     * load.
     */
    public static void setImageAvatarUrlWithError(final ImageView view, final String url, final Drawable drawableResource) {
        Glide.with(view.getContext()).load(url).bitmapTransform(new CropCircleTransformation(view.getContext()))
                .error(drawableResource).into(view);
    }
}
