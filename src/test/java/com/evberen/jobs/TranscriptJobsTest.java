package com.evberen.jobs;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.fragment.FlagConsultDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Section F of the jobs: a past visit's transcript screen and what its menu offers. */
@RunWith(RobolectricTestRunner.class)
public class TranscriptJobsTest {

    @Before
    public void setUp() throws Exception {
        SoapJobsTest.signInWithReferenceData();
    }

    /** An ended video visit of the seeded doctor and patient, with its own chat room, as the server would hold it. */
    static void endedVisit(String sessionId, String roomId, String soapStatus, String extraAttributes) throws Exception {
        endedVisit(sessionId, roomId, soapStatus, extraAttributes, "\"expert\":\"Expert:1001\",\"assigned_expert\":\"Expert:1001\",");
    }

    static void endedVisit(String sessionId, String roomId, String soapStatus, String extraAttributes, String experts) throws Exception {
        // The visit's chat room, with the patient's and the doctor's chat users.
        stubControl("/_stub/resources", "{\"type\":\"ChatRoom\",\"id\":\"" + roomId + "\",\"attributes\":{\"status\":\"closed\"},"
                + "\"relationships\":{\"chat_users\":[\"ChatUser:cu2001\",\"ChatUser:cu1001\"]}}");
        stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"" + sessionId + "\","
                + "\"attributes\":{\"state\":\"ended\",\"display_state\":\"ended\",\"consult_type\":\"video\","
                + "\"reason_for_visit\":\"Persistent cough\",\"patient_id\":\"2001\",\"chat_room_id\":\"" + roomId + "\","
                + "\"start_time\":\"@now-7200\",\"end_time\":\"@now-6600\",\"soap_note_status\":\"" + soapStatus + "\""
                + extraAttributes + "},"
                + "\"relationships\":{\"patient\":\"Person:2001\"," + experts
                + "\"clinical_service\":\"ClinicalService:3001\",\"chat_room\":\"ChatRoom:" + roomId + "\"},\"_owner\":\"1001\"}");
    }

    /** Transcript screens opened by a test, closed after it so their listeners on the app's event bus go with them. */
    static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPENED = new java.util.ArrayList<>();

    static ProviderTranscriptActivity openTranscript(String sessionId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProviderTranscriptActivity.class);
        intent.putExtra("session_id", sessionId);
        org.robolectric.android.controller.ActivityController<ProviderTranscriptActivity> controller =
                Robolectric.buildActivity(ProviderTranscriptActivity.class, intent).setup();
        OPENED.add(controller);
        return controller.get();
    }

    static void closeOpened() {
        for (org.robolectric.android.controller.ActivityController<?> c : OPENED) {
            c.pause().stop().destroy();
        }
        OPENED.clear();
    }

    @After
    public void tearDown() {
        closeOpened();
    }

    // Review a past visit: transcript, SOAP and chart tabs
    @Test
    public void pastVisitShowsTranscriptTabsAndChart() throws Exception {
        endedVisit("5921", "4921", "draft", "");
        stubControl("/_stub/room_message", "{\"room_id\":\"4921\",\"text\":\"The cough is worse at night\"}");
        ProviderTranscriptActivity activity = openTranscript("5921");
        waitUntil("the transcript and chart tabs", 15000, () -> findText(activity, "Chart") != null && findText(activity, "Transcript") != null);
        assertEquals("Visit Transcript", String.valueOf(activity.getSupportActionBar().getTitle()));
        // The transcript tab holds what was said in the visit.
        waitUntil("the visit's message", 15000, () -> findText(activity, "The cough is worse at night") != null);
        // Above the message, its sender: the patient, by name.
        waitUntil("the sender's name", 10000, () -> senderOf(activity, "The cough is worse at night").equals("Alex Morgan"));
        // The SOAP item opens the visit's note over the transcript.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.soap));
        waitUntil("the SOAP note", 15000, () -> activity.getSupportFragmentManager().findFragmentByTag("Soap") != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView() != null);
        View soap = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView();
        settle(1000);
    }

    // Flag or report a consult
    @Test
    public void flaggingAVisitReportsItAndMarksItFlagged() throws Exception {
        endedVisit("5936", "4936", "draft", "");
        ProviderTranscriptActivity activity = openTranscript("5936");
        waitUntil("the visit to load", 15000, () -> findText(activity, "Chart") != null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.flag));
        waitUntil("the report form", 5000, () -> activity.getSupportFragmentManager().findFragmentByTag("FlagConsultBottomSheetFragment") != null);
        FlagConsultDialogFragment dialog = (FlagConsultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("FlagConsultBottomSheetFragment");
        settle(200);
        View form = dialog.getView();
        clickIn(form, "Yes");
        clickIn(form, "Wrong chart");
        // The form's button carries the same words as its title: the button is the last of them.
        java.util.List<View> matches = new java.util.ArrayList<>();
        form.findViewsWithText((java.util.ArrayList<View>) matches, "Report visit", View.FIND_VIEWS_WITH_TEXT);
        matches.get(matches.size() - 1).performClick();
        waitUntil("the flagged subtitle", 15000, () -> activity.getSupportActionBar().getSubtitle() != null);

        ChatSession[] session = new ChatSession[1];
        HopesClient.get().getChatSession("5936").subscribe(s -> session[0] = s);
        waitUntil("the session from the server", 15000, () -> session[0] != null);
        assertTrue(session[0].isFlagged());
        assertEquals("wrong_chart", session[0].getPrematureEndReason());
    }

    // A second-opinion visit flagged before any doctor took it still shows what was said in it.
    @Test
    public void flaggedVisitWithoutADoctorShowsItsMessages() throws Exception {
        endedVisit("5937", "4937", "none", ",\"second_opinion\":true,\"premature_end_reason\":\"technical_other\"", "");
        stubControl("/_stub/room_message", "{\"room_id\":\"4937\",\"text\":\"Hello, is anyone there?\"}");
        ProviderTranscriptActivity activity = openTranscript("5937");
        waitUntil("the visit's message", 15000, () -> findText(activity, "Hello, is anyone there?") != null);
    }

    /** The first text of the message's row: the sender shown above it. */
    private static String senderOf(android.app.Activity activity, String message) {
        View row = findText(activity, message);
        while (row != null && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        return row == null ? "" : visibleTexts(row).get(0);
    }

    private static void clickIn(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("No \"" + text + "\" in " + visibleTexts(root));
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
