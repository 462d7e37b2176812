package com.evberen.jobs;

import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.CreateCalendarEventActivity;
import com.evberen.sunrise.view.activity.LearnTeachQuestionFeedActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;
import com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel;
import com.evberen.sunrise.viewmodel.QuestionsTaskViewModel;
import com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel;

import io.reactivex.Observable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/**
 * Calendar events and task cards no code of the first commit opens (jobs.md J40, O5, O6), each started
 * from the arguments its own code reads, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventJobsTest {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    // O6 the dashboard's task cards: pick up a waiting consult, cancel and reschedule a visit, complete a
    // pending note, answer a question
    @Test
    public void taskCardsActOnTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // A waiting consult: its button picks it up on the server and opens the consult.
        String sessionId = ConsultSteps.queueConsult("{\"reason_for_visit\":\"Earache\"}");
        ChatSession session = fetch(HopesClient.get().getChatSession(sessionId));
        WaitingSessionTaskViewModel waiting = new WaitingSessionTaskViewModel();
        ReflectionHelpers.setField(waiting, "chatSession", session);
        ReflectionHelpers.setField(waiting, "patient", session.getPatient());
        View row = bind(host, R.layout.task_waiting_session, waiting);
        assertEquals(View.GONE, find(row, ImageView.class, 1).getVisibility());
        tapButton(row);
        Intent consult = waitForStart();
        assertEquals(SunriseConsultActivity.class.getName(), consult.getComponent().getClassName());
        assertEquals("in_progress", attributes("/chat_sessions/" + sessionId + ".json").getString("state"));

        // A booked visit: its menu cancels it on the server, or reschedules it in the booking screen.
        String[] ids = {newAppointment(3), newAppointment(4)};
        for (int i = 0; i < 2; i++) {
            Appointment appointment = fetch(HopesClient.get().getAppointment(ids[i], "person", new HashMap<>()));
            WaitingSessionTaskViewModel visit = new WaitingSessionTaskViewModel();
            ReflectionHelpers.setField(visit, "appointment", appointment);
            ReflectionHelpers.setField(visit, "patient", appointment.getPerson());
            ReflectionHelpers.setField(visit, "consultType", "VideoConsult");
            View card = bind(host, R.layout.task_waiting_session, visit);
            assertTrue(findText(card, "Sam Okafor") != null);
            ImageView more = find(card, ImageView.class, 1);
            assertTrue(more.isShown());
            tap(more);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            int item = i == 0 ? R.id.cancelVisit : R.id.rescheduleVisit;
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
            settle(200);
        }
        waitUntil("the visit to be cancelled", 10000, () -> "cancelled".equals(status(ids[0])));
        assertEquals("appointed", status(ids[1]));
        Intent reschedule = waitForStart();
        assertEquals(CreateCalendarEventActivity.class.getName(), reschedule.getComponent().getClassName());
        assertEquals(ids[1], ((Appointment) reschedule.getSerializableExtra("appointment")).getId());

        // A pending note opens its consult to complete it.
        ChatSession pendingSession = fetch(HopesClient.get().getChatSession("5002"));
        PendingSoapTaskViewModel pending = new PendingSoapTaskViewModel();
        ReflectionHelpers.setField(pending, "chatSession", pendingSession);
        ReflectionHelpers.setField(pending, "patient", pendingSession.getPatient());
        ReflectionHelpers.setField(pending, "taskId", "6001");
        tapButton(bind(host, R.layout.task_pending_soap, pending));
        assertEquals("5002", waitForStart().getStringExtra("session_id"));

        // A question opens its feed to answer it.
        QuestionsTaskViewModel question = new QuestionsTaskViewModel();
        ReflectionHelpers.setField(question, "userQuestion", fetch(HopesClient.get().getQuestionDetails("8002")));
        tapButton(bind(host, R.layout.task_questions, question));
        Intent feed = waitForStart();
        assertEquals(LearnTeachQuestionFeedActivity.class.getName(), feed.getComponent().getClassName());
        assertEquals("8002", feed.getStringExtra("question_id"));
    }

    /** Inflates a card with its view model bound, shown in the host screen. */
    static View bind(Activity host, int layout, Object viewModel) throws Exception {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), layout, null, false);
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
        host.setContentView(binding.getRoot());
        settle(100);
        return binding.getRoot();
    }

    static void tapButton(View card) {
        Button button = find(card, Button.class, 0);
        assertTrue(button.isShown() && button.isEnabled());
        tap(button);
    }

    static Intent waitForStart() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil("a screen to open", 10000, () -> (next[0] = nextStarted()) != null);
        forgetStartedScreens();
        return next[0];
    }

    /** A video visit with Sam Okafor, booked hours from now, with the prewait statuses the server offers. */
    static String newAppointment(int hours) throws Exception {
        String id = "52" + (System.nanoTime() % 100000);
        long slot = System.currentTimeMillis() / 1000 + hours * 3600L;
        stubControl("/_stub/resources", "{\"type\":\"Appointment\",\"id\":\"" + id + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"appointed\",\"title\":\"Video visit\",\"reason_for_visit\":\"Knee pain\",\"duration\":1800,"
                + "\"consult_type\":\"video\",\"slot_id\":" + slot + ",\"prewait_status\":\"not_arrived\",\"prewait_statuses\":["
                + "{\"value\":\"not_arrived\",\"display_value\":\"Not arrived\"},{\"value\":\"arrived\",\"display_value\":\"Arrived\"},"
                + "{\"value\":\"in_room\",\"display_value\":\"In room\"}]},\"relationships\":{\"person\":\"Person:2002\","
                + "\"expert\":\"Expert:1001\",\"clinical_service\":\"ClinicalService:3001\"}}");
        return id;
    }

    static String status(String appointmentId) {
        try {
            return attributes("/appointments/" + appointmentId + ".json").getString("status");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JSONObject attributes(String path) throws Exception {
        return new JSONObject(apiGet(path)).getJSONObject("data").getJSONObject("attributes");
    }

    static <T> T fetch(Observable<T> call) throws Exception {
        Object[] result = new Object[1];
        call.subscribe(r -> result[0] = r, e -> result[0] = e);
        waitUntil("the server's answer", 15000, () -> result[0] != null);
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /** The index-th view of the type in the tree, in layout order. */
    static <T extends View> T find(View root, Class<T> type, int index) {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (type.isInstance(v) && index-- == 0) return type.cast(v);
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + index);
    }

    static void collect(View v, java.util.List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }
}
