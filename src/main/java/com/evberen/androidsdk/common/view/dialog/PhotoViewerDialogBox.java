/*
 * Full-screen black dialog that downloads one image URL with Glide and shows it in a PhotoView,
 * hiding a spinner once the image arrives. The constructor sets the content view and window, so
 * the views already exist when onCreate looks them up. onCreate then wires the views and starts
 * the load, and the close button dismisses the dialog. The load callback reaches the views only
 * through weak references and skips any that have been cleared.
 */
package com.evberen.androidsdk.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.widget.PhotoView;

import java.lang.ref.WeakReference;

public class PhotoViewerDialogBox extends Dialog implements View.OnClickListener {

    private String url;

    public PhotoViewerDialogBox(Context context, String imageUrl) {
        // Uses the platform fullscreen black no-title theme. The window is also sized to match its
        // parent in both directions and given a black background.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.url = imageUrl;
        setContentView(R.layout.layout_photo_viewer);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoView photoView = (PhotoView) this.findViewById(R.id.imgPhoto);
        photoView.setMaxInitialScaleFactor(1.0f);
        photoView.enableImageTransforms(true);
        ImageView ibCross = (ImageView) findViewById(R.id.imageZoomCrossbtn);
        ProgressBar spinner = (ProgressBar) findViewById(R.id.spinner_dialog);

        // Loading starts in onCreate, after the views have been configured, so the callback always
        // has a configured PhotoView to bind into.
        loadImage(url, getContext(), new WeakReference<PhotoView>(photoView),
                new WeakReference<ProgressBar>(spinner));
        ibCross.setOnClickListener(this);
    }

    private void loadImage(String url, final Context context, final WeakReference<PhotoView> imageView,
                           final WeakReference<ProgressBar> progressBarWeakReference) {
        Glide.with(getContext())
                .load(url)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // The spinner is hidden only on success. If the load fails, the callback
                        // is never invoked and the spinner stays visible.
                        if (progressBarWeakReference.get() != null) {
                            progressBarWeakReference.get().setVisibility(View.GONE);
                        }

                        if (imageView.get() != null) {
                            imageView.get().bindDrawable(resource);
                        }

                        // Animated drawables such as GIFs are set to loop forever and started;
                        // static images are shown as bound.
                        if (resource.isAnimated()) {
                            resource.setLoopCount(GlideDrawable.LOOP_FOREVER);
                            resource.start();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the close button has this listener, and the id check keeps any other view from
        // dismissing the dialog.
        if (v.getId() == R.id.imageZoomCrossbtn)
            dismiss();
    }
}
