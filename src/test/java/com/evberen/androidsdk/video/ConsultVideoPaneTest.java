package com.evberen.androidsdk.video;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.evberen.androidsdk.api.AndroidKeyStoreStandIn;
import com.evberen.androidsdk.api.Environment;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * J22 with video: the consult screen of a video visit joins the session's video room on the
 * stand-in server; a second client (the patient's video pane) joins the same room, the two
 * exchange offer, answer and candidates, and each shows the other's video; ending the visit
 * leaves the room, and the patient's side sees the provider go.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsultVideoPaneTest {
    private static final String SESSION_ID = "5911";
    private static final String ROOM_ID = "4001";

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.versionName == null) {
            info.versionName = "1.0";
        }
        AndroidKeyStoreStandIn.install();
        // As App does at start.
        com.evberen.androidsdk.common.util.SessionTimeout.init(app, false, () -> { });
        com.evberen.sunrise.util.RB.init(new com.evberen.IResourceBundle(com.evberen.androidsdk.common.R.string.class,
                new com.evberen.sunrise.AndroidResources(app.getResources())));
        // Signing in waits for answers delivered on the main thread: deliver them at once until then.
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
        com.evberen.androidsdk.api.util.HTAnalyticLogger.init(app);
        RxAndroidPlugins.reset();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE);

        // A video visit in progress between the seeded doctor and patient, in the seeded room.
        stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"" + SESSION_ID + "\","
                + "\"attributes\":{\"state\":\"started\",\"display_state\":\"started\",\"consult_type\":\"LiveConsult\","
                + "\"live_consult_type\":\"video\",\"reason_for_visit\":\"Rash\",\"patient_id\":\"2001\",\"chat_room_id\":\"" + ROOM_ID + "\"},"
                + "\"relationships\":{\"patient\":\"Person:2001\",\"expert\":\"Expert:1001\",\"assigned_expert\":\"Expert:1001\","
                + "\"chat_room\":\"ChatRoom:" + ROOM_ID + "\"},\"_owner\":\"1001\"}");
    }

    @After
    public void tearDown() {
        AuthenticationManager.get().setAccessToken(null);
        Environment.PRODUCTION.setApiServer(null);
        RxAndroidPlugins.reset();
    }

    @Test
    public void theVideoPaneCallsThePatientAndTheCallEndsWithTheVisit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SunriseConsultActivity.class);
        intent.putExtra("session_id", SESSION_ID);
        ActivityController<SunriseConsultActivity> controller = Robolectric.buildActivity(SunriseConsultActivity.class, intent).setup();
        SunriseConsultActivity activity = controller.get();

        // The patient's side joins the same room.
        VideoCallTest.Recorder patient = new VideoCallTest.Recorder();
        FragmentActivity patientScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment patientVideo = VideoFragment.newInstance(new Bundle(), patient);
        patientScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, patientVideo).commitNow();
        // HopesClient answers on the main thread: wait for it with the main looper running.
        AtomicReference<JSONObject> configuration = new AtomicReference<>();
        AtomicReference<JSONObject> room = new AtomicReference<>();
        HopesClient.get().chatRoomConfiguration().subscribe(configuration::set);
        HopesClient.get().connectToRoom(ROOM_ID, null, "patient", "secret", "Alex Morgan").subscribe(room::set);
        waitUntil("the patient joins the room", () -> configuration.get() != null && room.get() != null);
        RoomParameters patientRoom = new RoomParameters(configuration.get());
        JSONObject joined = room.get();
        patientRoom.clientId = joined.getString("client_id");
        patientRoom.clientToken = joined.getString("client_token");
        String api = HopesSdk.getConfig().environment.getApiServer();
        patientVideo.startVideo(new RoomConnectionParameters(api.replaceAll("/$", ""), ROOM_ID), patientRoom);

        waitUntil("the provider's and the patient's panes connect", () ->
                patient.hasPrefix("client:") && remoteViews(activity) == 1);
        assertTrue(patient.hasPrefix("onRemoteDescription:"));
        assertTrue(patient.hasPrefix("onRemoteIceCandidate:"));

        // End the visit: the provider leaves the room and the patient's side drops the call.
        activity.findViewById(com.evberen.sunrise.R.id.complete_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the patient's side sees the provider leave", () -> patient.hasPrefix("disconnected:")
                && ((ViewGroup) patientVideo.requireView().findViewById(R.id.remote_root_container)).getChildCount() == 0);
        patientVideo.stopVideo();
        controller.pause().stop().destroy();
    }

    /** Remote videos shown in the consult screen's video pane. */
    private static int remoteViews(SunriseConsultActivity activity) {
        View container = activity.findViewById(R.id.remote_root_container);
        return container == null ? -1 : ((ViewGroup) container).getChildCount();
    }

    private static void stubControl(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != 200) {
            throw new IllegalStateException(path + " answered " + c.getResponseCode());
        }
        c.disconnect();
    }

    private static void waitUntil(String what, VideoCallTest.Check check) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (check.holds()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Timed out waiting until " + what);
    }
}
