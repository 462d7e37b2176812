/*
 * Each test signs in, then builds one screen on its own and drives it by taps, checking what it
 * shows and what it hands back. Activities are opened with the intent extras their code reads, and
 * dialogs are shown over a bare AppCompatActivity host. Results gathers what a screen sends
 * through a ResultReceiver, so a test can count the answers and read their bundles. Saves are
 * confirmed by reading the user back with JobsScreens.apiGet. The transcript tests seed an ended
 * visit with TranscriptJobsTest.endedVisit, fetch it with CalendarEventJobsTest.fetch and destroy
 * their activity in a finally block.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.textfield.TextInputLayout;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.BasicPerson;
import com.evberen.androidsdk.api.model.BasicProfile;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.ExpertBasicProfile;
import com.evberen.androidsdk.api.model.Gender;
import com.evberen.androidsdk.api.model.Location;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.activity.TranscriptActivity;
import com.evberen.androidsdk.common.fragment.ChangePCPConfirmationDialog;
import com.evberen.androidsdk.common.fragment.ProfileIntroEditFragment;
import com.evberen.androidsdk.common.view.EditAddressActivity;
import com.evberen.androidsdk.common.view.VisitDetailsActivity;
import com.evberen.androidsdk.common.view.WindowAlertActivity;
import com.evberen.sunrise.view.dialog.AvailabilityCheckDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.waitUntil;
import static com.evberen.testing.AppDriver.visibleTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens no code of the first commit opens, started from the intent or arguments their own code reads. */
@RunWith(RobolectricTestRunner.class)
public class UnusedScreensJobsTest {

    /**
     * Runs before each test, so the server reads of /users/me.json in the edit tests return the
     * account signed in here.
     */
    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /** Collects what a screen reports back through a ResultReceiver. */
    private static final class Results extends ResultReceiver {
        /**
         * Each result appends one entry, so received.size() counts how many times the screen
         * answered; exactly 1 rules out a doubled send as well as none.
         */
        final List<Bundle> received = new ArrayList<>();

        Results() {
            // With a null Handler, ResultReceiver dispatches on whatever thread sends the result,
            // so an answer sent during a tap is in the list before the next assertion reads it.
            super(null);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // A null bundle is stored as an empty one, so the list never holds null and readers
            // can call getString on any entry.
            received.add(resultData == null ? new Bundle() : resultData);
        }
    }

    // Window alert: the builder's texts show, the tapped button's receiver hears, the alert closes; dismiss() closes another
    @Test
    public void windowAlert() throws Exception {
        // One receiver per button, so the test can tell which button answered.
        Results yes = new Results();
        Results no = new Results();
        new WindowAlertActivity.Builder(RuntimeEnvironment.getApplication())
                .setTitle("Patient waiting").setMessage("Join the visit now?")
                .setPositiveButton("Join", yes).setNegativeButton("Later", no).show();
        // follow hands back the activity that show() opened; the Builder was given the application
        // context, not a host activity.
        Activity alert = follow(5000);
        assertTrue(findText(alert, "Join the visit now?") != null);
        // The cast assumes the view that carries the text "Join" is itself the Button.
        Button join = (Button) findText(alert, "Join");
        assertTrue(join.isShown() && join.isEnabled());
        // One tap must reach only the positive receiver, exactly once, and finish the alert.
        tap(join);
        assertEquals(1, yes.received.size());
        assertTrue(no.received.isEmpty());
        assertTrue(alert.isFinishing());

        // This alert sets only a message, so no "Join" button appears; it is then closed from
        // outside with dismiss instead of a tap.
        new WindowAlertActivity.Builder(RuntimeEnvironment.getApplication()).setMessage("Connection lost").show();
        Activity second = follow(5000);
        assertNull(findText(second, "Join"));
        WindowAlertActivity.dismiss(second);
        // Polled, because the test does not assume dismiss has finished the activity by the time
        // it returns.
        waitUntil("the alert to close", 5000, second::isFinishing);
    }

