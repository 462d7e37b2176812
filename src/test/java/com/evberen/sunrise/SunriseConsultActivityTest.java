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
import io.reactivex.schedulers.Schedulers;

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
 * J22 against the stand-in server: a text visit opened the way the dashboard and deep links open
 * it (startConsult with the session id) joins the session, shows the patient, and "End visit"
 * ends the session on the server after the provider confirms.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SunriseConsultActivityTest {

    private static final String SESSION_ID = "5901";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "1.0";
        }
        com.evberen.androidsdk.api.AndroidKeyStoreStandIn.install();
        // As App does at start.
        com.evberen.androidsdk.common.util.SessionTimeout.init(app, false, () -> { });
        com.evberen.androidsdk.api.util.HTAnalyticLogger.init(app);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Environment.PRODUCTION.setApiServer(null);
        HopesSdk.initialize(app, new com.evberen.androidsdk.api.Config("test-app", "test-secret", Environment.PRODUCTION));
        AuthenticationManager.get().setAccessToken(null);
        Map<String, String> params = new HashMap<>();
        params.put("username", "doctor@example.com");
        params.put("password", "Provider123!");
        AccessToken token = AuthenticationManager.get().signIn(params).blockingFirst();
        String payload = new String(Base64.decode(token.getAccessToken().split("\\.")[1], Base64.NO_PADDING));
        HopesSdk.getConfig().environment.setApiServer(new JSONObject(payload).optString("iss"));
        HopesClient.initialize(app);

        // A text visit in progress between the seeded doctor and patient.
        stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"" + SESSION_ID + "\","
                + "\"attributes\":{\"state\":\"started\",\"display_state\":\"started\",\"consult_type\":\"LiveConsult\","
                + "\"live_consult_type\":\"text\",\"reason_for_visit\":\"Sore throat\",\"patient_id\":\"2001\",\"chat_room_id\":\"4001\"},"
                + "\"relationships\":{\"patient\":\"Person:2001\",\"expert\":\"Expert:1001\",\"assigned_expert\":\"Expert:1001\","
                + "\"chat_room\":\"ChatRoom:4001\"},\"_owner\":\"1001\"}");
    }

    @After
    public void tearDown() {
        AuthenticationManager.get().setAccessToken(null);
        Environment.PRODUCTION.setApiServer(null);
        RxAndroidPlugins.reset();
    }

    @Test
    public void endVisitEndsTheSessionAfterConfirmation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SunriseConsultActivity.class);
        intent.putExtra("session_id", SESSION_ID);
        ActivityController<SunriseConsultActivity> controller = Robolectric.buildActivity(SunriseConsultActivity.class, intent).setup();
        SunriseConsultActivity activity = controller.get();

        System.err.println("DEBUG loggedIn " + AuthenticationManager.get().isLoggedIn() + " api " + HopesSdk.getConfig().environment.getApiServer());
        System.err.println("DEBUG me " + HopesClient.get().syncUserBasicProfile(null).blockingFirst().getId());
        System.err.println("DEBUG session " + HopesClient.get().getChatSession(SESSION_ID).blockingFirst().getState()
                + " patient " + HopesClient.get().getChatSession(SESSION_ID).blockingFirst().getPatient());
        shadowOf(Looper.getMainLooper()).idle();
        System.err.println("DEBUG finishing " + activity.isFinishing() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
                + " title " + activity.getSupportActionBar().getTitle());
        waitUntil("the patient's name in the title", () ->
                "Alex Morgan".equals(String.valueOf(activity.getSupportActionBar().getTitle())));

        View endButton = activity.findViewById(R.id.complete_btn);
        assertNotNull(endButton);
        assertEquals(View.VISIBLE, endButton.getVisibility());
        endButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        waitUntil("the session to end on the server", () ->
                "ended".equals(HopesClient.get().getChatSession(SESSION_ID).blockingFirst().getState()));
        waitUntil("the end button to go", () -> endButton.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
    }

    private static void stubControl(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(path, 200, c.getResponseCode());
        c.disconnect();
    }

    private static void waitUntil(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }
}
