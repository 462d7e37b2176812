/*
 * Runs a two-party video call inside the test JVM against the stub server's room and signalling
 * endpoints. Before each test, the provider is signed in and roomUrl is taken from the token's
 * issuer. Each test then joins a fresh room through HopesClient, hosts VideoFragments in
 * Robolectric activities and drives them with startVideo and stopVideo. Recorder turns the
 * fragment's callbacks into plain strings. waitUntil pumps the main looper and polls those
 * strings, the view tree or the server until a condition holds or 20 seconds pass.
 */
package com.evberen.androidsdk.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.evberen.androidsdk.api.AndroidKeyStoreStandIn;
import com.evberen.androidsdk.api.Environment;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.RTCStats;
import org.webrtc.StatsReport;

import stubserver.StubServer;

/**
 * The video consult's video pane against the stand-in video room server: two VideoFragments (the provider's and a
 * patient's) join one room, exchange offer, answer and ICE candidates over the signalling
 * WebSocket, show each other's video, and the call ends when one side stops.
 *
 * <p>Each side joins as the consult screen does: it signs in, reads the room configuration
 * (HopesClient.chatRoomConfiguration) and joins the room (HopesClient.connectToRoom); the room URL
 * is the API server's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCallTest {
    /**
     * Static so the static helpers can read it; it is set again before every test from the
     * signed-in API server, with no trailing slash.
     */
    private static String roomUrl;

    @Before
    public void signIn() throws Exception {
        // The server has to be listening before the sign-in below, which is the first network
        // call.
        StubServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // Installed before HopesSdk.initialize runs a few lines below.
        AndroidKeyStoreStandIn.install();
        // Trampoline runs main-thread Rx work on the current thread instead of posting it to the
        // looper. That lets the blockingFirst calls and the fragment's callbacks finish without
        // the looper being pumped.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // The API server is cleared first, so initialize starts without one; the token's issuer
        // fills it in after sign-in.
        Environment.PRODUCTION.setApiServer(null);
        HopesSdk.initialize(app, new com.evberen.androidsdk.api.Config("test-app", "test-secret", Environment.PRODUCTION));
        Map<String, String> params = new HashMap<>();
        params.put("username", "doctor@example.com");
        params.put("password", "Provider123!");
        AccessToken token = AuthenticationManager.get().signIn(params).blockingFirst();
        // The JWT payload is the second dot-separated segment, decoded here as Base64 without
        // padding; its "iss" claim becomes the SDK's API server.
        String payload = new String(Base64.decode(token.getAccessToken().split("\\.")[1], Base64.NO_PADDING));
        HopesSdk.getConfig().environment.setApiServer(new JSONObject(payload).optString("iss"));
        // HopesClient is initialized only after the API server is set, the same order the shared
        // signIn helper keeps.
        HopesClient.initialize(app);
        String api = HopesSdk.getConfig().environment.getApiServer();
        roomUrl = api.endsWith("/") ? api.substring(0, api.length() - 1) : api;
        // READ_PHONE_STATE: the consult screen adds it to every later video pane's permissions.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE);
    }

    @After
    public void tearDown() {
        // PRODUCTION is a shared enum constant and the Rx hook is global, so both are reset to
        // keep them from leaking into later test classes in the same JVM.
        Environment.PRODUCTION.setApiServer(null);
        RxAndroidPlugins.reset();
    }

    @Test
    public void providerAndPatientExchangeOfferAnswerAndCandidatesThenHangUp() throws Exception {
        // nanoTime gives each run its own room id, so a room from an earlier test is never joined
        // again.
        String roomId = "video-" + System.nanoTime();

        // Both joins go through the provider's signed-in client and differ only in user and
        // display name. Each returns its own client id and token.
        RoomParameters doctorRoom = join(roomId, "doctor", "Dr. Stub");
        RoomParameters patientRoom = join(roomId, "patient", "Pat Stub");

        Recorder doctor = new Recorder();
        VideoFragment doctorVideo = showVideo(doctor);
        doctorVideo.startVideo(new RoomConnectionParameters(roomUrl, roomId), doctorRoom);
        // The provider must be connected before the patient starts, so the patient is the later
        // client; the offer and answer roles checked below rely on that order.
        waitUntil("the provider joins the room", () -> doctor.has("connected"));

        Recorder patient = new Recorder();
        VideoFragment patientVideo = showVideo(patient);
        patientVideo.startVideo(new RoomConnectionParameters(roomUrl, roomId), patientRoom);

        // The later client (higher sequence number) offers; the provider answers.
        waitUntil("both sides connect to each other",
                () -> doctor.has("client:" + patientRoom.clientId) && patient.has("client:" + doctorRoom.clientId));
        // Only the start of these debug messages is fixed: the event name followed by the peer's
        // client id.
        assertTrue(doctor.hasPrefix("onRemoteDescription:" + patientRoom.clientId));
        assertTrue(patient.hasPrefix("onRemoteDescription:" + doctorRoom.clientId));
        assertTrue(doctor.hasPrefix("onRemoteIceCandidate:" + patientRoom.clientId));
        assertTrue(patient.hasPrefix("onRemoteIceCandidate:" + doctorRoom.clientId));
        // Each fragment's remote container must then hold exactly one child, the other side's
        // video.
        waitUntil("each side shows the other's video",
                () -> remoteViews(doctorVideo) == 1 && remoteViews(patientVideo) == 1);

        // A snapshot of the provider's own video (the camera's frame).
        Bitmap[] snapshot = new Bitmap[1];
        // One-element arrays let the callback lambda hand its result back to the polling test
        // thread.
        boolean[] taken = {false};
        doctorVideo.requestSnapshot(bitmap -> {
            snapshot[0] = bitmap;
            taken[0] = true;
        });
        waitUntil("the snapshot is taken", () -> taken[0]);
        // The callback could be called with null, so a non-null bitmap is checked separately from
        // the taken flag.
        assertNotNull(snapshot[0]);

        // Muting is told to the room: the provider's client shows audio off in the client list.
        doctorVideo.setAudioEnabled(false);
        // Polls the room's client list using the patient's id and token, until the provider's
        // entry shows audio_on false. While the provider is not listed, the poll keeps returning
        // false until the 20-second deadline.
        waitUntil("the room sees the provider muted", () -> {
            // get throws on an HTTP error status; waitUntil does not catch it, so a failed request
            // fails the test at once.
            JSONObject clients = new JSONObject(get(roomUrl + "/api/v2.1/chat_rooms/" + roomId
                    + "/clients.json?client_id=" + patientRoom.clientId + "&client_token=" + patientRoom.clientToken));
            for (int i = 0; i < clients.getJSONArray("data").length(); i++) {
                JSONObject c = clients.getJSONArray("data").getJSONObject(i);
                if (c.getString("id").equals(doctorRoom.clientId)) {
                    return !c.getJSONObject("attributes").getBoolean("audio_on");
                }
            }
            return false;
        });

        // The patient hangs up: the provider's side drops the peer and its video.
        patientVideo.stopVideo();
        // The wait needs both the disconnect callback and an empty remote container, since the two
        // need not happen in the same looper pass.
        waitUntil("the provider sees the patient leave",
                () -> doctor.has("disconnected:" + patientRoom.clientId) && remoteViews(doctorVideo) == 0);
        // Any error reported at any point during the call fails the test, not only errors at
        // hang-up.
        assertEquals(Collections.emptyList(), doctor.errors());
        doctorVideo.stopVideo();
        // Drains the main looper so work queued by stopVideo runs before the test ends.
        idle();
    }

    @Test
    public void aClientTheRoomDoesNotKnowGetsAChannelErrorAndNoRoom() throws Exception {
        String roomId = "video-" + System.nanoTime();
        RoomParameters room = join(roomId, "doctor", "Dr. Stub");
        // The room join itself succeeded; only the token sent over the signalling channel is
        // wrong, so the subscription is what gets rejected.
        room.clientToken = "not-the-token";

        Recorder doctor = new Recorder();
        VideoFragment video = showVideo(doctor);
        video.startVideo(new RoomConnectionParameters(roomUrl, roomId), room);

        waitUntil("the channel reports the rejected subscription", () -> !doctor.errors().isEmpty());
        // The error text doubles as the failure message, so a different error shows what was
        // actually reported.
        assertTrue(doctor.errors().get(0), doctor.errors().get(0).startsWith("Signal channel error:"));
        // The room-connected event must never have fired for the rejected client.
        assertTrue(!doctor.has("connected"));
        video.stopVideo();
        idle();
    }

    // ------------------------------------------------------------------ helpers

    private static VideoFragment showVideo(Recorder callback) {
        // Each side gets its own activity, so the two fragments have separate view trees and
        // separate remote containers.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The Recorder is passed as the event callback; the Bundle carries no arguments.
        VideoFragment fragment = VideoFragment.newInstance(new Bundle(), callback);
        // commitNow attaches the fragment synchronously, so requireView works once the looper has
        // been idled.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static int remoteViews(VideoFragment fragment) {
        // Counts the remote video views by the children of remote_root_container; requireView
        // throws if the fragment has no view.
        return ((ViewGroup) fragment.requireView().findViewById(R.id.remote_root_container)).getChildCount();
    }

    /** Joins the room as the consult screen does. */
    private static RoomParameters join(String roomId, String user, String displayName) {
        // The room configuration is read first because RoomParameters is built from it; the join
        // answer then supplies this client's id and token.
        RoomParameters parameters = new RoomParameters(HopesClient.get().chatRoomConfiguration().blockingFirst());
        JSONObject joined = HopesClient.get().connectToRoom(roomId, null, user, "secret", displayName).blockingFirst();
        // optString with a null fallback leaves the id or token null if the join answer lacks it.
        parameters.clientId = joined.optString("client_id", null);
        parameters.clientToken = joined.optString("client_token", null);
        return parameters;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // HttpURLConnection.getInputStream throws for an error status, so a rejected request
        // becomes an exception rather than an error body.
        return read(c.getInputStream());
    }

    private static String read(InputStream in) {
        // The "\A" delimiter matches only at the start of input, so the single token is the whole
        // stream; an empty body gives "".
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Like BooleanSupplier but allowed to throw, so checks can make HTTP calls and parse JSON.
     */
    interface Check {
        boolean holds() throws Exception;
    }

    private static void waitUntil(String what, Check check) throws Exception {
        // Each round idles the main looper, tests the check and sleeps 50 ms, which gives network
        // threads time between rounds; after 20 seconds it throws.
        long deadline = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (check.holds()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("Timed out waiting until " + what);
    }

    /** Records what the video fragment reports. */
    public static final class Recorder implements VideoFragment.EventCallback {
        /**
         * Synchronized lists, because the fragment may report from threads other than the test
         * thread that reads them.
         */
        private final List<String> events = Collections.synchronizedList(new ArrayList<>());
        private final List<String> errors = Collections.synchronizedList(new ArrayList<>());

        boolean has(String event) {
            return events.contains(event);
        }

        public boolean hasPrefix(String prefix) {
            // Iterating a synchronized list needs its lock held explicitly; single calls such as
            // contains are locked already.
            synchronized (events) {
                for (String e : events) {
                    if (e.startsWith(prefix)) {
                        return true;
                    }
                }
            }
            return false;
        }

        List<String> errors() {
            // Returns a copy, so the caller can read it while callbacks keep adding.
            return new ArrayList<>(errors);
        }

        @Override
        public void onError(String error) {
            errors.add(error);
        }

        @Override
        public void onPermissionDenied() {
            events.add("denied");
        }

        @Override
        public void onPermissionGranted() {
            events.add("granted");
        }

        @Override
        public void onVideoRoomConnected() {
            events.add("connected");
        }

        @Override
        public void onVideoRoomDisconnected() {
            events.add("room-disconnected");
        }

        @Override
        public void onClientConnected(String userId) {
            events.add("client:" + userId);
        }

        @Override
        public void onClientDisconnected(String userId) {
            events.add("disconnected:" + userId);
        }

        @Override
        public void onStatusReport(String userId, StatsReport[] reports) {
        }

        @Override
        public void onStatusReport(String userId, RTCStats[] reports) {
            events.add("stats:" + userId);
        }

        @Override
        public void onDebug(String message) {
            // Debug messages go in unchanged, and they are the only source of the
            // onRemoteDescription and onRemoteIceCandidate prefixes that hasPrefix looks for.
            events.add(message);
        }

        @Override
        public void onAudioManagerDevicesChanged(RTCAudioManager.AudioDevice device, Set<RTCAudioManager.AudioDevice> availableDevices) {
            events.add("audio:" + device);
        }
    }
}
