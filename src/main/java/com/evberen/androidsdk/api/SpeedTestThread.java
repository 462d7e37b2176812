/*
 * Runs a bandwidth test on its own thread. It first fetches the test parameters from the server.
 * It then downloads a file a set number of times, uploads the saved file, and pings, timing each
 * step. A failed download or upload ends the test with an error, while a failed ping is only
 * logged. Progress updates and the final result are posted to the main looper, so the listener's
 * callbacks run on the UI thread.
 */
package com.evberen.androidsdk.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

class SpeedTestThread extends Thread {
    private static final String TAG = "SpeedTest";
    /**
     * The download phase writes this file under cacheDir and the upload phase sends the same file,
     * so uploads depend on the earlier download phase.
     */
    private static final String TEMP_FILE_NAME = "/bandwidth_test.tmp";

    private String cacheDir;
    private ApiService apiService;
    private final Handler handler;
    private ProgressResultListener<JSONObject> progressResultListener;

    SpeedTestThread(String cacheDir, ApiService apiService, ProgressResultListener<JSONObject> progressResultListener) {
        this.cacheDir = cacheDir;
        this.apiService = apiService;
        // This handler is bound to the main looper, which moves every listener callback off this
        // worker thread.
        this.handler = new Handler(Looper.getMainLooper());
        this.progressResultListener = progressResultListener;
    }

