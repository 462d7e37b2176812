/*
 * Request body that streams a file to OkHttp in 32 KB chunks and, after each chunk, posts the
 * percentage sent to the listener on the main thread. The content type comes from the file's URI,
 * with application/octet-stream as the fallback.
 */
package com.evberen.androidsdk.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.evberen.androidsdk.api.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * This custom implementation of RequestBody updates FILE upload progress
 */
public class FileRequestBody extends RequestBody {
    private File mFile;
    private ProgressListener mListener;
    private Handler mHandler;

    public FileRequestBody(File file, ProgressListener listener) {
        super();
        mFile = file;
        mListener = listener;
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public long contentLength() throws IOException {
        return mFile.length();
    }

    @Override
    public MediaType contentType() {
        String mimeType = FileUtil.getMimeType(Uri.fromFile(mFile).toString());
        return MediaType.parse(mimeType != null ? mimeType
                : "application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[32768];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // Each chunk posts its own Runnable, so the listener runs on the main thread,
                // possibly after later chunks are written. For a 100000-byte file the posts carry
                // 33, 66, 98 and 100.
                mHandler.post(new ProgressUpdater(uploaded, fileLength));
            }
        } finally {
            in.close();
        }

    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // The listener may be null. An empty file ends the loop before any post, so no updater
            // is ever built with a zero total.
            if(mListener != null) {
                mListener.onProgress((int) Math.round(mUploaded * 100.0 / mTotal));
            }
        }
    }
}
