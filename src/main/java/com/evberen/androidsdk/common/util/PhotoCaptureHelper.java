package com.evberen.androidsdk.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *  This component can be used to accept images taken with the camera
 */
public class PhotoCaptureHelper {
    /**
     * Path of the file made by the last createCaptureIntent, held only in memory and cleared once
     * a successful result hands it out.
     */
    private String tempPhotoPath;

    /**
     * Create an intent for launching the camera
     * @param context   using Context
     * @return Intent for launching camera
     * @throws IOException if it fails to create an image in local storage
     */
    public Intent createCaptureIntent(Context context) throws IOException {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Second resolution: two calls in the same second share one file, since createNewFile
        // leaves an existing file alone.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        String imageFileName = "HT_" + timeStamp + "_";
        File storageDirectory = new File(context.getExternalCacheDir(), "images");
        // Ensure that the file provider is pointing to this location.
        File image = new File(storageDirectory, imageFileName + ".jpg");
        if (!image.getParentFile().exists()) {
            image.getParentFile().mkdirs();
        }
        image.createNewFile();
        tempPhotoPath = image.getAbsolutePath();
        // Authority must match the FileProvider declared as package name plus ".fileprovider",
        // whose paths cover this directory.
        Uri photoURI = FileProvider.getUriForFile(context,
                context.getApplicationInfo().packageName + ".fileprovider",
                image);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        return intent;
    }

    /**
     * Handles the result from the camera activity
     * @param resultCode result code returned by the camera activity
     * @param data result data, not used
     * @return path to the photo if the capture succeeded, otherwise null
     */
    public String onActivityResult(int resultCode, Intent data) {
        String photo = null;
        // A cancelled capture keeps the path and leaves the empty file in the cache.
        if (resultCode == Activity.RESULT_OK) {
            photo = tempPhotoPath;
            tempPhotoPath = null;
        }
        return photo;
    }
}
