package com.evberen.jobs;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.message.BaseMessage;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.video.RoomConnectionParameters;
import com.evberen.androidsdk.video.RoomParameters;
import com.evberen.androidsdk.video.VideoFragment;
import com.evberen.sunrise.RingingService;
import com.evberen.sunrise.view.activity.RingingActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.robolectric.Shadows.shadowOf;

/** Steps the consult job tests share: a patient queueing a consult, reading the server back. */
final class ConsultSteps {

    private ConsultSteps() {
    }

    /** Starts RingingService as DashboardFragment does once the provider is available. */
    static void startRingingService() {
        Robolectric.buildService(RingingService.class, new Intent().setAction("ACTION_START_FOREGROUND_SERVICE"))
                .create().startCommand(0, 1);
    }

    /** A patient asks for a consult (the server queues it for the provider and tells the app through Pusher); the session's id. */
    static String queueConsult(String json) throws Exception {
        return new JSONObject(stubControl("/_stub/queue_consult", json)).getJSONObject("data").getJSONObject("relationships")
                .getJSONObject("chat_session").getJSONObject("data").getString("id");
    }

    /** Opens the ringing screen the app asks for this session, passing over other screens it asked for meanwhile. */
    static RingingActivity ringingFor(String sessionId) throws Exception {
        Intent[] ring = new Intent[1];
        waitUntil("the ringing screen for " + sessionId, 15000, () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && RingingActivity.class.getName().equals(i.getComponent().getClassName())
                        && sessionId.equals(((ChatSession) i.getSerializableExtra("chat_session")).getId())) {
                    ring[0] = i;
                    return true;
                }
            }
            return false;
        });
        return open(RingingActivity.class, ring[0]);
    }

    /** Answers the ringing visit and opens the consult screen the app then asks for. */
    static SunriseConsultActivity answerAndOpen(String sessionId) throws Exception {
        RingingActivity ring = ringingFor(sessionId);
        clickText(ring, "Join visit");
        SunriseConsultActivity consult = LaunchSteps.followTo(SunriseConsultActivity.class, 15000);
        waitUntil("the visit to load", 15000, () -> "Alex Morgan".equals(String.valueOf(consult.getSupportActionBar().getTitle())));
        return consult;
    }

    /** The patient's side of a video visit: a video pane of its own joins the room as the consult screen does, and calls. */
    static VideoFragment patientJoinsCall(String roomId, VideoFragment.EventCallback events) throws Exception {
        FragmentActivity patientScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment patientVideo = VideoFragment.newInstance(new Bundle(), events);
        patientScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, patientVideo).commitNow();
        // HopesClient answers on the main thread: wait for it with the main looper running.
        AtomicReference<JSONObject> configuration = new AtomicReference<>();
        AtomicReference<JSONObject> room = new AtomicReference<>();
        HopesClient.get().chatRoomConfiguration().subscribe(configuration::set);
        HopesClient.get().connectToRoom(roomId, null, "cu2001", "secret", "Alex Morgan").subscribe(room::set);
        waitUntil("the patient joins the room", 15000, () -> configuration.get() != null && room.get() != null);
        RoomParameters patientRoom = new RoomParameters(configuration.get());
        JSONObject joined = room.get();
        patientRoom.clientId = joined.getString("client_id");
        patientRoom.clientToken = joined.getString("client_token");
        String api = HopesSdk.getConfig().environment.getApiServer();
        patientVideo.startVideo(new RoomConnectionParameters(api.replaceAll("/$", ""), roomId), patientRoom);
        return patientVideo;
    }

    /** A text visit of the seeded doctor and patient in the given state, as the server would hold it. */
    static void putSession(String sessionId, String state, String extraAttributes) throws Exception {
        stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"" + sessionId + "\","
                + "\"attributes\":{\"state\":\"" + state + "\",\"display_state\":\"" + state + "\",\"consult_type\":\"LiveConsult\","
                + "\"live_consult_type\":\"text\",\"soap_note_status\":\"none\",\"reason_for_visit\":\"Earache\",\"patient_id\":\"2001\","
                + "\"chat_room_id\":\"4001\"," + extraAttributes + "},"
                + "\"relationships\":{\"patient\":\"Person:2001\",\"expert\":\"Expert:1001\",\"assigned_expert\":\"Expert:1001\","
                + "\"chat_room\":\"ChatRoom:4001\"},\"_owner\":\"1001\"}");
    }

    /** Opens the consult as the app's other entries do (startConsult with the session id). */
    static SunriseConsultActivity openConsult(Application app, String sessionId) throws Exception {
        SunriseConsultActivity.startConsult(app, sessionId);
        SunriseConsultActivity consult = LaunchSteps.followTo(SunriseConsultActivity.class, 15000);
        waitUntil("the visit to load", 15000, () -> "Alex Morgan".equals(String.valueOf(consult.getSupportActionBar().getTitle())));
        return consult;
    }

    /** The session as the server now holds it, read through the app's client. */
    static ChatSession session(String sessionId) throws Exception {
        ChatSession[] session = new ChatSession[1];
        Throwable[] error = new Throwable[1];
        HopesClient.get().getChatSession(sessionId).subscribe(s -> session[0] = s, e -> error[0] = e);
        waitUntil("session " + sessionId, 15000, () -> session[0] != null || error[0] != null);
        if (error[0] != null) {
            throw new AssertionError("Reading session " + sessionId, error[0]);
        }
        return session[0];
    }

    static void waitForSession(String sessionId, String what, Predicate<ChatSession> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.test(session(sessionId))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            settle(200);
        }
    }

    /** The room's history on the server, read through the app's client. */
    static List<BaseMessage> history(String roomId) throws Exception {
        Object[] messages = new Object[1];
        HopesClient.get().getChatRoomHistory(roomId, null, null, null, 30).subscribe(list -> messages[0] = list);
        waitUntil("room " + roomId + "'s history", 15000, () -> messages[0] != null);
        @SuppressWarnings("unchecked")
        List<BaseMessage> list = (List<BaseMessage>) messages[0];
        return list;
    }

    static void waitForHistory(String roomId, String what, Predicate<List<BaseMessage>> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.test(history(roomId))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            settle(200);
        }
    }

    /** The view of the dialog the screen shows (a bottom sheet), or null. */
    static View dialogView(androidx.fragment.app.FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The first visible text view whose text contains the given text, or null. */
    static TextView textContaining(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textContaining(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A phone has a dialer: one that takes ACTION_DIAL tel: links. */
    static void installDialer(Application app) {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(dialer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(dialer, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
