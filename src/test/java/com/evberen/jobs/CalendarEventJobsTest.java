/*
 * Drives the provider app's calendar event screens and dashboard task cards under Robolectric,
 * then checks each outcome on the server through its JSON API. Every test runs signed in and seeds
 * what it needs through the server's /_stub/resources control. It opens a screen with the extras
 * that screen reads, taps real views, and polls with waitUntil until the UI or the server shows
 * the result. Shared helpers carry the steps: fetch runs an SDK call to its answer, while
 * attributes, attr and status read a resource back. book fills and saves a booking form, and show
 * and bind host a dialog or a card in a bare activity.
 */
package com.evberen.jobs;

import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Appointment;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.BR;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.CreateCalendarEventActivity;
import com.evberen.sunrise.view.activity.SunriseConsultActivity;
import com.evberen.sunrise.view.dialog.ViewCalendarEventDialog;
import com.evberen.sunrise.viewmodel.PendingSoapTaskViewModel;
import com.evberen.sunrise.viewmodel.WaitingSessionTaskViewModel;

import io.reactivex.Observable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;

/**
 * Calendar events and task cards no code of the first commit opens, each started
 * from the arguments its own code reads, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventJobsTest {

    @Before
    public void signedIn() throws Exception {
        // Runs before every test, so each one starts signed in and with an empty in-app toast
        // queue.
        signIn();
        // The in-app toast queue is process-wide: a toast an earlier test left showing would hold the form's back.
        Object toasts = Class.forName("com.evberen.androidsdk.common.widget.InAppToastManager").getEnumConstants()[0];
        // With no current toast and an empty queue, the next toast a test triggers shows at once.
        ReflectionHelpers.setField(toasts, "mCurrentToast", null);
        ((java.util.Queue<?>) ReflectionHelpers.getField(toasts, "mQueue")).clear();
    }

    // book a visit for a patient found by search; the calendar then shows it
    @Test
    public void bookAVisitForAPatientFoundBySearch() throws Exception {
        // The app's start loads the signed-in provider's profile and permissions (in-person visits), which the booking form reads.
        fetch(HopesClient.get().getExpertProfile());
        // Both calls are awaited, so the profile and the permissions are in place before the
        // booking form opens.
        fetch(com.evberen.androidsdk.common.util.GlobalVariables.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).updatePermissions());
        // Rounds now down to a 900-second slot and moves eight slots ahead. At 10:07 the slot
        // index floors to 10:00, and adding eight slots gives 12:00. The result is always a future
        // quarter hour.
        long slot = (System.currentTimeMillis() / 1000 / 900 + 8) * 900;
        // time_milli is the slot in milliseconds and timezone is the device zone; a new event is
        // opened with only these two extras.
        Activity create = open(CreateCalendarEventActivity.class, new Intent()
                .putExtra("time_milli", slot * 1000).putExtra("timezone", java.util.TimeZone.getDefault().getID()));
        settle(300);
        // Saving before a patient is picked only asks for one.
        tap(create.findViewById(com.evberen.mdhtexpress.R.id.saveButton));
        // Only the prompt appears; the next line checks that no visit was booked by the refused
        // save.
        assertNotNull(findText(create, "Choose a patient"));
        assertEquals(0, appointmentsOf("2002", "Knee pain check").size());
        tap(findText(create, "Select patient"));
        // Advances the looper 100 ms so the patient search view is shown before its input is
        // looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        EditText search = create.findViewById(com.evberen.mdhtexpress.R.id.searchInput);
        search.setText("Okafor");
        // Advances the looper clock 600 ms after typing, so delayed work queued by the search
        // input gets to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitUntil("the search result", 10000, () -> shows(create, "Sam Okafor"));
        tap(findText(create, "Sam Okafor"));
        // The patient's name alone may still be visible in the result list, so finding the Save
        // text confirms the form is showing again.
        waitUntil("the form with the patient", 5000, () -> shows(create, "Sam Okafor") && findText(create, "Save") != null);
        // The patient's insurance on file is checked with its payer.
        waitUntil("the patient's insurance", 10000, () -> shows(create, "Blue Shield"));
        View check = findText(create, "Check insurance eligibility");
        // The eligibility button has to be visible and enabled before the tap, so a hidden button
        // fails here rather than being tapped silently.
        assertTrue(check.isShown() && check.isEnabled());
        tap(check);
        waitUntil("the eligibility answer", 10000, () -> shows(create, "Insurance accepted. Estimated cost: $25.00"));
        book(create, "Knee pain check");
        // Exactly one match proves the save created a single visit, not a duplicate.
        assertEquals(1, appointmentsOf("2002", "Knee pain check").size());

        // Editing it, opened as the visit's card and calendar dialog open it: an hour later, 45 minutes, a new reason.
        // The visit has been given a room on the server; the calendar reads its visits with their rooms.
        String id = appointmentsOf("2002", "Knee pain check").get(0);
        // Seeds a room resource owned by user 1001, then posts the visit again with a relationship
        // to it, so the server returns the visit together with its room.
        stubControl("/_stub/resources", "{\"type\":\"PhysicalResource\",\"id\":\"7701\",\"_owner\":\"1001\",\"attributes\":{\"name\":\"Exam room 2\"}}");
        // The visit's data object is read back and given the _owner field that the stub control
        // takes; the room reference is added to its relationships next.
        JSONObject withRoom = new JSONObject(apiGet("/appointments/" + id + ".json")).getJSONObject("data").put("_owner", "1001");
        withRoom.getJSONObject("relationships").put("resources", new org.json.JSONArray().put("PhysicalResource:7701"));
        stubControl("/_stub/resources", withRoom.toString());
        // Including person and resources gives the Appointment the patient and the room that the
        // edit form shows.
        Appointment booked = fetch(HopesClient.get().getAppointment(id, "person,resources", new HashMap<>()));
        // With the appointment extra the form opens on that visit; time_milli is the visit's
        // slot_id in milliseconds.
        Activity edit = open(CreateCalendarEventActivity.class, new Intent()
                .putExtra("time_milli", booked.getSlotId() * 1000L).putExtra("appointment", booked));
        settle(300);
        // The patient row's parent view is disabled, so a booked visit's patient cannot be picked
        // again.
        assertFalse(((View) findText(edit, "Sam Okafor").getParent()).isEnabled()); // a booked visit keeps its patient
        assertNotNull(findText(edit, "Exam room 2"));
        java.util.Calendar later = java.util.Calendar.getInstance();
        // The new time is exactly one hour after the booked slot, slot + 3600 seconds.
        later.setTimeInMillis((slot + 3600) * 1000);
        View timeRow = (View) edit.findViewById(com.evberen.mdhtexpress.R.id.timeDisplay).getParent();
        assertTrue(timeRow.isShown() && timeRow.isEnabled());
        // Tapping the time row opens a date picker, and confirming it opens a time picker; each is
        // taken as the latest dialog after its own settle.
        tap(timeRow);
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(later.get(java.util.Calendar.YEAR), later.get(java.util.Calendar.MONTH), later.get(java.util.Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(later.get(java.util.Calendar.HOUR_OF_DAY), later.get(java.util.Calendar.MINUTE));
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        ((Spinner) edit.findViewById(com.evberen.mdhtexpress.R.id.durationSpinner)).setSelection(2);
        settle(100);
        book(edit, "Knee pain follow-up");
        JSONObject saved = attributes("/appointments/" + id + ".json");
        assertEquals("Knee pain follow-up", saved.getString("reason_for_visit"));
        // slot_id is in seconds, so the edited visit must sit at exactly slot + 3600.
        assertEquals(slot + 3600, saved.getLong("slot_id"));
        assertEquals(2700, saved.getInt("duration"));
        // The room relationship added before the edit must survive the save.
        assertEquals("7701", new JSONObject(apiGet("/appointments/" + id + ".json")).getJSONObject("data").getJSONObject("relationships")
                .getJSONObject("resources").getJSONArray("data").getJSONObject(0).getString("id"));

        // The calendar shows the visit at its new time and length.
        com.alamkanak.weekview.WeekView week = CalendarJobsTest.find(CalendarJobsTest.openDrawerItem("Calendar").getWindow().getDecorView(),
                com.alamkanak.weekview.WeekView.class);
        // The calendar event must match the patient's name, start at (slot + 3600) * 1000 ms and
        // end 2700 s later. For example, a 12:00 visit moved to 13:00 must end at 13:45.
        waitUntil("the visit on the calendar", 10000, () -> CalendarJobsTest.shownEvents(week).stream().anyMatch(e ->
                "Sam Okafor".contentEquals(String.valueOf(e.getName())) && e.getStartTime().getTimeInMillis() == (slot + 3600) * 1000
                        && e.getEndTime().getTimeInMillis() == (slot + 3600 + 2700) * 1000));
    }

    // a past time picked for a booked visit is refused with a toast; saving keeps the visit's time
    @Test
    public void aPastTimeIsNotSaved() throws Exception {
        fetch(HopesClient.get().getExpertProfile());
        // The visit is three hours out; its original slot_id is kept in booked for the final
        // comparison.
        String id = newAppointment(3, "video");
        Appointment booked = fetch(HopesClient.get().getAppointment(id, "person", new HashMap<>()));
        Activity edit = open(CreateCalendarEventActivity.class, new Intent()
                .putExtra("time_milli", booked.getSlotId() * 1000L).putExtra("appointment", booked));
        settle(300);
        java.util.Calendar yesterday = java.util.Calendar.getInstance();
        // Yesterday at 10:00, set just below, is always in the past, so the form must refuse it.
        yesterday.add(java.util.Calendar.DAY_OF_YEAR, -1);
        tap((View) edit.findViewById(com.evberen.mdhtexpress.R.id.timeDisplay).getParent());
        DatePickerDialog day = (DatePickerDialog) ShadowDialog.getLatestDialog();
        day.updateDate(yesterday.get(java.util.Calendar.YEAR), yesterday.get(java.util.Calendar.MONTH), yesterday.get(java.util.Calendar.DAY_OF_MONTH));
        day.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        android.app.TimePickerDialog time = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // The toast is compared with the app's string resource, so a change to the text does not
        // break the test.
        assertEquals(edit.getString(R.string.create_appointment_future_time_error), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        book(edit, "Knee pain");
        // Saving after the refused pick must leave slot_id at its original value.
        assertEquals(booked.getSlotId(), attributes("/appointments/" + id + ".json").getLong("slot_id"));
    }

    // a new patient, added from the patient search, is booked; the calendar then shows the visit
    @Test
    public void bookAVisitForANewPatient() throws Exception {
        // The app's start loads the permissions too (adding a patient).
        fetch(HopesClient.get().getExpertProfile());
        fetch(com.evberen.androidsdk.common.util.GlobalVariables.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).updatePermissions());
        // The same rounding as the first booking, but 12 slots ahead, three hours out.
        long slot = (System.currentTimeMillis() / 1000 / 900 + 12) * 900;
        Activity create = open(CreateCalendarEventActivity.class, new Intent()
                .putExtra("time_milli", slot * 1000).putExtra("timezone", java.util.TimeZone.getDefault().getID()));
        settle(300);
        tap(findText(create, "Select patient"));
        tap(create.findViewById(com.evberen.mdhtexpress.R.id.newPatientBtn));
        // The request intent is kept, so the add screen's result can be handed back to the booking
        // form with receiveResult later.
        Intent asked = shadowOf(create).peekNextStartedActivityForResult().intent;
        Activity add = follow(5000);
        settle(300);
        type(add, com.evberen.mdhtexpress.R.id.firstNameEt, "Lena");
        type(add, com.evberen.mdhtexpress.R.id.lastNameEt, "Marsh");
        tap(((TextInputLayout) add.findViewById(com.evberen.mdhtexpress.R.id.dobEt)).getEditText());
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 3 is April.
        dob.updateDate(1985, 3, 12);
        dob.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100); // the picked date reaches the form once the dialog's click is handled
        tap(findText(add, "Continue"));
        waitUntil("the contact step", 10000, () -> shows(add, "State"));
        // After the first Continue the add screen has already set its result, holding the created
        // person, and the new patient's id is read from it.
        String newId = ((com.evberen.androidsdk.api.model.BasicPerson) shadowOf(add).getResultIntent()
                .getSerializableExtra("AddNewPatientActivity.person")).getId();
        type(add, com.evberen.mdhtexpress.R.id.sunrisecode_city_et, "Albany");
        // The country's states come from the server; the second, by its code, is the one saved.
        Spinner state = find(add.getWindow().getDecorView(), Spinner.class, 1);
        waitUntil("the states list", 10000, () -> state.getCount() == 3);
        state.setSelection(1);
        settle(100);
        tap(findText(add, "Continue"));
        // Polls the basic profile until its contact information contains the typed city.
        waitUntil("the address to be saved", 10000, () -> attr("/users/" + newId + "/basic_profile.json", "contact_information").contains("Albany"));
        assertTrue(attr("/users/" + newId + "/basic_profile.json", "contact_information").contains("\"CA\""));
        // Up finishes the add screen. Its result code and intent are then passed to the booking
        // form by hand, because Robolectric does not carry results between activities.
        shadowOf(add).clickMenuItem(android.R.id.home);
        assertTrue(add.isFinishing());
        shadowOf(create).receiveResult(asked, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil("the form with the new patient", 5000, () -> shows(create, "Lena Marsh") && findText(create, "Save") != null);
        book(create, "First visit");
        assertEquals(1, appointmentsOf(newId, "First visit").size());

        com.alamkanak.weekview.WeekView week = CalendarJobsTest.find(CalendarJobsTest.openDrawerItem("Calendar").getWindow().getDecorView(),
                com.alamkanak.weekview.WeekView.class);
        // shownVisit looks up the calendar event by patient name and slot.
        waitUntil("the visit on the calendar", 10000, () -> CalendarJobsTest.shownVisit(week, "Lena Marsh", slot) != null);
    }

    // a reminder: the form asks for its title first; saved, it closes (the first commit's form sends it nowhere)
    @Test
    public void addAReminder() throws Exception {
        fetch(HopesClient.get().getExpertProfile());
        // Sixteen 15-minute slots ahead, four hours out.
        long slot = (System.currentTimeMillis() / 1000 / 900 + 16) * 900;
        Activity create = open(CreateCalendarEventActivity.class, new Intent()
                .putExtra("time_milli", slot * 1000).putExtra("timezone", java.util.TimeZone.getDefault().getID()));
        settle(300);
        View reminder = create.findViewById(com.evberen.mdhtexpress.R.id.createEventReminder);
        assertTrue(reminder.isShown() && reminder.isEnabled());
        tap(reminder);
        settle(300);
        View host = create.findViewById(com.evberen.mdhtexpress.R.id.host_frame);
        // EditText index 1 is filled and index 0 is left empty, so the first save meets the
        // missing-title check.
        find(host, EditText.class, 1).setText("Call the lab about results");
        tap(create.findViewById(com.evberen.mdhtexpress.R.id.saveButton));
        assertEquals("Please enter title", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The refused save must leave the screen open.
        assertFalse(create.isFinishing());
        find(host, EditText.class, 0).setText("Lab results");
        tap(create.findViewById(com.evberen.mdhtexpress.R.id.saveButton));
        // With a title the save finishes the screen; no server state is checked for a reminder.
        assertTrue(create.isFinishing());
    }

    static void type(Activity activity, int layoutId, String text) {
        ((TextInputLayout) activity.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Types the reason for the visit and saves; the screen closes once the server has the visit. */
    static void book(Activity create, String reason) throws Exception {
        // The reason box is an EditText found under host_frame, where the form's fields are
        // hosted.
        EditText reasonBox = CalendarJobsTest.find(create.findViewById(com.evberen.mdhtexpress.R.id.host_frame), EditText.class);
        reasonBox.setText(reason);
        View save = create.findViewById(com.evberen.mdhtexpress.R.id.saveButton);
        // Save must be visible and enabled, so a disabled button fails the test instead of being
        // tapped silently.
        assertTrue(save.isShown() && save.isEnabled());
        tap(save);
        // Finishing the screen is the only signal that the server accepted the save; 10 seconds
        // are allowed.
        waitUntil("the visit to be booked", 10000, create::isFinishing);
    }

    /** Lets a frame pass (lists lay their rows out on one), then looks for the text. */
    static boolean shows(Activity activity, String text) {
        // 20 ms of looper time lets lists lay out their rows before the text is searched for.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        return findText(activity, text) != null;
    }

    /** The ids of the patient's visits booked for the reason. */
    static java.util.List<String> appointmentsOf(String personId, String reason) throws Exception {
        // Lists only this person's visits, then keeps those whose reason matches exactly, so a
        // duplicate booking shows up as more than one id.
        org.json.JSONArray data = new JSONObject(apiGet("/users/me/appointments.json?person_id=" + personId)).getJSONArray("data");
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (int i = 0; i < data.length(); i++) {
            if (reason.equals(data.getJSONObject(i).getJSONObject("attributes").optString("reason_for_visit"))) ids.add(data.getJSONObject(i).getString("id"));
        }
        return ids;
    }

    // the dashboard's task cards: pick up a waiting consult, cancel and reschedule a visit, complete a
    // pending note
    @Test
    public void taskCardsActOnTheServer() throws Exception {
        // A bare Activity hosts each card in turn; bind replaces its content view every time.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();

        // A waiting consult: its button picks it up on the server and opens the consult.
        String sessionId = ConsultSteps.queueConsult("{\"reason_for_visit\":\"Earache\"}");
        ChatSession session = fetch(HopesClient.get().getChatSession(sessionId));
        // A waiting-session card is built from the session, no appointment and the session's
        // patient.
        WaitingSessionTaskViewModel waiting = new WaitingSessionTaskViewModel(session, null, session.getPatient());
        View row = bind(host, R.layout.task_waiting_session, waiting);
        // ImageView index 1 is the card's menu icon, used further down for visits, and it must be
        // hidden for a waiting session.
        assertEquals(View.GONE, find(row, ImageView.class, 1).getVisibility());
        tapButton(row);
        Intent consult = waitForStart();
        assertEquals(SunriseConsultActivity.class.getName(), consult.getComponent().getClassName());
        // Picking the consult up must move the session's state to in_progress on the server.
        assertEquals("in_progress", attributes("/chat_sessions/" + sessionId + ".json").getString("state"));

        // A booked visit: its menu cancels it on the server, or reschedules it in the booking screen.
        String[] ids = {newAppointment(3, "video"), newAppointment(4, "video")};
        for (int i = 0; i < 2; i++) {
            Appointment appointment = fetch(HopesClient.get().getAppointment(ids[i], "person", new HashMap<>()));
            WaitingSessionTaskViewModel visit = new WaitingSessionTaskViewModel(null, appointment, appointment.getPerson());
            // Both fields are set by reflection so the card treats the appointment as a video
            // visit.
            ReflectionHelpers.setField(visit, "consultType", "VideoConsult");
            ReflectionHelpers.setField(visit, "liveConsultType", "video");
            View card = bind(host, R.layout.task_waiting_session, visit);
            assertTrue(findText(card, "Sam Okafor") != null);
            // a video visit shows the video icon beside its label
            assertNotNull(findText(card, "Visit").getCompoundDrawables()[0]);
            ImageView more = find(card, ImageView.class, 1);
            assertTrue(more.isShown());
            tap(more);
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            // Index 0 picks Cancel and index 1 Reschedule; the menu's listener is called directly
            // instead of tapping a row.
            int item = i == 0 ? R.id.cancelVisit : R.id.rescheduleVisit;
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
            settle(200);
        }
        // Cancelling reaches the server asynchronously, so it is polled; rescheduling must leave
        // the second visit appointed.
        waitUntil("the visit to be cancelled", 10000, () -> "cancelled".equals(status(ids[0])));
        assertEquals("appointed", status(ids[1]));
        // Rescheduling opens the booking screen with the visit in its appointment extra.
        Intent reschedule = waitForStart();
        assertEquals(CreateCalendarEventActivity.class.getName(), reschedule.getComponent().getClassName());
        assertEquals(ids[1], ((Appointment) reschedule.getSerializableExtra("appointment")).getId());

        // A pending note opens its consult to complete it.
        ChatSession pendingSession = fetch(HopesClient.get().getChatSession("5002"));
        // A pending note task is built from a task id, the session and that session's patient.
        PendingSoapTaskViewModel pending = new PendingSoapTaskViewModel("6001", pendingSession, pendingSession.getPatient());
        tapButton(bind(host, R.layout.task_pending_soap, pending));
        // Tapping the note's button opens the consult screen with the session id extra.
        assertEquals("5002", waitForStart().getStringExtra("session_id"));
    }

    // the calendar event dialog: mark a visit's arrival, cancel it, start an office visit, move a
    // pending note off the calendar; the server's own visits, one opened from the calendar, take a pre-wait status
    @Test
    public void calendarEventDialogActsOnTheServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String visitId = newAppointment(3, "video");
        // The visit is fetched with its person, so the dialog can show the patient's name.
        ViewCalendarEventDialog visit = show(host, fetch(HopesClient.get().getAppointment(visitId, "person", new HashMap<>())));
        assertNotNull(findText(visit.getWindow().getDecorView(), "Sam Okafor"));
        assertNotNull(findText(visit.getWindow().getDecorView(), "Visit " + visitId));
        Spinner status = visit.findViewById(com.evberen.mdhtexpress.R.id.appointment_status);
        assertTrue(status.isShown() && status.isEnabled());
        // Selecting position 1 of the status spinner must set prewait_status to arrived on the
        // server.
        status.setSelection(1);
        waitUntil("the patient to be marked arrived", 10000, () -> "arrived".equals(attr("/appointments/" + visitId + ".json", "prewait_status")));
        tap(findText(visit.getWindow().getDecorView(), "Delete"));
        waitUntil("the visit to be cancelled", 10000, () -> "cancelled".equals(status(visitId)));
        // Delete cancels the visit and also closes the dialog.
        assertFalse(visit.isShowing());

        // An upcoming office visit starts from the dialog and opens its consult.
        String officeId = newAppointment(5, "NonVirtualConsult");
        ViewCalendarEventDialog office = show(host, fetch(HopesClient.get().getAppointment(officeId, "person", new HashMap<>())));
        tap(findText(office.getWindow().getDecorView(), "OPEN NOTE"));
        // Opening the note starts the office visit on the server and then opens its consult
        // screen.
        waitUntil("the visit to start", 10000, () -> "started".equals(status(officeId)));
        assertEquals(SunriseConsultActivity.class.getName(), waitForStart().getComponent().getClassName());

        // A pending note on the calendar goes back to the task list.
        String taskId = "66" + (System.nanoTime() % 100000);
        stubControl("/_stub/resources", "{\"type\":\"Task\",\"id\":\"" + taskId + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"pending\",\"subtype\":\"pending_soap_session\",\"in_calendar\":true,\"start_time\":\"@now+3600\","
                + "\"duration\":1800},\"relationships\":{\"person\":\"Person:2002\",\"item\":\"ChatSession:5002\"}}");
        // The item and its patient are included so the dialog can offer Complete Note.
        ViewCalendarEventDialog task = show(host, fetch(HopesClient.get().getTask(taskId, new String[]{"item", "item.patient"})));
        assertNotNull(findText(task.getWindow().getDecorView(), "Complete Note"));
        tap(findText(task.getWindow().getDecorView(), "Move to tasks"));
        // attr reads through optString, so the boolean false comes back as the text "false".
        waitUntil("the note to leave the calendar", 10000, () -> "false".equals(attr("/tasks/" + taskId + ".json", "in_calendar")));

        // A visit the server booked offers its pre-wait statuses; the one picked is kept and shows when the dialog opens again.
        ViewCalendarEventDialog seeded = show(host, fetch(HopesClient.get().getAppointment("5102", "person", new HashMap<>())));
        assertNotNull(findText(seeded.getWindow().getDecorView(), "Alex Morgan"));
        // pickStatus selects by the label shown, not by position, so a change in the order of the
        // statuses does not break the test.
        pickStatus(seeded, "Arrived");
        waitUntil("the patient to be marked arrived", 10000, () -> "arrived".equals(attr("/appointments/5102.json", "prewait_status")));
        seeded.dismiss();
        // The visit is fetched from the server again, so the selection must come from the saved
        // prewait_status, not from the closed dialog.
        ViewCalendarEventDialog reopened = show(host, fetch(HopesClient.get().getAppointment("5102", "person", new HashMap<>())));
        assertEquals("Arrived", String.valueOf(((Spinner) reopened.findViewById(com.evberen.mdhtexpress.R.id.appointment_status)).getSelectedItem()));
        reopened.dismiss();

        // The calendar's own task for a booked visit (Riley Chen's, two hours from now), opened in the dialog.
        com.evberen.sunrise.view.activity.NavigationActivity nav = CalendarJobsTest.openDrawerItem("Calendar");
        com.alamkanak.weekview.WeekView week = CalendarJobsTest.find(nav.getWindow().getDecorView(), com.alamkanak.weekview.WeekView.class);
        com.alamkanak.weekview.WeekViewEvent[] shown = new com.alamkanak.weekview.WeekViewEvent[1];
        // The assignment inside the lambda keeps the found event for the dialog below.
        waitUntil("the visit on the calendar", 10000, () -> (shown[0] = CalendarJobsTest.shownEvents(week).stream()
                .filter(e -> "Riley Chen".contentEquals(String.valueOf(e.getName()))).findFirst().orElse(null)) != null);
        // The dialog is given the resource that CalendarEventManager holds for the event's
        // external id.
        ViewCalendarEventDialog fromCalendar = show(nav, com.evberen.sunrise.CalendarEventManager.getInstance().getResource(shown[0].getExternalResourceId()));
        assertNotNull(findText(fromCalendar.getWindow().getDecorView(), "Visit 5101"));
        pickStatus(fromCalendar, "In room");
        waitUntil("the patient to be in the room", 10000, () -> "in_room".equals(attr("/appointments/5101.json", "prewait_status")));
    }

    // a cancelled visit opened in the calendar event dialog keeps its pre-wait status on the server
    @Test
    public void openingACancelledVisitChangesNothing() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The visit is seeded as cancelled with prewait_status in_room, an hour ahead, so any
        // write made by opening it would show in the check below.
        String id = "52" + (System.nanoTime() % 100000);
        stubControl("/_stub/resources", "{\"type\":\"Appointment\",\"id\":\"" + id + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"cancelled\",\"prewait_status\":\"in_room\",\"reason_for_visit\":\"Knee pain\",\"duration\":1800,"
                + "\"consult_type\":\"video\",\"slot_id\":" + (System.currentTimeMillis() / 1000 + 3600) + "},\"relationships\":{"
                + "\"person\":\"Person:2002\",\"expert\":\"Expert:1001\",\"clinical_service\":\"ClinicalService:3001\"}}");
        ViewCalendarEventDialog visit = show(host, fetch(HopesClient.get().getAppointment(id, "person", new HashMap<>())));
        assertNotNull(findText(visit.getWindow().getDecorView(), "Canceled"));
        // A full second passes so that any status write the dialog sends has time to land before
        // the check.
        settle(1000);
        assertEquals("in_room", attr("/appointments/" + id + ".json", "prewait_status"));
    }

    /** Picks a pre-wait status in the dialog's spinner, as a person does. */
    static void pickStatus(ViewCalendarEventDialog dialog, String status) {
        Spinner spinner = dialog.findViewById(com.evberen.mdhtexpress.R.id.appointment_status);
        assertTrue(spinner.isShown() && spinner.isEnabled());
        // Compares each entry's string form with the label; if none matches, the test fails.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (status.equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("No \"" + status + "\" to pick");
    }

    static ViewCalendarEventDialog show(Activity host, at.rags.morpheus.Resource resource) throws Exception {
        // The third constructor argument is null; after show, 500 ms pass so the dialog's content
        // is in place before the caller reads it.
        ViewCalendarEventDialog dialog = new ViewCalendarEventDialog(host, resource, null);
        dialog.show();
        settle(500);
        return dialog;
    }

    static String attr(String path, String name) {
        try {
            // optString gives "" for a missing attribute, and checked exceptions are rethrown
            // unchecked so attr can be used inside lambdas.
            return attributes(path).optString(name);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Inflates a card with its view model bound, shown in the host screen. */
    static View bind(Activity host, int layout, Object viewModel) throws Exception {
        // Inflated without a parent, then the view model is set on BR.viewModel and the bindings
        // are run at once, so the card is filled before it is shown.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(host), layout, null, false);
        binding.setVariable(BR.viewModel, viewModel);
        binding.executePendingBindings();
        host.setContentView(binding.getRoot());
        settle(100);
        return binding.getRoot();
    }

    static void tapButton(View card) {
        // The first Button in the card's tree is its action button.
        Button button = find(card, Button.class, 0);
        assertTrue(button.isShown() && button.isEnabled());
        tap(button);
    }

    static Intent waitForStart() throws Exception {
        Intent[] next = new Intent[1];
        // A one-element array lets the polling lambda hand out the intent it found.
        waitUntil("a screen to open", 10000, () -> (next[0] = nextStarted()) != null);
        forgetStartedScreens();
        return next[0];
    }

    /** Time off nine days ahead, an hour from 10:00, on the signed-in provider's calendar. */
    static String newTimeOff(String title) throws Exception {
        // "77" plus a nanoTime remainder gives each call a new entry id.
        String entryId = "77" + (System.nanoTime() % 100000);
        stubControl("/_stub/resources", "{\"type\":\"ScheduleEntry\",\"id\":\"" + entryId + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"title\":\"" + title + "\",\"subtype\":\"time_off\",\"description\":\"Own appointment\",\"timezone\":\"America/New_York\","
                + "\"start_date\":\"@day+9\",\"start_time\":\"10:00\",\"end_date\":\"@day+9\",\"duration\":60,\"exclusion\":true,"
                + "\"in_calendar\":true,\"rule\":{\"rule_type\":\"once\",\"interval\":1,\"timezone\":\"America/New_York\",\"duration\":60,\"days\":[]}}}");
        return entryId;
    }

    /** A visit with Sam Okafor, booked hours from now. */
    static String newAppointment(int hours, String consultType) throws Exception {
        String id = "52" + (System.nanoTime() % 100000);
        // slot_id is in epoch seconds: now plus hours * 3600, so 3 hours gives now + 10800.
        long slot = System.currentTimeMillis() / 1000 + hours * 3600L;
        stubControl("/_stub/resources", "{\"type\":\"Appointment\",\"id\":\"" + id + "\",\"_owner\":\"1001\",\"attributes\":{"
                + "\"status\":\"appointed\",\"title\":\"Video visit\",\"reason_for_visit\":\"Knee pain\",\"duration\":1800,"
                + "\"consult_type\":\"" + consultType + "\",\"slot_id\":" + slot + "},\"relationships\":{\"person\":\"Person:2002\","
                + "\"expert\":\"Expert:1001\",\"clinical_service\":\"ClinicalService:3001\"}}");
        return id;
    }

    static String status(String appointmentId) {
        try {
            // getString throws if the status is missing; the exception is rethrown unchecked so
            // status can be used inside lambdas.
            return attributes("/appointments/" + appointmentId + ".json").getString("status");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JSONObject attributes(String path) throws Exception {
        // Reads data.attributes of the JSON:API answer for the path.
        return new JSONObject(apiGet(path)).getJSONObject("data").getJSONObject("attributes");
    }

    static <T> T fetch(Observable<T> call) throws Exception {
        Object[] result = new Object[1];
        // The value or the error lands in result[0]. An Observable that completes without emitting
        // leaves it null, and the wait times out after 15 seconds.
        call.subscribe(r -> result[0] = r, e -> result[0] = e);
        waitUntil("the server's answer", 15000, () -> result[0] != null);
        // An error fails the test with the original exception attached as the cause.
        if (result[0] instanceof Throwable) throw new AssertionError((Throwable) result[0]);
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    /** The index-th view of the type in the tree, in layout order. */
    static <T extends View> T find(View root, Class<T> type, int index) {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // index-- counts matches down, so index 0 returns the first view of the type and index
            // 1 the second.
            if (type.isInstance(v) && index-- == 0) return type.cast(v);
        }
        throw new AssertionError("no " + type.getSimpleName() + " #" + index);
    }

    static void collect(View v, java.util.List<View> out) {
        // Depth-first, with each parent before its children, so the order follows the layout.
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    // the dialog's Edit hands a visit, and time off, on to the booking screen; its Delete removes the time off
    @Test
    public void calendarEventDialogEditsAndRemovesTimeOff() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        String visitId = newAppointment(6, "video");
        ViewCalendarEventDialog visit = show(host, fetch(HopesClient.get().getAppointment(visitId, "person", new HashMap<>())));
        tapText(visit, "Edit");
        Intent edit = waitForStart();
        assertEquals(CreateCalendarEventActivity.class.getName(), edit.getComponent().getClassName());
        // Edit hands the visit, with its person, to the booking screen in the appointment extra.
        Appointment handed = (Appointment) edit.getSerializableExtra("appointment");
        assertEquals(visitId, handed.getId());
        assertEquals("2002", handed.getPerson().getId());
        // Tapping Edit also closes the visit's dialog.
        assertFalse(visit.isShowing());

        // Time off nine days ahead, shown with the signed-in provider the app has loaded.
        fetch(HopesClient.get().getExpertProfile());
        String entryId = newTimeOff("Dentist");
        com.evberen.androidsdk.api.model.ScheduleEntry entry = fetch(HopesClient.get().getScheduleEntry(entryId));
        ViewCalendarEventDialog timeOff = show(host, entry);
        assertNotNull(findText(timeOff.getWindow().getDecorView(), "Dentist"));
        tapText(timeOff, "Edit");
        Intent editEntry = waitForStart();
        assertEquals(CreateCalendarEventActivity.class.getName(), editEntry.getComponent().getClassName());
        // The time-off entry goes to the booking screen in the schedule_entry extra.
        assertEquals("Dentist", ((com.evberen.androidsdk.api.model.ScheduleEntry) editEntry.getSerializableExtra("schedule_entry")).getTitle());
        assertEquals(entryId, ((com.evberen.androidsdk.api.model.ScheduleEntry) editEntry.getSerializableExtra("schedule_entry")).getId());
        // Delete is tapped on a newly shown dialog for the same entry.
        tapText(show(host, entry), "Delete");
        // Polls until the entry's JSON no longer contains the title.
        waitUntil("the time off to be removed", 10000, () -> !PatientChartJobsTest.api("/schedule_entries/" + entryId + ".json").contains("Dentist"));
    }

    static void tapText(ViewCalendarEventDialog dialog, String text) {
        PatientChartEditJobsTest.tapText(dialog.getWindow().getDecorView(), text);
    }
}
