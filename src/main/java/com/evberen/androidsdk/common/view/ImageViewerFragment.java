/*
 * Shows a single image from a URL in a full-screen, zoomable dialog. newInstance puts the URL into
 * the fragment arguments, and onCreate reads it back and applies the viewer theme. onViewCreated
 * wires the close button to dismiss and loads the image with Glide into a PhotoView, starting
 * animated images before binding them.
 */
package com.evberen.androidsdk.common.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.dialog.FullScreenDialogFragment;
import com.evberen.androidsdk.common.widget.PhotoView;

public class ImageViewerFragment extends FullScreenDialogFragment {

    private static final String ARG_IMAGE_URL = "ARG_IMAGE_URL";

    private PhotoView mPhotoView;
    private String url;

    /**
     * The framework recreates fragments through this empty constructor; create them with
     * newInstance so the URL argument is set.
     */
    public ImageViewerFragment() {
    }

    public static ImageViewerFragment newInstance(String imageUrl) {
        ImageViewerFragment fragment = new ImageViewerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_IMAGE_URL, imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.ImageViewerTheme);
        // Read from the arguments rather than a field, because arguments survive fragment
        // recreation.
        url = getArguments().getString(ARG_IMAGE_URL);
        Log.d("ImageView",url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_viewer, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        mPhotoView = view.findViewById(R.id.photoView);
        mPhotoView.setMaxInitialScaleFactor(1);
        mPhotoView.enableImageTransforms(true);

        Glide.with(view.getContext()).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // Animated results such as GIFs are given a loop count and started before
                        // being handed to the PhotoView; static drawables are bound as they are.
                        if (resource.isAnimated()) {
                            resource.setLoopCount(0);
                            resource.start();
                        }
                        mPhotoView.bindDrawable(resource);
                    }
                });
    }
}
