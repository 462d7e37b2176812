/*
 * Feeds events through HTAnalyticLogger and Logging, then advances Robolectric's main-looper clock
 * until the SDK posts a batch to LocalServer. The test then checks the batch's encoding and its
 * decoded JSON: the app id, the order of the entries and their fields. Both endpoints are answered
 * with 204 so that every batch succeeds.
 */
package com.evberen.androidsdk.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;

/**
 * Logging batches analytics events and unified log lines, and sends each batch (gzip-compressed
 * JSON with the app id) to the API server after its interval.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoggingTest {

    private LocalServer server;

    @Before
    public void setUp() throws Exception {
        server = new LocalServer();
        // Registered before the SDK starts; a single answer repeats for every batch.
        server.on("/api/v2.1/analytics_events.json", 204, "");
        server.on("/api/v2.1/logging.json", 204, "");
        SdkTestSupport.startSdk(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
        SdkTestSupport.stopSdk();
    }

    /** Lets the log thread's interval pass (the clock is Robolectric's) and waits for the batch. */
    private LocalServer.Recorded awaitBatch(String path) throws InterruptedException {
        // Each poll moves the main-looper clock on by eleven seconds and then checks the server.
        // The 10000 is the limit waitUntil is given, as in the other tests.
        SdkTestSupport.waitUntil(path, 10000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            return !server.requestsTo(path).isEmpty();
        });
        List<LocalServer.Recorded> sent = server.requestsTo(path);
        // Exactly one request shows that the queued entries went out together, not one request per
        // event.
        assertEquals(1, sent.size());
        return sent.get(0);
    }

    @Test
    public void analyticsEventsAreSentAsOneCompressedBatch() throws Exception {
        HTAnalyticLogger.logEvent("visit", "selected-start-visit", null, null);
        Logging.log(new Event("general", "page_load", "https://example.com/a"));

        LocalServer.Recorded batch = awaitBatch("/api/v2.1/analytics_events.json");

        // This is the header as it was sent; LocalServer has already gunzipped the body that is
        // parsed next.
        assertEquals("gzip", batch.contentEncoding);
        JSONObject body = new JSONObject(batch.body);
        assertEquals("test-app", body.getString("app_id"));
        JSONArray data = body.getJSONArray("data");
        // Two entries, in the order they were logged: the HTAnalyticLogger event first, then the
        // Logging event.
        assertEquals(2, data.length());
        assertEquals("selected-start-visit", data.getJSONObject(0).getString("event_name"));
        assertEquals("visit", data.getJSONObject(0).getString("event_category"));
        assertEquals("page_load", data.getJSONObject(1).getString("event_name"));
        assertEquals("https://example.com/a", data.getJSONObject(1).getString("value"));
        // Nobody is signed in, so the events carry user id "0".
        assertEquals("0", data.getJSONObject(0).getString("htuid"));
        assertTrue(data.getJSONObject(0).getLong("timestamp") > 0);
    }

    @Test
    public void unifiedLogLinesCarryActionMessageAndPerson() throws Exception {
        HTAnalyticLogger.logUnifiedEvent("api_error", "profile failed to load", "1001", false);

        LocalServer.Recorded batch = awaitBatch("/api/v2.1/logging.json");

        JSONObject body = new JSONObject(batch.body);
        assertEquals("test-app", body.getString("app_id"));
        // The single unified line is the first entry in data.
        JSONObject line = body.getJSONArray("data").getJSONObject(0);
        assertEquals("api_error", line.getString("action"));
        assertEquals("profile failed to load", line.getString("message"));
        // Logging stamps the cached person's id ("0" when none), whatever the caller passed.
        assertEquals("0", line.getString("person_id"));
    }
}
