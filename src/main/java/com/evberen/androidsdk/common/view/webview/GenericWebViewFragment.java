/*
 * Fragment that shows web content in a WebView configured from its arguments: title, URL, whether
 * to show a title bar, and an auto-close URL kept for subclasses. onCreate reads and normalizes
 * the arguments, onCreateView inflates the binding, and onViewCreated applies WebView settings and
 * a progress client. This class makes no load call itself; getUrl and getBinding expose the
 * normalized URL and views. Back presses walk the WebView history first, and clearCache and
 * clearCookies wipe stored web data on request.
 */
package com.evberen.androidsdk.common.view.webview;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.evberen.androidsdk.api.util.WebUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.databinding.GenericFragmentWebViewBinding;
import com.evberen.androidsdk.common.view.BaseFragment;

public class GenericWebViewFragment extends BaseFragment {
    private final static String TAG = GenericWebViewFragment.class.getSimpleName();
    /**
     * Argument keys. onCreate reads getArguments without a null check, so callers must supply a
     * Bundle.
     */
    public static final String ARG_TITLE = "WebViewFragment.ARG_TITLE";
    public static final String ARG_URL = "WebViewFragment.ARG_URL";
    public static final String ARG_SHOW_TITLE = "WebViewFragment.ARG_SHOW_TITLE";
    public static final String ARG_AUTO_CLOSE_URL = "WebViewFragment.ARG_AUTO_CLOSE_URL";

    private GenericFragmentWebViewBinding binding;
    private String url;
    private String mTitle;
    private boolean showTitle;
    /**
     * Protected and only stored here, for subclasses to read.
     */
    protected String autoCloseUrl;
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Binding is null until onCreateView runs; once it exists, the WebView's history and state
        // are written into the bundle.
        if (binding != null)
            binding.webview.saveState(outState);
    }

    protected GenericFragmentWebViewBinding getBinding() {
        return binding;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mTitle = args.getString(ARG_TITLE);
        url = args.getString(ARG_URL);
        showTitle = args.getBoolean(ARG_SHOW_TITLE);
        autoCloseUrl = args.getString(ARG_AUTO_CLOSE_URL);
        Log.d(TAG, "title >> " + mTitle);
        Log.d(TAG, "url >> " + url);

        if (TextUtils.isEmpty(Uri.parse(url).getScheme())) {
            // switch to Http:// as default
            url = "http://" + url;
        }

    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.generic_fragment_web_view, null, false);
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated (View view, Bundle savedInstanceState){
        // Only a top-level fragment sets the activity title, so one nested in another fragment
        // leaves its host's title alone.
        if (getParentFragment() == null) {
            getActivity().setTitle(mTitle);
        }

        binding.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.title.setText(mTitle);

        // Web contents debugging is a process-wide switch that exists from KitKat on; here it is
        // turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }

        WebSettings settings = getBinding().webview.getSettings();
        // Form data is not saved and file access is off. JavaScript and DOM storage are on, and
        // the user agent is rewritten through WebUtil.
        settings.setSaveFormData(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        String userAgent = WebUtil.getUpdatedUserAgent(settings.getUserAgentString());
        settings.setUserAgentString(userAgent);
        settings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // This setting was added in API 17. Setting it to false lets media start playing without a
        // user tap.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        binding.webview.setWebChromeClient(new ProgressBarChromeClient(binding.progressLoading));
    }

    @Override
    public void onDestroy () {
        super.onDestroy();
        // The null checks cover a fragment destroyed before its view was created.
        if (binding != null && binding.webview != null)
            binding.webview.destroy();
    }

    @Override
    public boolean onBackPressed () {
        // Returns true when the WebView consumed the back press by going back in its history;
        // false lets the host handle it, for example by closing.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
            return true;
        }
        return false;
    }

    public void clearCache () {
        // Clears the WebView's cache, including disk files, and its back history, so onBackPressed
        // afterwards finds nothing to go back to.
        if (binding.webview != null) {
            binding.webview.clearCache(true);
            binding.webview.clearHistory();
        }
    }

    public void clearCookies () {
        // From API 22 cookies are removed asynchronously and flushed to storage. Older versions
        // bracket the older removal calls with a CookieSyncManager and force a sync at the end.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(getContext());
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

    public static class ProgressBarChromeClient extends WebChromeClient {
        private ProgressBar progressBar;

        public ProgressBarChromeClient(ProgressBar progressBar) {
            this.progressBar = progressBar;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress runs from 0 to 100. For example, 40 shows the bar at 40, and 100 hides it.
            if (newProgress < 100) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        }
    }
}
