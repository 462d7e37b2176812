/*
 * Activity that hosts a WebViewFragment built from its intent extras, with static loadUrl helpers
 * that pack the title, URL, action flag and auto-close URL into an intent and start it. One
 * WebviewListener, held in a static field, receives this activity's resume and pause calls. The
 * field is shared by every instance and cleared in onDestroy, so setActivityListener has to be
 * called again for each launch that needs it.
 */
package com.evberen.androidsdk.common.view.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.view.FragmentContainerActivity;

public class WebViewActivity extends FragmentContainerActivity {
    private static final String TAG = "WebViewActivity";
    public static final String EXTRA_TITLE = "WebViewActivity.EXTRA_TITLE";
    public static final String EXTRA_URL = "WebViewActivity.EXTRA_URL";
    public static final String EXTRA_SHOW_ACTION = "WebViewActivity.EXTRA_SHOW_ACTION";
    public static final String EXTRA_AUTO_CLOSE_URL = "WebViewActivity.EXTRA_AUTO_CLOSE_URL";
    private MenuItem mForwardItem;
    private MenuItem mBackItem;
    private static WebviewListener webviewListener;

    /**
     * These overloads default showAction to false; the three-argument form also passes a null
     * auto-close URL.
     */
    public static void loadUrl(@NonNull Context context, @NonNull String url, String title, String autoCloseUrl) {
        loadUrl(context, url, title, false, autoCloseUrl);
    }

    public static void loadUrl(@NonNull Context context, @NonNull String url, String title) {
        loadUrl(context, url, title, false,null);
    }

    public static void loadUrl(@NonNull Context context, @NonNull String url, String title, boolean showAction, String autoCloseUrl) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_SHOW_ACTION, showAction);
        intent.putExtra(EXTRA_AUTO_CLOSE_URL, autoCloseUrl);
        // NEW_TASK lets a non-activity context, such as an application context, start this
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // A null or empty URL shows a toast and logs an error instead of starting the activity.
        if (!TextUtils.isEmpty(url)) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Empty web url!", Toast.LENGTH_SHORT).show();
            Log.e(TAG, "Empty web url");
        }
    }

    public static void setActivityListener(WebviewListener listener) {
        webviewListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra(EXTRA_TITLE);

        // The extras go straight into the fragment, and a missing show-action extra defaults to
        // false.
        switchChildFragment(WebViewFragment.newInstance(getIntent().getStringExtra(EXTRA_URL), title, getIntent().getBooleanExtra(EXTRA_SHOW_ACTION, false), getIntent().getStringExtra(EXTRA_AUTO_CLOSE_URL)));
        // The home button is drawn as a close icon; onOptionsItemSelected finishes the activity
        // when it is pressed.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_black);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so the options menu stays empty.
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webviewListener != null) webviewListener.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webviewListener != null) webviewListener.onPause();
    }

    @Override
    protected void onDestroy() {
        // Cleared before super so that later launches do not call a listener registered for this
        // one.
        webviewListener = null;
        super.onDestroy();
    }

    public interface WebviewListener {
        void onResume();
        void onPause();
    }
}
