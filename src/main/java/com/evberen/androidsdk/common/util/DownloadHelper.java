/*
 * Downloads a URI into the public Downloads folder through the system DownloadManager and opens
 * the file when it finishes. doDownload enqueues the request, stores its id and registers a
 * receiver on the application context. The receiver matches the completion broadcast against that
 * id, unregisters itself, looks the download up and, on success, starts an ACTION_VIEW intent.
 * Each instance tracks a single pending id in enqueuedDownloadId.
 */
package com.evberen.androidsdk.common.util;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.evberen.androidsdk.api.util.HTAnalyticLogger;

import java.io.File;

public class DownloadHelper {

    /**
     * Each call returns a new instance, so the stored id and the receiver are not shared between
     * callers.
     */
    public static DownloadHelper getInstance() {
        return new DownloadHelper();
    }

    private DownloadHelper() {
    }

    public void doDownload(@  NonNull  final Activity activity, final Uri downloadUri, String fileName) {
        if(  downloadUri != null && !TextUtils.isEmpty(fileName)) {
            final DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            final DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            // Runs of characters other than letters, digits, '-', '_' and '.' become '_', and
            // repeated dots collapse, so "my report (v2)..pdf" becomes "my_report_v2_.pdf".
            fileName =  fileName.replaceAll("[^-_.A-Za-z0-9]+", "_").replaceAll("\\.{2,}",  ".");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            final long downloadId = downloadManager.enqueue(request);
            // An id of -1 counts as a failed enqueue, and then nothing is stored or registered.
            if(downloadId != -1L) {
                enqueuedDownloadId = downloadId;
                // Registered only after a successful enqueue. It is unregistered on the
                // completion broadcast for this download.
                activity.getApplicationContext().registerReceiver(downloadBroadcastReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }

    private long enqueuedDownloadId = -1L;

    BroadcastReceiver downloadBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if(DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                // A missing id extra reads as 0.
                final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
                // Completions of other downloads are ignored, and the receiver stays registered.
                if(downloadId == enqueuedDownloadId) {
                    DownloadHelper.this.getDownloadedFile(context, downloadId);
                }
            }
        }
    };

    private void getDownloadedFile(Context context, long downloadId) {
        // The receiver is unregistered before the lookup, so a further broadcast is not handled
        // again.
        context.unregisterReceiver(downloadBroadcastReceiver);
        final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);
        final Cursor cursor = downloadManager.query(query);
        // An empty cursor opens nothing; the cursor is closed either way.
        if(cursor.moveToFirst()) {
            final int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            final String uriString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            final String mimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
            // Failed or unfinished downloads, and ones without a local URI, are not opened.
            if(status == DownloadManager.STATUS_SUCCESSFUL && uriString != null) {
                final Uri uri = Uri.parse(uriString );
                openDownloadedFile(context, uri, mimeType);
            }
        }
        cursor.close();
    }

    private void openDownloadedFile(Context context, Uri downloadedFileUri, String mimeType) {
        if(downloadedFileUri != null) {
            Uri uri = downloadedFileUri;
            // file: URIs are wrapped as content URIs through FileProvider, whose authority is the
            // package name plus ".fileprovider" and must match a provider declared for the app.
            if ("file".equals(downloadedFileUri.getScheme())) {
                final File toInstall = new File(downloadedFileUri.getPath());
                uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileprovider", toInstall);
            }
            final Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(uri, mimeType);
            pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // setFlags replaces the flags set on the previous line; this value keeps the read
            // grant and adds NEW_TASK, which starting from a non-activity context requires.
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                context.startActivity(pdfIntent);
            } catch (Exception e) {
                // When no app can open the type, the exception is logged and not propagated.
                HTAnalyticLogger.logExceptionOnFirebase("DownloadHelper Exception while opening downloaded file", e);
            }
        }
    }

    /**
     * Callback contract for handing a URI and its MIME type to a downloader.
     */
    public interface MediaDownloader {
        public void downloadUri(@NonNull Uri uri, @NonNull String mimeType);
    }
}
