/*
 * Hosts a WebView that loads the URL from its arguments and hands navigation, JavaScript prompts,
 * file uploads, web permission requests and downloads over to Android. onViewCreated installs
 * three collaborators (WebClient, ChromeClient and WebDownloadListener), which share the
 * fragment's fields: the pending upload callbacks, the pending web PermissionRequest, and the
 * download details kept while a runtime permission prompt is open. Each runtime prompt has its own
 * request code, so onRequestPermissionsResult can resume the right flow: answer the web request,
 * start the stored download, or open the image chooser. The chooser's result comes back through
 * onActivityResult under INPUT_FILE_REQUEST_CODE and goes to whichever upload callback is set.
 */
package com.evberen.androidsdk.common.view.webview;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JsPromptResult;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.ExtensionUtils;
import com.evberen.androidsdk.common.util.HopesVersionUtil;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.util.PhotoCaptureHelper;
import com.evberen.androidsdk.common.widget.InAppToast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class WebViewFragment extends GenericWebViewFragment {
    private static final String TAG = WebViewFragment.class.getSimpleName();

    /**
     * Distinct request codes keep the chooser result apart from the three permission prompts.
     * onActivityResult acts only on INPUT_FILE_REQUEST_CODE, and onRequestPermissionsResult
     * branches on the other three.
     */
    private static final int INPUT_FILE_REQUEST_CODE = 1;
    private static final int REQUEST_PERMISSION_CODE = 3;
    private static final int REQUEST_DOWNLOAD_PERMISSION_CODE = 5;
    private final int REQ_TAKE_PICTURE_PERMISSION = 6;

    /**
     * Single-Uri upload callback, set by the openFileChooser overloads.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Array upload callback from onShowFileChooser. It is answered and cleared after each chooser
     * result.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Web permission request held while the Android prompt is open. It is answered once in
     * onRequestPermissionsResult and then set back to null.
     */
    private PermissionRequest permissionRequest;
    /**
     * One listener instance is reused, so the details stored in onDownloadStart are still there
     * when the permission result calls onPermissionGranted.
     */
    private WebDownloadListener webDownloadListener = new WebDownloadListener();
    /**
     * Replaced each time a camera intent is built. onActivityResult asks it for the captured
     * photo's path.
     */
    private PhotoCaptureHelper photoCaptureHelper;

    public static WebViewFragment newInstance(@NonNull String url, String title, boolean showTitle) {
        return newInstance(url, title, showTitle, null);
    }

    /**
     * Everything goes into the arguments Bundle, which Android restores when it recreates the
     * fragment.
     */
    public static WebViewFragment newInstance(@NonNull String url, String title, boolean showTitle, String autoCloseUrl) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("WebViewFragment.ARG_URL", url);
        args.putString("WebViewFragment.ARG_TITLE", title);
        args.putBoolean("WebViewFragment.ARG_SHOW_TITLE", showTitle);
        args.putString("WebViewFragment.ARG_AUTO_CLOSE_URL", autoCloseUrl);
        webViewFragment.setArguments(args);
        return webViewFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The clients are installed before any load or restore, so later navigation, prompts and
        // downloads from the page reach them.
        getBinding().webview.setWebViewClient(new WebClient());
        getBinding().webview.setWebChromeClient(new ChromeClient(getBinding().progressLoading));
        getBinding().webview.setDownloadListener(webDownloadListener);

        // After recreation, the WebView's saved history is restored instead of reloading the URL,
        // and no version header is sent on that path.
        if (savedInstanceState != null) {
            getBinding().webview.restoreState(savedInstanceState);
        } else {
            Log.d(TAG, "load: " + getUrl());
            Map<String, String> headers = new HashMap<>();
            // The header is added only for schemes starting with "http", so both http and https
            // get it while other schemes load without it.
            Uri uri = LinkUtil.parseUri(getUrl());
            final String scheme = uri.getScheme();
            if (scheme != null && scheme.startsWith("http")) {
                headers.put("X-HOPES-Version", HopesVersionUtil.getHopesVersion(view.getContext()));
            }
            getBinding().webview.loadUrl(getUrl(), headers);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Results for other request codes are left to the superclass.
        if (requestCode != INPUT_FILE_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            String photoPath = null;
            // The helper exists only if a camera intent was offered, and its path serves only as a
            // fallback.
            if (photoCaptureHelper != null) {
                photoPath = photoCaptureHelper.onActivityResult(resultCode, intent);
            }
            Uri result = null;
            // A picked file arrives as the intent's data. A camera capture has none, so the
            // helper's photo path becomes a file Uri. If neither exists, the result stays null.
            if (intent != null && intent.getData() != null) {
                result = intent.getData();
            } else if (!TextUtils.isEmpty(photoPath)) {
                result = Uri.fromFile(new File(photoPath));
            }
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
            }
            if (mFilePathCallback != null) {
                // The array callback wraps the single Uri, or gets null when nothing was picked.
                mFilePathCallback.onReceiveValue(result != null ? new Uri[]{result} : null);
                mFilePathCallback = null;
            }
        } else {
            // On cancel or failure, any pending callback is answered with null.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
                mFilePathCallback = null;
            }
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: " + permissions);
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // Any single denial denies the whole request. An empty result array, as when the
            // dialog is dismissed, counts as denied.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            // The grant passes every resource the page asked for, even though the prompt asked
            // only for the Android permissions that were missing.
            if (permissionRequest != null) {
                if (granted) {
                    permissionRequest.grant(permissionRequest.getResources());
                } else {
                    permissionRequest.deny();
                }
                permissionRequest = null;
            }
        } else if (requestCode == REQUEST_DOWNLOAD_PERMISSION_CODE) {
            // The download starts only if every permission came back granted. An empty result
            // array, as when the dialog is dismissed, does not start it.
            if (grantResults.length == 0) {
                return;
            }
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            webDownloadListener.onPermissionGranted();
        } else if (requestCode == REQ_TAKE_PICTURE_PERMISSION) {
            // The chooser opens whatever the camera answer was. launchChooserForUploadFile checks
            // the permission again and leaves out the capture option if it was denied.
            launchChooserForUploadFile();
        }
    }

    /**
     * The match ignores case and accepts the domain itself or any host ending in the dot-prefixed
     * domain. A host that ends with the same letters but has no dot before them does not match.
     */
    private static boolean isEvbeRenHost(String host) {
        if (host == null) {
            return false;
        }
        String normalized = host.toLowerCase(Locale.ROOT);
        return normalized.equals("evberen.com") || normalized.endsWith(".evberen.com");
    }

    private void launchChooserForUploadFile() {
        // The fragment may already be detached, and the intents below need an activity.
        if (getActivity() == null) {
            return;
        }
        Intent takePictureIntent = null;
        // The camera capture option is offered only when CAMERA is already granted. If creating
        // the capture file fails, the chooser still opens, just without that option.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            try {
                photoCaptureHelper = new PhotoCaptureHelper();
                takePictureIntent = photoCaptureHelper.createCaptureIntent(getActivity());
            } catch (IOException e) {
                // Error occurred while creating the File
            }
        }

        Intent intentOpenChooser = new Intent(Intent.ACTION_GET_CONTENT);
        intentOpenChooser.addCategory(Intent.CATEGORY_OPENABLE);
        // The picker is limited to images.
        intentOpenChooser.setType("image/*");

        // The capture intent becomes an initial intent, listed beside the apps that can pick an
        // image.
        Intent[] intentArray = takePictureIntent != null ? new Intent[]{takePictureIntent} : new Intent[0];

        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_INTENT, intentOpenChooser);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.file_chooser_title));
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
        // The picked or captured image comes back through onActivityResult under this code.
        startActivityForResult(chooserIntent, INPUT_FILE_REQUEST_CODE);
    }

    public class WebClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(@NonNull WebView view, String url) {
            Log.d(TAG, "load: " + url);
            final Uri uri = LinkUtil.parseUri(url);
            final String scheme = uri.getScheme();
            if ("mailto".equals(scheme) || "tel".equals(scheme)) {
                Intent intent = new Intent();
                // tel links open the dialer with the number filled in rather than placing the
                // call.
                if ("tel".equals(scheme)) {
                    intent.setAction(Intent.ACTION_DIAL);
                }
                intent.setData(uri);
                startActivity(intent);
            } else if (!TextUtils.isEmpty(autoCloseUrl) && url.startsWith(autoCloseUrl) && getActivity() != null) {
                getActivity().finish();
            } else if (uri.getPath() != null && uri.getPath().endsWith(".pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (scheme != null && scheme.startsWith("http")) {
                Map<String, String> headers = new HashMap<>();
                headers.put("X-HOPES-Version", HopesVersionUtil.getHopesVersion(getContext()));
                view.loadUrl(url, headers);
            } else {
                // An "intent" scheme is rewritten to http before viewing, and any other scheme
                // goes to ACTION_VIEW unchanged. If no app handles it, the exception is only
                // logged.
                Uri actionViewUri = "intent".equals(uri.getScheme()) ? uri.buildUpon().scheme("http").build() : uri;
                try {
                    startActivity((new Intent("android.intent.action.VIEW")).setData(actionViewUri));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(@NonNull WebView view, String url) {
            super.onPageFinished(view, url);
            // Passing true also deletes the disk cache, after every finished page.
            view.clearCache(true);

            // The page title is used only when no title was given. The activity title changes only
            // when this fragment is not nested in another one, but the title view is updated
            // either way.
            if (TextUtils.isEmpty(getTitle()) && getActivity() != null) {
                if(getParentFragment() == null) {
                    getActivity().setTitle(view.getTitle());
                }
                getBinding().title.setText(view.getTitle());
            }
        }
    }

    private class ChromeClient extends ProgressBarChromeClient {

        public ChromeClient(ProgressBar progressBar) {
            // The progress bar goes to the superclass.
            super(progressBar);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            // Only prompts from a host that passes isEvbeRenHost and whose default value starts
            // with "gap" are handled here. result.cancel() makes the page's prompt() return null,
            // and returning true suppresses the WebView's own dialog.
            if (url != null && isEvbeRenHost(Uri.parse(url).getHost()) && defaultValue != null && defaultValue.startsWith("gap")) {
                Log.d(TAG, "url=" + url + "\nmessage=" + message + "\ndefaultValue=" + defaultValue);
                result.cancel();
                try {
                    // All "gap:" text is removed and the rest is parsed as a JSON array whose
                    // first string is the action. For example, defaultValue gap:["InAppBrowser"]
                    // gives InAppBrowser. The message's first array string is then loaded into
                    // this same WebView, without the version header. Other actions are ignored,
                    // and malformed JSON is only logged.
                    String action = new JSONArray(defaultValue.replaceAll("gap:", "")).getString(0);
                    String uri = new JSONArray(message).getString(0);
                    if ("InAppBrowser".equals(action)) {
                        view.loadUrl(uri);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A still-pending callback is answered with null before it is replaced.
            if (mFilePathCallback != null) {
                mFilePathCallback.onReceiveValue(null);
            }
            mFilePathCallback = filePathCallback;

            final ArrayList<String> permissionList = new ArrayList<>();
            // Only the camera permission is checked. If it is missing, the prompt's result opens
            // the chooser through REQ_TAKE_PICTURE_PERMISSION. Returning true tells the WebView
            // the callback will be answered.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }

            if (permissionList.isEmpty()) {
                launchChooserForUploadFile();
            } else {
                requestPermissions(permissionList.toArray(new String[0]), REQ_TAKE_PICTURE_PERMISSION);
            }

            return true;
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            // These overloads never prompt for the camera, so the capture option appears only if
            // it was already granted.
            mUploadMessage = uploadMsg;
            launchChooserForUploadFile();
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            launchChooserForUploadFile();
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // From Android M on, web resources are mapped to runtime permissions (audio to
            // RECORD_AUDIO, video to CAMERA), and any other resource string is checked as it is.
            // If every permission is held, the request is granted at once. Otherwise it is stored
            // and only the missing permissions are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Log.d(TAG, "Check permission from: " + request.getOrigin());
                final String domain = request.getOrigin().getHost();
                if (isEvbeRenHost(domain)) {
                    boolean isPermissionGranted = true;

                    ArrayList<String> deniedPermissions = new ArrayList<>();

                    for (String permission : request.getResources()) {
                        if (permission.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                            permission = Manifest.permission.RECORD_AUDIO;
                        } else if (permission.equals(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                            permission = Manifest.permission.CAMERA;
                        }
                        boolean permissionGranted = ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
                        Log.d(TAG, "Permission " + permission + " granted: " + permissionGranted);
                        if (!permissionGranted) {
                            isPermissionGranted = false;
                            deniedPermissions.add(permission);
                        }
                    }

                    if (isPermissionGranted) {
                        request.grant(request.getResources());
                    } else {
                        permissionRequest = request;
                        requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), REQUEST_PERMISSION_CODE);
                    }
                } else {
                    // Requests from origins that fail the host check are denied without a prompt.
                    request.deny();
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Log.d(TAG, "request: " + request.getOrigin());
                final String domain = request.getOrigin().getHost();
                if (isEvbeRenHost(domain)) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            } else {
                // Below Lollipop, the request is only logged.
                Log.w(TAG, "Request permission not handled: " + request);
            }
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            // The cancel is only logged. A stored permissionRequest stays until the prompt's
            // result arrives.
            Log.w(TAG, "Request permission canceled: " + request);
        }
    }

    private class WebDownloadListener implements DownloadListener {
        /**
         * These fields carry the details of the latest download to onPermissionGranted, which may
         * run later from the permission result. A second download before that answer overwrites
         * them.
         */
        private Uri uri;
        private String userAgent;
        private String contentDisposition;
        private String mimeType;

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
            uri = Uri.parse(url);
            this.userAgent = userAgent;
            this.contentDisposition = contentDisposition;
            this.mimeType = mimeType;

            // Only schemes starting with "http" or "ftp" are downloaded. Any other scheme gets a
            // red toast and stops here.
            if (!uri.getScheme().toLowerCase().startsWith("http") &&
                    !uri.getScheme().toLowerCase().startsWith("ftp")) {
                InAppToast.make(getBinding().webview, "Invalid uri: " + url, InAppToast.LENGTH_SHORT, InAppToast.COLOR_RED, InAppToast.TYPE_WINDOW).show();
                return;
            }

            if (!ExtensionUtils.hasFilePermissionGranted(getContext())) {
                // The result comes back under REQUEST_DOWNLOAD_PERMISSION_CODE, and
                // onRequestPermissionsResult calls onPermissionGranted only if every permission
                // was granted.
                ExtensionUtils.requestFilePermission(WebViewFragment.this, REQUEST_DOWNLOAD_PERMISSION_CODE);
            } else {
                onPermissionGranted();
            }
        }

        void onPermissionGranted() {
            DownloadManager downloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setMimeType(mimeType);
            // The WebView's cookies and user agent are forwarded so the server sees the same
            // session as the page.
            String cookies = CookieManager.getInstance().getCookie(uri.toString());
            // The file name is guessed from the URL, the Content-Disposition header and the MIME
            // type.
            String fileName = URLUtil.guessFileName(uri.toString(), contentDisposition, mimeType);
            request.addRequestHeader("cookie", cookies);
            request.addRequestHeader("User-Agent", userAgent);

            request.allowScanningByMediaScanner();
            // The file is saved in the public Downloads directory, stays visible to the media
            // scanner, and keeps its notification after completion.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadManager.enqueue(request);
        }
    }
}
