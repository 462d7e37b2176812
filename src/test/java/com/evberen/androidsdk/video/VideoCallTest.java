package com.evberen.androidsdk.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.webrtc.RTCStats;
import org.webrtc.StatsReport;

import stubserver.video.VideoRooms;

/**
 * J22's video pane against the stand-in video room server: two VideoFragments (the provider's and a
 * patient's) join one room, exchange offer, answer and ICE candidates over the signalling
 * WebSocket, show each other's video, and the call ends when one side stops.
 *
 * <p>The room server runs here on its own ports of the API host (api.evberen.com:9443 and, for the
 * WebSocket, :9444), so the test does not depend on the rest of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoCallTest {
    private static final String API_HOST = "api.evberen.com";
    private static final int HTTPS_PORT = 9443;
    private static final int WS_PORT = 9444;
    private static final String ROOM_URL = "https://" + API_HOST + ":" + HTTPS_PORT;
    private static VideoRooms rooms;

    @BeforeClass
    public static void startRoomServer() throws Exception {
        if (rooms != null) {
            return;
        }
        SSLContext ssl = sslContext();
        rooms = new VideoRooms(ssl, ROOM_URL);
        InetAddress address = InetAddress.getByName(API_HOST);
        try {
            HttpsServer server = HttpsServer.create(new InetSocketAddress(address, HTTPS_PORT), 50);
            server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
                @Override
                public void configure(HttpsParameters params) {
                    SSLParameters p = getSSLContext().getDefaultSSLParameters();
                    p.setProtocols(new String[]{"TLSv1.2"});
                    params.setSSLParameters(p);
                }
            });
            server.createContext("/", rooms.wrap(ex -> {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }, authorization -> authorization != null && authorization.startsWith("Bearer ")));
            server.start();
            rooms.start(new InetSocketAddress(address, WS_PORT));
        } catch (BindException e) {
            // Started by another class loader of this JVM: that one serves the same ports.
        }
    }

    @Test
    public void providerAndPatientExchangeOfferAnswerAndCandidatesThenHangUp() throws Exception {
        String roomId = "video-" + System.nanoTime();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.INTERNET);

        RoomParameters doctorRoom = join(roomId, "doctor", "Dr. Stub");
        RoomParameters patientRoom = join(roomId, "patient", "Pat Stub");

        Recorder doctor = new Recorder();
        VideoFragment doctorVideo = showVideo(doctor);
        doctorVideo.startVideo(new RoomConnectionParameters(ROOM_URL, roomId), doctorRoom);
        waitUntil("the provider joins the room", () -> doctor.has("connected"));

        Recorder patient = new Recorder();
        VideoFragment patientVideo = showVideo(patient);
        patientVideo.startVideo(new RoomConnectionParameters(ROOM_URL, roomId), patientRoom);

        // The later client (higher sequence number) offers; the provider answers.
        waitUntil("both sides connect to each other",
                () -> doctor.has("client:" + patientRoom.clientId) && patient.has("client:" + doctorRoom.clientId));
        assertTrue(doctor.hasPrefix("onRemoteDescription:" + patientRoom.clientId));
        assertTrue(patient.hasPrefix("onRemoteDescription:" + doctorRoom.clientId));
        assertTrue(doctor.hasPrefix("onRemoteIceCandidate:" + patientRoom.clientId));
        assertTrue(patient.hasPrefix("onRemoteIceCandidate:" + doctorRoom.clientId));
        waitUntil("each side shows the other's video",
                () -> remoteViews(doctorVideo) == 1 && remoteViews(patientVideo) == 1);

        // Muting is told to the room: the provider's client shows audio off in the client list.
        doctorVideo.setAudioEnabled(false);
        waitUntil("the room sees the provider muted", () -> {
            JSONObject clients = new JSONObject(get(ROOM_URL + "/api/v2.1/chat_rooms/" + roomId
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
        waitUntil("the provider sees the patient leave",
                () -> doctor.has("disconnected:" + patientRoom.clientId) && remoteViews(doctorVideo) == 0);
        assertEquals(Collections.emptyList(), doctor.errors());
        doctorVideo.stopVideo();
        idle();
    }

    // ------------------------------------------------------------------ helpers

    private static VideoFragment showVideo(Recorder callback) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment fragment = VideoFragment.newInstance(new Bundle(), callback);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static int remoteViews(VideoFragment fragment) {
        return ((ViewGroup) fragment.requireView().findViewById(R.id.remote_root_container)).getChildCount();
    }

    /** Joins the room as the app does (POST join.json), with the room configuration. */
    private static RoomParameters join(String roomId, String user, String displayName) throws Exception {
        JsonObject configuration = new JsonObject();
        rooms.addConfiguration(configuration);
        RoomParameters parameters = new RoomParameters(new JSONObject(configuration.toString()));
        JSONObject body = new JSONObject().put("username", user).put("password", "secret").put("display_name", displayName);
        HttpURLConnection c = (HttpURLConnection) new URL(ROOM_URL + "/api/v2.1/chat_rooms/" + roomId + "/join.json").openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Authorization", "Bearer test");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        JSONObject joined = new JSONObject(read(c.getInputStream()));
        parameters.clientId = joined.getString("client_id");
        parameters.clientToken = joined.getString("client_token");
        return parameters;
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        return read(c.getInputStream());
    }

    private static String read(InputStream in) {
        try (Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    private static SSLContext sslContext() throws Exception {
        Path dir = System.getProperty("jdk.net.hosts.file") != null
                ? Paths.get(System.getProperty("jdk.net.hosts.file")).toAbsolutePath().getParent()
                : Paths.get("stubs", "server");
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dir.resolve("keystore.p12"))) {
            ks.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, "changeit".toCharArray());
        // The JDK provider: the server side of the handshake does not run under the sandbox's Conscrypt.
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    interface Check {
        boolean holds() throws Exception;
    }

    private static void waitUntil(String what, Check check) throws Exception {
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
    static final class Recorder implements VideoFragment.EventCallback {
        private final List<String> events = Collections.synchronizedList(new ArrayList<>());
        private final List<String> errors = Collections.synchronizedList(new ArrayList<>());

        boolean has(String event) {
            return events.contains(event);
        }

        boolean hasPrefix(String prefix) {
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
            events.add(message);
        }

        @Override
        public void onAudioManagerDevicesChanged(RTCAudioManager.AudioDevice device, Set<RTCAudioManager.AudioDevice> availableDevices) {
            events.add("audio:" + device);
        }
    }
}
