/*
 * Loads an SVG from a URL into an ImageView through a Glide generic request. A stream model loader
 * fetches the bytes, and `SvgDecoder` parses them into an `SVG`. `SvgDrawableTranscoder` renders
 * that into a `PictureDrawable`, and `SvgSoftwareLayerSetter` switches the view to a software
 * layer once the drawable is ready. It clears that layer again on failure. The raw source stream
 * is what is written to disk, so a cache hit is parsed again through the same decoder.
 */
package com.evberen.androidsdk.common.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Picture;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.StreamEncoder;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.file.FileToStreamDecoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.IOException;
import java.io.InputStream;

public class SvgLoaderUtil {

    public static void glideSvgIntoImageView(ImageView imageView, String imageUrl, int errorResId) {

        final Context context = imageView.getContext();

        GenericRequestBuilder<Uri, InputStream, SVG, PictureDrawable> requestBuilder;

        // `sourceEncoder` writes the downloaded stream to disk, and `cacheDecoder` reads it back
        // as a stream for `SvgDecoder`; `error` and `animate` apply to the failure drawable and to
        // a successful load.
        requestBuilder = Glide.with(context)
                .using(Glide.buildStreamModelLoader(Uri.class, context), InputStream.class)
                .from(Uri.class)
                .as(SVG.class)
                .transcode(new SvgDrawableTranscoder(), PictureDrawable.class)
                .sourceEncoder(new StreamEncoder())
                .cacheDecoder(new FileToStreamDecoder<>(new SvgDecoder()))
                .decoder(new SvgDecoder())
                .error(errorResId)
                .animate(android.R.anim.fade_in)
                .listener(new SvgSoftwareLayerSetter<Uri>());

        // SOURCE caches only the original bytes, not the rendered drawable, which is why a cache
        // decoder for the stream is configured above.
        requestBuilder.diskCacheStrategy(DiskCacheStrategy.SOURCE).load(Uri.parse(imageUrl)).into(imageView);
    }

    static class SvgDecoder implements ResourceDecoder<InputStream, SVG> {

        @Override
        public Resource<SVG> decode(InputStream source, int width, int height) throws IOException {

            try {
                // The width and height Glide requests are ignored; the document is parsed at its
                // own size.
                SVG svg = SVG.getFromInputStream(source);

                return new SimpleResource<>(svg);
            } catch (SVGParseException ex) {
                // Rethrown as IOException because `decode` may only throw that, and Glide then
                // reports the load as failed and shows `errorResId`.
                throw new IOException("Cannot load SVG from stream", ex);
            }
        }

        @Override
        public String getId() {
            return "SvgDecoder.com.bumptech.svgsample.app";
        }
    }

    static class SvgDrawableTranscoder implements ResourceTranscoder<SVG, PictureDrawable> {
        @Override
        public Resource<PictureDrawable> transcode(Resource<SVG> toTranscode) {

            SVG svg = toTranscode.get();
            // Renders at the SVG's own document size into a Picture that the drawable replays.
            Picture picture = svg.renderToPicture();
            PictureDrawable drawable = new PictureDrawable(picture);
            return new SimpleResource<>(drawable);
        }

        @Override
        public String getId() {
            return "";
        }
    }


    /**
     * Canvas picture drawing is not hardware accelerated on older API levels, so views showing the
     * result use a software layer.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    static class SvgSoftwareLayerSetter<T> implements RequestListener<T, PictureDrawable> {

        @Override
        public boolean onException(Exception e, T model, Target<PictureDrawable> target, boolean isFirstResource) {

            // The cast relies on the request having been started with `into(imageView)`, which
            // gives an ImageViewTarget.
            ImageView view = ((ImageViewTarget<?>) target).getView();

            // `setLayerType` exists only from Honeycomb, so earlier devices skip it.
            if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {

                view.setLayerType(ImageView.LAYER_TYPE_NONE, null);
            }

            // Returning false lets Glide go on to set the error drawable.
            return false;
        }

        @Override
        public boolean onResourceReady(PictureDrawable resource, T model, Target<PictureDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

            ImageView view = ((ImageViewTarget<?>) target).getView();

            if (Build.VERSION_CODES.HONEYCOMB <= Build.VERSION.SDK_INT) {

                view.setLayerType(ImageView.LAYER_TYPE_SOFTWARE, null);
            }

            // Returning false lets Glide set the drawable with its fade-in animation.
            return false;
        }
    }
}