    @Override
    public void run() {
        // Dynamically request network speed parameters from the server.
        JSONObject config;
        try {
            // A blocking execute is acceptable here because run() works off the main thread. An
            // unsuccessful response and an IOException both end in a single onError and stop the
            // test.
            Response<JSONObject> response = apiService.speedTestConfig().execute();
            if (!response.isSuccessful()) {
                Log.e(TAG, "Config failed: " + response.errorBody().string());
                postResponse(null);
                return;
            }
            config = response.body().optJSONObject("data");
        } catch (IOException e) {
            Log.e(TAG, "Config failed", e);
            postResponse(null);
            return;
        }

        Log.d(TAG, "Config >> " + config.toString());
        // optInt returns 0 for a missing key. A missing count therefore skips that phase, and a
        // missing timeout gives OkHttp a 0-second timeout, which it treats as no timeout.
        int downloadSize = config.optInt("bandwidth_file_size");
        int downloadNumRepeat = config.optInt("num_downloads");
        int downloadTimeout = config.optInt("bandwidth_download_time");
        int uploadNumRepeat = config.optInt("num_uploads");
        int uploadTimeout = config.optInt("bandwidth_upload_time");
        int pingNumRepeat = config.optInt("num_pings");

        // For example, 3 downloads, 3 uploads and 3 pings give 10 steps. The first step posts 10,
        // and the last loop step posts only 90, so the final postProgress(100) completes the bar.
        int progressBarSteps = downloadNumRepeat + uploadNumRepeat + pingNumRepeat + 1 /* increment by one at the beginning */;
        int progress = 0;
        // download
        JSONArray downloadResults = new JSONArray();
        for (int i = 0; i < downloadNumRepeat; i++) {
            progress++;
            // The integer division runs before Math.round, so the value is already truncated: with
            // 7 steps, progress 1 gives 100/7 = 14.
            postProgress(Math.round(progress * 100 / progressBarSteps));
            try {
                JSONObject item = new JSONObject();
                item.put("file_size", downloadSize);
                item.put("start_ts", System.currentTimeMillis());
                // start_ts is recorded before the transfer, and end_ts only after a successful
                // one. One failure aborts the whole test, and no partial results are posted.
                boolean result = download(downloadTimeout);
                if (result) {
                    item.put("end_ts", System.currentTimeMillis());
                    downloadResults.put(item);
                } else {
                    Log.w(TAG, String.format("Download failed at %d", i));
                    postResponse(null);
                    return;
                }
            } catch (JSONException e) {
                // A JSONException loses only this iteration's entry, and the loop goes on.
                e.printStackTrace();
            }
        }

        // upload
        JSONArray uploadResults = new JSONArray();
        for (int i = 0; i < uploadNumRepeat; i++) {
            progress++;
            postProgress(Math.round(progress * 100 / progressBarSteps));
            try {
                JSONObject item = new JSONObject();
                item.put("file_size", downloadSize);
                item.put("start_ts", System.currentTimeMillis());
                boolean result = upload(uploadTimeout);
                if (result) {
                    item.put("end_ts", System.currentTimeMillis());
                    uploadResults.put(item);
                } else {
                    Log.w(TAG, String.format("Upload failed at %d", i));
                    postResponse(null);
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // ping
        JSONArray medianPingResults = new JSONArray();
        for (int i = 0; i < pingNumRepeat; i++) {
            progress++;
            postProgress(Math.round(progress * 100 / progressBarSteps));
            long start = System.currentTimeMillis();
            boolean result = ping();
            if (result) {
                // Only a successful ping adds its round-trip time in milliseconds, so the array
                // can hold fewer entries than num_pings.
                medianPingResults.put(System.currentTimeMillis() - start);
            } else {
                Log.w(TAG, String.format("Ping failed at %d", i));
            }
        }

        // assemble test results
        JSONObject results = new JSONObject();
        try {
            results.put("v", "2");
            results.put("mode", "foreground");
            results.put("ping_results", medianPingResults);
            results.put("download_results", downloadResults);
            results.put("upload_results", uploadResults);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            Log.d(TAG, "Test result >> " + results.toString());
            // The handler runs posts in order, so the listener gets onResponse before the final
            // 100% progress update.
            postResponse(results);
        } finally {
            // ensure progress bar reaches 100%
            postProgress(100);
        }
    }

    /**
     * Builds a new client with the given timeout in seconds. It takes the Request from the
     * Retrofit call without executing that call, so the request runs on the custom client under
     * Firebase Performance tracing. The body is streamed into the temp file in 1 KB chunks,
     * overwriting earlier contents. The method returns true only after the whole body has been
     * read.
     */
    private boolean download(int timeout) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;

        try {
            long start = System.currentTimeMillis();
            OkHttpClient client = createHttpClient(timeout);
            Request request = apiService.speedTestDownload().request();
            okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            if (!response.isSuccessful()) {
                Log.w(TAG, "Download error: " + response.code());
                // The unread response is closed here to release its connection.
                response.close();
                return false;
            }

            inputStream = response.body().byteStream();
            fileOutputStream = new FileOutputStream(new File(cacheDir + TEMP_FILE_NAME));

            byte[] buff = new byte[1024];
            int read;
            while ((read = inputStream.read(buff)) != -1) {
                fileOutputStream.write(buff, 0, read);
            }
            Log.d(TAG, "Download time: " + (System.currentTimeMillis() - start) + "ms");
            return true;

        } catch (IOException e) {
            Log.w(TAG, "Download error", e);
        } finally {
            try {
                // Closing the input stream also closes the response body on the success path.
                if (inputStream != null) inputStream.close();
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Sends the temp file as a multipart form part named file, using a client with the given
     * timeout. It returns false on an HTTP error status or an IOException.
     */
    private boolean upload(int timeout) {
        try {
            long start = System.currentTimeMillis();
            OkHttpClient client = createHttpClient(timeout);
            File file = new File(cacheDir + TEMP_FILE_NAME);
            RequestBody requestBody = new FileRequestBody(file, null);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            Request request = apiService.speedTestUpload(part).request();
            okhttp3.Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            if (!response.isSuccessful()) {
                Log.w(TAG, "Upload error: " + response.code());
                response.close();
                return false;
            }

            boolean result = response.isSuccessful();
            if (result) {
                Log.d(TAG, "Upload time: " + (System.currentTimeMillis() - start) + "ms");
            } else {
                Log.w(TAG, "Upload failed: " + response.body().string());
            }
            // Closing the response releases the connection for the next repetition.
            response.close();
            return result;

        } catch (IOException e) {
            Log.w(TAG, "Upload error", e);
        }
        return false;
    }

    /**
     * Unlike download and upload, ping runs through apiService's own call, not through the
     * per-call timeout client.
     */
    private boolean ping() {
        try {
            return apiService.speedTestPing().execute().isSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
            Log.w(TAG, "Ping failed.");
            return false;
        }
    }

    /**
     * A null result stands for any aborted run and becomes onError with a fixed message.
     */
    private void postResponse(final JSONObject result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result == null) {
                    progressResultListener.onError("Failed bandwidth test");
                } else {
                    progressResultListener.onResponse(result);
                }
            }
        });
    }

    private void postProgress(final int pct) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                progressResultListener.onProgress(pct);
            }
        });
    }

    /**
     * Allows HTTP/1.1 only and applies one timeout to connecting, writing and reading.
     * NetworkRequestInterceptor is built with its no-arg constructor, so its app version and
     * version header values are empty strings. AuthenticationManager is added both as an
     * interceptor and as the authenticator.
     */
    private OkHttpClient createHttpClient(int secTimeout) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        builder
                .connectTimeout(secTimeout, TimeUnit.SECONDS)
                .writeTimeout(secTimeout, TimeUnit.SECONDS)
                .readTimeout(secTimeout, TimeUnit.SECONDS);
        builder
                .addInterceptor(new NetworkRequestInterceptor())
                .addInterceptor(AuthenticationManager.get())
                .authenticator(AuthenticationManager.get());

        return builder.build();
    }
}
