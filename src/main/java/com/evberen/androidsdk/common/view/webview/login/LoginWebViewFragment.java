/*
 * Shows a login page in a WebView and keeps all navigation inside that view, except mail and phone
 * links. Pages on the login portal host can steer the view through JavaScript prompts in a gap
 * format. newInstance packs the launch values into arguments, and onViewCreated reads them back,
 * installs LoginWebClient and LoginWebChromeClient, then loads the start URL. The prompt handler
 * relies on isLoginPortalUrl to choose which pages it serves and on isWebUrl to decide whether a
 * requested URL may be loaded.
 */
package com.evberen.androidsdk.common.view.webview.login;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.common.view.webview.GenericWebViewFragment;

import org.json.JSONArray;
import org.json.JSONException;

public class LoginWebViewFragment extends GenericWebViewFragment {
    private static final String ARG_BASE_URL = "LoginWebViewFragment.ARG_IS_BASE_URL";
    private static final String ARG_BUILD_FLAVOR = "LoginWebViewFragment.ARG_BUILD_FLAVOR";
    private static final String ARG_IS_PROVIDER = "LoginWebViewFragment.ARG_IS_PROVIDER";

    private String baseUrl;
    private String buildFlavor;
    private boolean isProvider;

    private static final String TAG = LoginWebViewFragment.class.getSimpleName();

    public static LoginWebViewFragment newInstance(@NonNull String url,
                                                   @NonNull String baseUrl,
                                                   String title,
                                                   boolean showSaveAction,
                                                   String buildFlavor,
                                                   boolean isProvider) {

        // URL, title and the show flag go under literal WebViewFragment keys rather than this
        // class's ARG_ constants; showSaveAction is stored under the ARG_SHOW_TITLE key.
        LoginWebViewFragment fragment = new LoginWebViewFragment();
        Bundle args = new Bundle();
        args.putString("WebViewFragment.ARG_URL", url);
        args.putString(ARG_BASE_URL, baseUrl);
        args.putString("WebViewFragment.ARG_TITLE", title);
        args.putBoolean("WebViewFragment.ARG_SHOW_TITLE", showSaveAction);
        args.putString(ARG_BUILD_FLAVOR, buildFlavor);
        args.putBoolean(ARG_IS_PROVIDER, isProvider);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Intentionally does not call super
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Cache and cookie clearing run before super.onViewCreated and before any URL is loaded.
        clearCache();
        clearCookies();

        super.onViewCreated(view, savedInstanceState);

        buildFlavor = getArguments().getString(ARG_BUILD_FLAVOR);
        baseUrl = getArguments().getString(ARG_BASE_URL);
        isProvider = getArguments().getBoolean(ARG_IS_PROVIDER, false);

        // Both clients are set before loadUrl so the first page already goes through them.
        getBinding().webview.setWebViewClient(new LoginWebClient());
        getBinding().webview.setWebChromeClient(new LoginWebChromeClient(getBinding().progressLoading));

        getBinding().webview.loadUrl(getUrl());
    }

    private class LoginWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Returning true on every call means the WebView never navigates on its own; loadUrl below
         * decides where each link goes.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            loadUrl(view, Uri.parse(url));
            return true;
        }

        @Override
        @TargetApi(24)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        /**
         * Matches by string prefix, so only lowercase mailto: and tel: open an email or dialer
         * activity; every other URL, whatever its scheme, is loaded back into the same view.
         */
        private void loadUrl(WebView view, Uri uri) {
            if (uri.toString().startsWith("mailto:")) {
                startActivity(new Intent(Intent.ACTION_SENDTO, uri));
            } else if (uri.toString().startsWith("tel:")) {
                startActivity(new Intent(Intent.ACTION_DIAL, uri));
            } else {
                view.loadUrl(uri.toString());
            }
        }
    }

    private class LoginWebChromeClient extends ProgressBarChromeClient {
        public LoginWebChromeClient(ProgressBar progressBar) {
            super(progressBar);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            // Only prompts on login portal pages whose default value starts with gap are handled
            // here; all others fall through to the parent client.
            if (isLoginPortalUrl(url)) {
                if(defaultValue.startsWith("gap")) {
                    Log.d(TAG,"url="+url+"\nmessage="+message+"\ndefaultValue="+defaultValue);
                    // Cancelling first means the page gets no return value and no dialog shows,
                    // and true is returned even when the JSON is malformed.
                    result.cancel();

                    try {
                        JSONArray arrActions = new JSONArray(defaultValue.replaceAll("gap:", ""));
                        String action = arrActions.getString(0);

                        JSONArray arrJson = new JSONArray(message);
                        String messageUrl = arrJson.getString(0);
                        if ("InAppBrowser".equals(action) && isWebUrl(messageUrl)) {
                            view.loadUrl(messageUrl);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return true;
                }
            }

            return super.onJsPrompt(view, url, message, defaultValue, result);
        }
    }

    /**
     * Compares the host in lowercase, so sub.LOGIN-PORTAL.example matches while
     * xlogin-portal.example does not, since the suffix test needs the leading dot; a null URL or
     * one without a host returns false.
     */
    private static boolean isLoginPortalUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("login-portal.example") || host.endsWith(".login-portal.example");
    }

    /**
     * Accepts http or https in any letter case; a relative URL has no scheme and returns false.
     */
    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    private void setActivityResultAndFinish(String evbeRenAccessToken, String webCode) {
        ((LoginWebViewActivity) getActivity()).setActivityResultAndFinish(evbeRenAccessToken,webCode);
    }
}
