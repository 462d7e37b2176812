/*
 * Callback that receives a captured video frame as a Bitmap.
 */
package com.evberen.androidsdk.video.util;

import android.graphics.Bitmap;

public interface SnapshotListener {
    void onSnapshotTaken(Bitmap bitmap);
}
