/*
 * Runs two dashboard task cards through whole jobs: each test inflates a card layout into a bare
 * Robolectric activity with its view model bound, acts on it as a provider would, then checks what
 * the server stored and what the screens show. The first test seeds a pending note task, opens the
 * Calendar's WeekView, long-presses the card to start a drag and replays the captured clip data as
 * a drop on the week view. The second taps a question card, follows the screens it opens, submits
 * an answer and hands the answer screen's result back to the question's feed by hand.
 */
package com.evberen.jobs;

import static com.evberen.jobs.CalendarEventJobsTest.attr;
import static com.evberen.jobs.CalendarEventJobsTest.attributes;
import static com.evberen.jobs.CalendarEventJobsTest.bind;
import static com.evberen.jobs.CalendarEventJobsTest.fetch;
import static com.evberen.jobs.CalendarEventJobsTest.tapButton;
import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;
import android.widget.EditText;

import com.alamkanak.weekview.WeekView;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.R;
import com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel;
import com.evberen.sunrise.viewmodel.QuestionsTaskViewModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

/**
 * The dashboard's task cards no code of the first commit shows, inflated from their Task*Binding
 * layouts with the view model bound, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTaskCardsJobsTest {

    @Before
    public void signedIn() throws Exception {
        // Each test needs a signed-in provider, since HopesClient calls and apiGet use that
        // session's token.
        signIn();
    }

    // a pending note's card, long-pressed and dropped on the calendar, puts the note there for 15 minutes
    @Test
    public void pendingNoteCardDropsOntoTheCalendar() throws Exception {
        // The nanoTime suffix gives ids such as "6712345", so a rerun against the same server is
        // unlikely to meet a task an earlier run already placed.
        String taskId = "67" + (System.nanoTime() % 100000);
        // The task starts out of the calendar with a 1800 s duration, so in_calendar turning true
        // and a 900 s duration can only come from the drop.
        stubControl("/_stub/resources", "{\"type\":\"Task\",\"id\":\"" + taskId + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"pending\",\"subtype\":\"pending_soap_session\",\"in_calendar\":false,\"start_time\":\"@now-7200\","
                + "\"duration\":1800},\"relationships\":{\"person\":\"Person:2002\",\"item\":\"ChatSession:5002\"}}");
        Activity calendar = CalendarJobsTest.openDrawerItem("Calendar");
        WeekView week = CalendarJobsTest.find(calendar.getWindow().getDecorView(), WeekView.class);

        // This host is not the calendar's window, so the drag is carried across by reading its
        // clip data and dispatching the drop on the week view directly.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatSession session = fetch(HopesClient.get().getChatSession("5002"));
        PendingSoapTaskViewModel pending = new PendingSoapTaskViewModel(taskId, session, session.getPatient());
        View card = bind(host, R.layout.task_pending_soap, pending);
        assertNotNull(findText(card, session.getPatient().getName().getFullName()));
        // Cleared first so the clip data read after the long-press can only come from this card's
        // drag.
        ShadowWindowManagerGlobal.clearLastDragClipData();
        assertTrue(card.isShown() && card.isLongClickable());
        assertTrue(card.performLongClick());
        ClipData dragged = ShadowWindowManagerGlobal.getLastDragClipData();
        assertNotNull("the card starts a drag", dragged);

        // The drop point sits 20 px in from the right edge at half height; its time is read before
        // dispatching so the stored start can be checked against it.
        float x = week.getWidth() - 20, y = week.getHeight() / 2f;
        Calendar at = week.getTimeFromPoint(x, y);
        // The local state 15 is the count of minutes the note is expected to take, checked below
        // as 15 * 60 seconds.
        week.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(x).setY(y)
                .setClipData(dragged).setLocalState(15).build());
        waitUntil("the note on the calendar", 10000, () -> "true".equals(attr("/tasks/" + taskId + ".json", "in_calendar")));
        JSONObject task = attributes("/tasks/" + taskId + ".json");
        // The server keeps seconds, so milliseconds are divided by 1000, e.g. 1700000000000 ms
        // becomes 1700000000.
        assertEquals(at.getTimeInMillis() / 1000, task.getLong("start_time"));
        assertEquals(15 * 60, task.getInt("duration"));
        // Start times are compared by whole minute (millis / 60000), so seconds inside the drop
        // minute don't matter.
        waitUntil("the note shown at the drop", 10000, () -> CalendarJobsTest.shownEvents(week).stream()
                .anyMatch(e -> e.getStartTime().getTimeInMillis() / 60000 == at.getTimeInMillis() / 60000));
    }

    // a question's card opens the question, which the provider answers there
    @Test
    public void questionCardLeadsToAnAnswer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionsTaskViewModel question = new QuestionsTaskViewModel();
        // The view model is built empty and its userQuestion field is set by reflection to
        // question 8001 as the server returns it, whose text must equal the string below.
        ReflectionHelpers.setField(question, "userQuestion", fetch(HopesClient.get().getQuestionDetails("8001")));
        String text = "Is it safe to take ibuprofen with blood pressure medication?";
        View card = bind(host, R.layout.task_questions, question);
        assertNotNull(findText(card, text));
        tapButton(card);
        Activity feed = follow(5000);
        waitUntil("the question in its feed", 10000, () -> CalendarEventJobsTest.shows(feed, text));
        clickText(feed, "Answer");
        // The request is peeked before follow takes it, so receiveResult can later answer this
        // same intent.
        android.content.Intent asked = shadowOf(feed).peekNextStartedActivityForResult().intent;
        Activity answer = follow(5000);
        waitUntil("the answer form", 5000, () -> findText(answer, "Submit") != null);
        String reply = "Short courses are usually fine, but ibuprofen can raise blood pressure: check it at home "
                + "and ask before taking it for more than a few days.";
        EditText details = answer.findViewById(R.id.editAnswerDetail);
        details.setText(reply);
        clickText(answer, "Submit");
        // Waiting for the form to finish makes sure the submit reached the server before the
        // answers are read back.
        waitUntil("the answer screen to close", 10000, answer::isFinishing);
        assertTrue(apiGet("/questions/8001/answers.json").contains(reply));
        // Back in the question, the feed loads again with the answer.
        shadowOf(feed).receiveResult(asked, shadowOf(answer).getResultCode(), shadowOf(answer).getResultIntent());
        // The feed reloads only after the result is delivered, so the reply appearing shows that
        // reload picked up the new answer.
        waitUntil("the answer in the question's feed", 10000, () -> CalendarEventJobsTest.shows(feed, reply));
    }
}
