/*
 * Runs SunriseConsultActivity under Robolectric against StubServer. setUp starts the server, signs
 * in through the SDK, points the API client at the issuer named in the token, and posts session
 * 5901 to the server's /_stub/resources control. Each test opens the activity with a session_id
 * extra and then polls with waitUntil, which keeps draining the main looper so replies from
 * background server calls reach the screen. tearDown clears the token, API server and Rx scheduler
 * hook that setUp changed, so each test starts from the same state.
 */
package com.evberen.sunrise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.evberen.androidsdk.api.Environment;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * A consult against the stand-in server: a text visit opened the way the dashboard and deep links open
 * it (startConsult with the session id) joins the session, shows the patient, and "End visit"
 * ends the session on the server after the provider confirms.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SunriseConsultActivityTest {

    /**
     * Must match the "id" in the ChatSession posted in setUp and the extra the first test sends.
     */
    private static final String SESSION_ID = "5901";

    @Before
    public void setUp() throws Exception {
        // Runs before any SDK call, because sign-in and the session seeding below both talk to
        // this server.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // A version name is only filled in when Robolectric left it null, so an existing one is
        // kept.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "1.0";
        }
        com.evberen.androidsdk.api.AndroidKeyStoreStandIn.install();
        // As App does at start.
        com.evberen.androidsdk.common.util.SessionTimeout.init(app, false, () -> { });
        com.evberen.sunrise.util.RB.init(new com.evberen.IResourceBundle(R.string.class, new AndroidResources(app.getResources())));
        // Signing in blocks this thread, so its main-thread deliveries run in place; the screen
        // later gets them through the main looper as on a phone.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
        // Cleared before initialize so the API server left by an earlier test is not reused; the
        // real one is set from the token below.
        Environment.PRODUCTION.setApiServer(null);
        HopesSdk.initialize(app, new com.evberen.androidsdk.api.Config("test-app", "test-secret", Environment.PRODUCTION));
        // Drops any cached token so signIn below really asks the server.
        AuthenticationManager.get().setAccessToken(null);
        Map<String, String> params = new HashMap<>();
        params.put("username", "doctor@example.com");
        params.put("password", "Provider123!");
        // blockingFirst waits for the first token; with the trampoline handler above, anything
        // scheduled on the main thread during sign-in runs here instead of waiting for the looper.
        AccessToken token = AuthenticationManager.get().signIn(params).blockingFirst();
        // A JWT holds header, payload and signature separated by dots, so index 1 is the payload,
        // read without padding.
        String payload = new String(Base64.decode(token.getAccessToken().split("\\.")[1], Base64.NO_PADDING));
        // The "iss" claim becomes the API server, so later client calls go where the token was
        // issued.
        HopesSdk.getConfig().environment.setApiServer(new JSONObject(payload).optString("iss"));
        HopesClient.initialize(app);
        com.evberen.androidsdk.api.util.HTAnalyticLogger.init(app);
        // From here on, main-thread work queues on the Robolectric main looper, which waitUntil
        // drains.
        RxAndroidPlugins.reset();

        // A text visit in progress between the seeded doctor and patient.
        stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"" + SESSION_ID + "\","
                + "\"attributes\":{\"state\":\"started\",\"display_state\":\"started\",\"consult_type\":\"LiveConsult\","
                + "\"live_consult_type\":\"text\",\"soap_note_status\":\"draft\",\"reason_for_visit\":\"Sore throat\",\"patient_id\":\"2001\",\"chat_room_id\":\"4001\"},"
                + "\"relationships\":{\"patient\":\"Person:2001\",\"expert\":\"Expert:1001\",\"assigned_expert\":\"Expert:1001\","
                + "\"chat_room\":\"ChatRoom:4001\"},\"_owner\":\"1001\"}");
    }

    @After
    public void tearDown() {
        // Undoes what setUp set on shared singletons, which outlive a single test in this JVM.
        AuthenticationManager.get().setAccessToken(null);
        Environment.PRODUCTION.setApiServer(null);
        RxAndroidPlugins.reset();
    }

    @Test
    public void endVisitEndsTheSessionAfterConfirmation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SunriseConsultActivity.class);
        intent.putExtra("session_id", SESSION_ID);
        // setup() takes the activity through create, start and resume, as a launch from the
        // dashboard would.
        ActivityController<SunriseConsultActivity> controller = Robolectric.buildActivity(SunriseConsultActivity.class, intent).setup();
        SunriseConsultActivity activity = controller.get();

        // The title only reads the patient's name once the session and its patient have come back
        // from the server.
        waitUntil("the patient's name in the title", () ->
                "Alex Morgan".equals(String.valueOf(activity.getSupportActionBar().getTitle())));

        View endButton = activity.findViewById(R.id.complete_btn);
        assertNotNull(endButton);
        assertEquals(View.VISIBLE, endButton.getVisibility());
        endButton.performClick();
        // Runs the queued work so the confirmation dialog is actually shown before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Only the positive button sends the end request; before this click the session is still
        // "started".
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The button is hidden once the screen has handled the server's reply to ending the visit.
        waitUntil("the end button to go", () -> endButton.getVisibility() == View.GONE);
        // The server has the visit ended (fetched off the main thread, which delivers it).
        String[] state = new String[1];
        // A one-slot array lets the lambda store the state, since a local captured by a lambda
        // must stay effectively final.
        HopesClient.get().getChatSession(SESSION_ID).subscribe(session -> state[0] = session.getState());
        waitUntil("the session from the server", () -> state[0] != null);
        assertEquals("ended", state[0]);
        // Tears the activity down so its subscriptions do not outlive this test.
        controller.pause().stop().destroy();
    }

    @Test
    public void anEndedVisitOpensItsTranscript() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SunriseConsultActivity.class);
        // A seeded visit that ended yesterday, opened as a consult deep link opens it.
        intent.putExtra("session_id", "5001");
        // Session 5001 is not posted in setUp, so its ended state must come from the server's own
        // data.
        SunriseConsultActivity activity = Robolectric.buildActivity(SunriseConsultActivity.class, intent).setup().get();

        // The activity finishes itself instead of showing the consult once it sees the visit has
        // ended.
        waitUntil("the transcript to open", activity::isFinishing);
        // Read from the activity's shadow, which records the intent it passed to startActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.evberen.sunrise.view.activity.ProviderTranscriptActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("5001", next.getStringExtra("session_id"));
    }

    private static void stubControl(String path, String json) throws Exception {
        // Opens a fresh connection per call; the reply body is never read, only its status.
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request; the path is the failure message, so a broken control
        // call names itself.
        assertEquals(path, 200, c.getResponseCode());
        c.disconnect();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        // 15000 ms deadline, polled about every 20 ms, so roughly 750 checks before giving up.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first lets queued callbacks change the screen before the condition is tested.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is tested only after a failed check, so a condition that turns true
            // during the last sleep still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
