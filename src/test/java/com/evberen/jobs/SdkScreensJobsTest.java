/*
 * Drives the SDK's public launch calls from an application context under Robolectric and checks
 * the screen each one starts, picked up with follow. The web test reads the URL last loaded by the
 * WebView's shadow, found by a depth-first search of the window's views. The tag search test types
 * two queries in turn and checks that the first query's tag is gone.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.fragment.UserAnswerTagSearchFragment;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.sunrise.view.fragment.TransactionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.start;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Section N: an SDK caller opens the SDK's own screens through its public launch calls. */
@RunWith(RobolectricTestRunner.class)
public class SdkScreensJobsTest {

    // Launch SDK screens: WebViewActivity.loadUrl and SunriseGenericActivity.loadFragment from an application context
    @Test
    public void launchWebAndGenericScreens() throws Exception {
        Application app = start();
        signIn();

        WebViewActivity.loadUrl(app, "https://provider.example/provider/terms", "Terms");
        Activity web = follow(5000);
        // Waits until a WebView exists and has loaded something, since both can come some time
        // after the activity starts.
        waitUntil("the page", 10000, () -> webView(web.getWindow().getDecorView()) != null
                && shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl() != null);
        assertEquals("https://provider.example/provider/terms", shadowOf(webView(web.getWindow().getDecorView())).getLastLoadedUrl());

        // A null third argument launches the transactions fragment without extra arguments, and
        // the result must be the generic activity itself.
        SunriseGenericActivity.Companion.loadFragment(app, TransactionsFragment.class.getName(), null);
        Activity generic = follow(5000);
        assertEquals(SunriseGenericActivity.class, generic.getClass());
        waitUntil("the transactions", 15000, () -> findText(generic, "Live consult with Alex Morgan") != null);
    }

    // The SDK's tag search: a second query lists its own tags alone, not the first query's too
    @Test
    public void tagSearchListsOnlyTheLatestQuerysTags() throws Exception {
        Application app = start();
        signIn();
        SunriseGenericActivity.Companion.loadFragment(app, UserAnswerTagSearchFragment.class.getName(), null);
        Activity tags = follow(5000);
        EditText search = JobsScreens.find(tags.getWindow().getDecorView(), EditText.class);
        search.setText("Pedi");
        waitUntil("the first query's tag", 10000, () -> findText(tags, "Pediatrics") != null);
        // setText replaces the whole query, so the list must now hold the second query's tags
        // alone.
        search.setText("Medi");
        waitUntil("the second query's tag", 10000, () -> findText(tags, "Medication") != null);
        // Checked only after Medication shows, so the list has already been refreshed for the
        // second query.
        assertNull(findText(tags, "Pediatrics"));
    }

    /**
     * Depth-first in child order: returns the first WebView found, or null when there is none.
     */
    private static WebView webView(View root) {
        if (root instanceof WebView) return (WebView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
