/*
 * Stand-in for jp.wasabeef.glide.transformations.CropCircleTransformation (Glide 3 flavour), which is not
 * served at a version that fits Glide 3.8.0. Does the real work: centre-crops the bitmap to a square and
 * masks it to a circle.
 */
package jp.wasabeef.glide.transformations;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public class CropCircleTransformation extends BitmapTransformation {

    public CropCircleTransformation(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        int size = Math.min(source.getWidth(), source.getHeight());
        int left = (source.getWidth() - size) / 2;
        int top = (source.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        // Copies the centre square and keeps only the circle inside it; pixels on the edge keep the
        // part of their alpha that the circle covers, so the edge is smooth.
        int[] pixels = new int[size * size];
        source.getPixels(pixels, 0, size, left, top, size, size);
        float radius = size / 2f;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                float dx = x + 0.5f - radius;
                float dy = y + 0.5f - radius;
                float coverage = radius - (float) Math.sqrt(dx * dx + dy * dy) + 0.5f;
                int i = y * size + x;
                if (coverage <= 0f) {
                    pixels[i] = Color.TRANSPARENT;
                } else if (coverage < 1f) {
                    int color = pixels[i];
                    pixels[i] = Color.argb(Math.round(Color.alpha(color) * coverage),
                            Color.red(color), Color.green(color), Color.blue(color));
                }
            }
        }
        result.setHasAlpha(true);
        result.setPixels(pixels, 0, size, 0, 0, size, size);
        return result;
    }

    @Override
    public String getId() {
        return "CropCircleTransformation()";
    }
}