    // Visit details: an appointment three days away, built from the extras, shows; its action reports the item back
    @Test
    public void visitDetails() throws Exception {
        Results results = new Results();
        // An empty BasicPerson: only the reason, the time line and the title are checked, not the
        // person.
        BasicPerson person = new BasicPerson();
        // Epoch seconds three days ahead: 3 * 86400 = 259200 s, so a current time of 1000000 s
        // gives 1259200.
        long startSec = System.currentTimeMillis() / 1000 + 3 * 86400;
        // The duration extra is in seconds: 1800 / 60 = 30, which the time line shows as "(30
        // min)".
        Activity details = open(VisitDetailsActivity.class, new Intent()
                .putExtra(VisitDetailsActivity.EXTRA_ITEM_TYPE, VisitDetailsActivity.TYPE_APPOINTMENT)
                .putExtra(VisitDetailsActivity.EXTRA_PERSON, person)
                .putExtra(VisitDetailsActivity.EXTRA_START_TIME_SEC, startSec)
                .putExtra(VisitDetailsActivity.EXTRA_DURATION_SEC, 1800)
                .putExtra(VisitDetailsActivity.EXTRA_REASON_FOR_VISIT, "Persistent cough")
                .putExtra(VisitDetailsActivity.EXTRA_APPOINTMENT_TITLE, "Follow-up")
                .putExtra(VisitDetailsActivity.EXTRA_ACTION_NAME, "Start visit")
                .putExtra(VisitDetailsActivity.EXTRA_RESULT_RECEIVER, results));
        assertTrue(findText(details, "Persistent cough") != null);
        // Its time names the weekday and the visit's length in minutes.
        String day = java.time.Instant.ofEpochSecond(startSec).atZone(java.time.ZoneId.systemDefault()).getDayOfWeek()
                .getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault());
        // The first argument lists every visible text and is shown only if no line matches.
        assertTrue(visibleTexts(details).toString(), visibleTexts(details).stream().anyMatch(t -> t.startsWith(day + ", ") && t.endsWith(" (30 min)")));
        // The appointment's own details start folded away.
        assertNull(findText(details, "Follow-up"));
        Button start = (Button) findText(details, "Start visit");
        // The expander is found by position, as the ImageButton right after the start button in
        // the same parent; a change in that order breaks the cast or the index.
        ViewGroup column = (ViewGroup) start.getParent();
        tap((ImageButton) column.getChildAt(column.indexOfChild(start) + 1));
        assertTrue(findText(details, "Follow-up") != null);
        assertTrue(start.isShown() && start.isEnabled());
        tap(start);
        assertEquals(1, results.received.size());
        // The bundle sent back holds the appointment title under the same key that was used for
        // the extra.
        assertEquals("Follow-up", results.received.get(0).getString(VisitDetailsActivity.EXTRA_APPOINTMENT_TITLE));
        assertTrue(details.isFinishing());
    }

    // Change PCP: the doctor's name shows in the description; continue tells the caller and closes
    @Test
    public void changePcpConfirmation() throws Exception {
        // The bare activity only supplies a fragment manager to host the sheet.
        AppCompatActivity host = open(AppCompatActivity.class);
        // Callbacks are recorded in order, so the final equality proves that continue fired alone,
        // with no cancel or close.
        List<String> said = new ArrayList<>();
        ChangePCPConfirmationDialog dialog = ChangePCPConfirmationDialog.Companion.instance("Dr. Rivera", "5001");
        dialog.show(host.getSupportFragmentManager(), new ChangePCPConfirmationDialog.ChangePcpCallback() {
            public void onContinue() { said.add("continue"); }
            public void onCancelled() { said.add("cancel"); }
            public void onClosed() { said.add("close"); }
        });
        // getView() is null until the fragment has created its view, so the wait checks that first
        // and only then asks whether it is shown.
        waitUntil("the sheet", 5000, () -> dialog.getView() != null && dialog.getView().isShown());
        // The name passed to instance is the one that must appear in the description sentence.
        assertTrue(findText(dialog.getView(), "Dr. Rivera will become your primary care doctor.") != null);
        View cont = dialog.getView().findViewById(R.id.btn_continue);
        assertTrue(cont.isShown() && cont.isEnabled());
        tap(cont);
        // isAdded turns false once the sheet's fragment has left the host, which is what closing
        // means here.
        waitUntil("the sheet to close", 5000, () -> !dialog.isAdded());
        assertEquals(List.of("continue"), said);
    }

    // Availability check: a box unticked holds the ready button back; ready tells the caller and closes
    @Test
    public void availabilityCheck() throws Exception {
        AppCompatActivity host = open(AppCompatActivity.class);
        List<Integer> said = new ArrayList<>();
        // The listener receives the DialogInterface button constant that was chosen.
        AvailabilityCheckDialog dialog = new AvailabilityCheckDialog(host, (d, which) -> said.add(which));
        dialog.show();
        // Dialog views live in the dialog's own window, so lookups go through its decor view and
        // not through the host activity.
        waitUntil("the checks", 5000, () -> findText(dialog.getWindow().getDecorView(), "My connection is stable") != null);
        Button ready = dialog.findViewById(R.id.btnPositive);
        // The sequence shows the ready button follows every tap: both ticked enables it, unticking
        // one disables it, and ticking it again re-enables it.
        assertFalse(ready.isEnabled());
        tap(findText(dialog.getWindow().getDecorView(), "My camera and microphone work"));
        tap(findText(dialog.getWindow().getDecorView(), "My connection is stable"));
        assertTrue(ready.isEnabled());
        tap(findText(dialog.getWindow().getDecorView(), "My camera and microphone work"));
        assertFalse(ready.isEnabled());
        tap(findText(dialog.getWindow().getDecorView(), "My camera and microphone work"));
        assertTrue(ready.isShown() && ready.isEnabled());
        tap(ready);
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), said);
        // The positive tap both reports and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }
    // Edit address: the stored address loads with its country's states; the changed city and state are saved to the expert profile
    @Test
    public void editAddress() throws Exception {
        Location address = new Location();
        address.setAddressLine1("1 Main St");
        address.setCity("Fresno");
        address.setState("CA");
        address.setCountry("US");
        address.setPostcode("93650");
        Activity edit = open(EditAddressActivity.class, new Intent()
                .putExtra(EditAddressActivity.EXTRA_USER_TYPE, EditAddressActivity.TYPE_EXPERT)
                .putExtra(EditAddressActivity.EXTRA_ADDRESS, address));
        Spinner states = edit.findViewById(R.id.spinnerState);
        // The state list fills for the loaded country after the screen opens; the wait requires
        // exactly three entries, which setSelection(2) below relies on.
        waitUntil("the states of the United States", 10000, () -> states.getAdapter() != null && states.getAdapter().getCount() == 3);
        // The stored code CA is shown as the full state name.
        assertEquals("California", states.getSelectedItem());
        assertEquals("United States", ((Spinner) edit.findViewById(R.id.spinnerCountry)).getSelectedItem());
        EditText city = edit.findViewById(R.id.editCity);
        assertEquals("Fresno", city.getText().toString());
        city.setText("Austin");
        // Position 2 is the last of the three entries; the server later reports it as TX.
        states.setSelection(2);
        // clickMenuItem returns false when no menu item with this id handles the click, so this
        // also asserts that a save item exists.
        assertTrue(shadowOf(edit).clickMenuItem(R.id.action_save));

        waitUntil("the screen to close", 10000, edit::isFinishing);
        // The screen finishes with RESULT_OK once the save succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // Read back from the server rather than from the screen, so these checks prove that the
        // save arrived.
        JSONObject me = new JSONObject(JobsScreens.apiGet("/users/me.json")).getJSONObject("data");
        assertEquals("Austin", me.getString("address_city"));
        assertEquals("TX", me.getString("address_state"));
        assertEquals("US", me.getString("address_country"));
        assertEquals("1 Main St", me.getString("address_line_1"));
    }
    // Profile intro: the expert's intro loads with the states of its country; the changed name, city, state and year reach the server
    @Test
    public void editProfileIntro() throws Exception {
        // Of the positional arguments, only the year 2010 and the Fresno, CA, US place are
        // checked; the rest are left zero, null or false.
        ExpertBasicProfile intro = new ExpertBasicProfile(0, null, "2010", null, null, false, 0, null,
                "Fresno", "CA", "US", null, null, null, null);
        BasicProfile basics = new BasicProfile(null, Gender.MALE, null, "Sam", "Lee", null, null);
        // The fragment is hosted by SunriseGenericActivity, which is started from the application
        // with the fragment's class name and its arguments; follow returns that activity.
        SunriseGenericActivity.Companion.loadFragment(RuntimeEnvironment.getApplication(), ProfileIntroEditFragment.class.getName(),
                ProfileIntroEditFragment.passArgs(intro, basics));
        Activity edit = follow(5000);
        Spinner states = edit.findViewById(R.id.state_spinner);
        // The spinner is disabled until the states have loaded, so the wait requires it to be
        // enabled and to hold three entries.
        waitUntil("the states of the United States", 10000, () -> states != null && states.isEnabled() && states.getAdapter().getCount() == 3);
        EditText first = edit.findViewById(R.id.firstNameEt);
        assertEquals("Sam", first.getText().toString());
        first.setText("Samuel");
        EditText city = edit.findViewById(R.id.cityEt);
        assertEquals("Fresno", city.getText().toString());
        Button save = edit.findViewById(R.id.save_btn);
        // The city left empty: marked required, the screen stays open.
        city.setText("");
        assertTrue(save.isShown() && save.isEnabled());
        tap(save);
        TextInputLayout cityLayout = edit.findViewById(R.id.inputLayoutCityEt);
        waitUntil("the city marked required", 5000, () -> "Required".equals(String.valueOf(cityLayout.getError())));
        assertFalse(edit.isFinishing());

        city.setText("Austin");
        states.setSelection(2);
        Spinner years = edit.findViewById(R.id.yearOfPracticeSpinner);
        assertEquals("2010", years.getSelectedItem());
        // Two positions after 2010 is 2008 on the server, so the year list runs from newest to
        // oldest.
        years.setSelection(years.getSelectedItemPosition() + 2);
        // The second tap waits until save is enabled, as it may still be off after the failed
        // attempt.
        waitUntil("save to take taps again", 5000, save::isEnabled);
        assertTrue(save.isShown());
        tap(save);

        waitUntil("the screen to close", 10000, edit::isFinishing);
        // The name and the year are read from /users/me.json, but the place comes from the first
        // address in contact_information: the two edits land on different records.
        JSONObject me = new JSONObject(JobsScreens.apiGet("/users/me.json")).getJSONObject("data");
        assertEquals("Samuel", me.getJSONObject("name").getString("given_name"));
        assertEquals("2008", me.getString("practicing_since_year"));
        JSONObject place = new JSONObject(JobsScreens.apiGet("/users/me/contact_information.json"))
                .getJSONObject("data").getJSONObject("attributes").getJSONArray("addresses").getJSONObject(0);
        assertEquals("Austin", place.getString("city"));
        assertEquals("TX", place.getString("state"));
        assertEquals("US", place.getString("country"));
    }
    // Visit transcript: the visit's messages load from the server under the expert's name
    @Test
    public void visitTranscript() throws Exception {
        // Seeds an ended visit with its own room and a soap status of "none", then adds one
        // message to that room.
        TranscriptJobsTest.endedVisit("5961", "4961", "none", "");
        stubControl("/_stub/room_message", "{\"room_id\":\"4961\",\"text\":\"My throat hurts when I swallow\"}");
        // The whole session model is fetched and passed as an extra, not just its id.
        ChatSession session = CalendarEventJobsTest.fetch(HopesClient.get().getChatSession("5961"));
        // Built with a controller rather than open, so the finally block can pause, stop and
        // destroy the activity even when an assertion fails.
        ActivityController<TranscriptActivity> controller = Robolectric.buildActivity(TranscriptActivity.class, new Intent()
                .putExtra(TranscriptActivity.EXTRA_CHAT_SESSION_MODEL, session)
                .putExtra(TranscriptActivity.BASE_URL, "https://provider.example/topics")).setup();
        try {
            TranscriptActivity transcript = controller.get();
            assertEquals("Visit Transcript", String.valueOf(transcript.getSupportActionBar().getTitle()));
            // The expected subtitle is taken from the fetched session's expert, not written out as
            // a literal.
            assertEquals(session.getExpert().getName().getFullName(), String.valueOf(transcript.getSupportActionBar().getSubtitle()));
            waitUntil("the visit's message", 15000, () -> findText(transcript, "My throat hurts when I swallow") != null);
        } finally {
            controller.pause().stop().destroy();
        }
    }

    // Visit transcript before the visit's note is written: the load ends; once the note is written, a pull shows the visit
    @Test
    public void visitTranscriptBeforeItsNoteIsWritten() throws Exception {
        // The same kind of seeded visit, but with its soap status set to "draft".
        TranscriptJobsTest.endedVisit("5962", "4962", "draft", "");
        stubControl("/_stub/room_message", "{\"room_id\":\"4962\",\"text\":\"The fever came back\"}");
        ChatSession session = CalendarEventJobsTest.fetch(HopesClient.get().getChatSession("5962"));
        ActivityController<TranscriptActivity> controller = Robolectric.buildActivity(TranscriptActivity.class, new Intent()
                .putExtra(TranscriptActivity.EXTRA_CHAT_SESSION_MODEL, session)).setup();
        try {
            TranscriptActivity transcript = controller.get();
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout pull = transcript.findViewById(R.id.refresh_layout);
            // The server holds no note for the visit yet: the load fails, and its indicator goes.
            com.evberen.testing.AppDriver.settle(2000);
            assertFalse(pull.isRefreshing());
            // Writes an empty SoapNote for the visit through the API, so that a later load has a
            // note to find.
            CalendarEventJobsTest.fetch(HopesClient.get().updateSoapNote("5962", new com.evberen.androidsdk.api.model.SoapNote()));
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) org.robolectric.util.ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            waitUntil("the visit's message", 15000, () -> findText(transcript, "The fever came back") != null);
        } finally {
            // Tears the activity down whether or not the test passed.
            controller.pause().stop().destroy();
        }
    }
}
