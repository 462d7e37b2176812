/*
 * Lets the user pick an image from the device's media store or take a new photo, and returns the
 * chosen file path to the calling activity. onCreate builds a three-span grid and loads images
 * only if storage permission is already granted; otherwise loading waits for
 * onRequestPermissionsResult. The adapter keeps position 0 for a camera cell, and positions from 1
 * onward map to images at position - 1. Tapping the camera cell first requests any missing camera
 * or media permissions, then launches capture through PhotoCaptureHelper, whose result is read
 * back in onActivityResult. Picking a thumbnail and capturing a photo both end in deliverResult,
 * which sets RESULT_OK and finishes.
 */
package com.evberen.androidsdk.common.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.PhotoCaptureHelper;
import com.evberen.androidsdk.common.widget.ErrorScaleImageViewTarget;
import com.evberen.androidsdk.common.widget.InAppToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity {
    /**
     * Key of the result extra that holds the chosen image's file path; callers read it from the
     * Intent returned with RESULT_OK.
     */
    public static final String EXTRA_IMAGE_PATH = "image_path";

    /**
     * The first two codes are told apart in onRequestPermissionsResult and the third in
     * onActivityResult, so the three values must stay distinct.
     */
    private final int REQ_STORAGE_PERMISSION = 1;
    private final int REQ_TAKE_PICTURE_PERMISSION = 2;
    private final int REQ_TAKE_PICTURE = 3;

    /**
     * Null until loadImages runs; the adapter treats null as empty and shows only the camera cell.
     */
    private List<String> images;
    private GalleryAdapter adapter;
    /**
     * Kept as a field so that onActivityResult reads the result through the same helper instance
     * that built the capture intent.
     */
    private PhotoCaptureHelper photoCaptureHelper;
    private RecyclerView recyclerView;
    /**
     * Kept as a field so onConfigurationChanged can switch its orientation later.
     */
    private GridLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        setupToolbar();
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        photoCaptureHelper = new PhotoCaptureHelper();

        recyclerView = findViewById(R.id.recyclerView);
        // Three spans: in landscape the orientation becomes horizontal, so the three spans become
        // rows and the grid scrolls sideways.
        layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
                ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new GalleryAdapter();
        recyclerView.setAdapter(adapter);
        // Without storage permission, images load only after the user grants the request; see
        // onRequestPermissionsResult.
        if (!ExtensionUtils.hasFilePermissionGranted(this)) {
            ExtensionUtils.requestFilePermission(this, REQ_STORAGE_PERMISSION);
        } else {
            loadImages();
        }
    }

    class GalleryAdapter extends RecyclerView.Adapter<CellHolder> {

        private static final int TYPE_CAPTURE = 1;
        private static final int TYPE_GALLERY = 2;

        @Override
        public int getItemCount() {
            // One extra item for the camera cell, e.g. 5 images give 6 items, and positions 1..5
            // show images 0..4.
            return images != null ? images.size() + 1 : 1;
        }

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Both view types share one cell layout and differ only in how onBindViewHolder fills
            // it.
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            return new CellHolder(inflater.inflate(R.layout.item_gallery_cell, parent, false));
        }

        @Override
        public void onBindViewHolder(CellHolder holder, int position) {
            // Holders are recycled, so each branch sets its own scale or image, background and
            // click listener to replace whatever the other cell type left.
            if (holder.getItemViewType() == TYPE_CAPTURE) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.imageView.setImageResource(R.drawable.ic_camera_alt);
                holder.imageView.setBackgroundColor(Color.WHITE);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Collects only the permissions not yet granted; an empty list means
                        // capture can start at once without a dialog.
                        ArrayList<String> permissionsToRequest = new ArrayList<>();

                        if (ContextCompat.checkSelfPermission(
                                GalleryActivity.this,
                                Manifest.permission.CAMERA
                        ) != PackageManager.PERMISSION_GRANTED) {
                            permissionsToRequest.add(Manifest.permission.CAMERA);
                        }

                        if (!ExtensionUtils.hasFilePermissionGranted(GalleryActivity.this)) {
                            // On Android 13 (TIRAMISU) and later, storage read access is split
                            // into image and video media permissions; older versions use
                            // READ_EXTERNAL_STORAGE.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                permissionsToRequest.add(Manifest.permission.READ_MEDIA_IMAGES);
                                permissionsToRequest.add(Manifest.permission.READ_MEDIA_VIDEO);
                            } else {
                                permissionsToRequest.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                            }
                        }

                        if (permissionsToRequest.isEmpty()) {
                            requestCameraImage();
                        } else {
                            ActivityCompat.requestPermissions(
                                    GalleryActivity.this,
                                    permissionsToRequest.toArray(new String[permissionsToRequest.size()]),
                                    REQ_TAKE_PICTURE_PERMISSION
                            );
                        }
                    }
                });
            } else {
                // Subtract one because position 0 is the camera cell.
                final String imagePath = images.get(position - 1);
                // The file path is loaded center-cropped; if loading fails, the broken-image
                // drawable goes to a target that is given CENTER_INSIDE.
                Glide.with(GalleryActivity.this)
                        .load(imagePath)
                        .centerCrop()
                        .error(R.drawable.ic_broken_image)
                        .into(new ErrorScaleImageViewTarget(holder.imageView, ImageView.ScaleType.CENTER_INSIDE));
                // Grey backdrop for thumbnails, while the camera cell uses white.
                holder.imageView.setBackgroundColor(0xffd8d8d8);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The path captured at bind time is returned, and the activity closes.
                        deliverResult(imagePath);
                    }
                });
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Only position 0 is the camera cell.
            return position == 0 ? TYPE_CAPTURE : TYPE_GALLERY;
        }
    }

    static class CellHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        CellHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's close icon acts as a back press, and no result is set here.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Same orientation rule as onCreate, reapplied when a configuration change reaches the
        // activity instead of recreating it.
        layoutManager.setOrientation(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_STORAGE_PERMISSION) {
            // A single denied permission stops with a toast, and images load only when none were
            // denied.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    InAppToast.make(recyclerView, "Permission denied! Could not fetch images from gallery!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    return;
                }
            }
            loadImages();
        } else if (requestCode == REQ_TAKE_PICTURE_PERMISSION) {
            // Same check for the camera request, which asked for camera and storage together;
            // capture starts only if none were denied.
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    InAppToast.make(recyclerView, "Permission denied! Could not take picture!", InAppToast.LENGTH_LONG, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                    return;
                }
            }
            requestCameraImage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_TAKE_PICTURE) {
            // The helper turns the result code and data into a file path; on null the activity
            // stays open on the grid.
            String path = photoCaptureHelper.onActivityResult(resultCode, data);
            if (path != null) {
                deliverResult(path);
            }
        }
    }

    private void loadImages() {
        // Rebuilds the list from scratch on each call rather than appending.
        images = new ArrayList<>();

        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The DATA column holds each image's file path, which Glide loads and deliverResult
        // returns.
        String[] projection = { MediaStore.Images.Media.DATA };
        // No selection or sort order, so every indexed image is returned in the provider's default
        // order.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        // With a null cursor the list stays empty and the adapter is not notified.
        if (cursor == null) return;
        int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        while (cursor.moveToNext()) {
            File file = new File(cursor.getString(column_index_data));
            // Skips rows whose file is missing or zero bytes long, so only readable files appear
            // as cells.
            if (file.exists() && file.length() > 0) {
                images.add(cursor.getString(column_index_data));
            }
        }
        cursor.close();
        // A full refresh, since the whole list was replaced.
        adapter.notifyDataSetChanged();
    }

    private void requestCameraImage() {
        try {
            // If building the capture intent throws, the error is only printed and no camera is
            // launched.
            startActivityForResult(photoCaptureHelper.createCaptureIntent(GalleryActivity.this), REQ_TAKE_PICTURE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void deliverResult(String path) {
        // The path goes under EXTRA_IMAGE_PATH with RESULT_OK, then finish returns control to the
        // caller.
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_IMAGE_PATH, path);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }
}
