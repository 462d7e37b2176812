package com.evberen.jobs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.view.activity.SoapAddendumNoteActivity;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;
import com.evberen.androidsdk.common.fragment.SoapAddOrEditDoctorNoteFragment;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.Spinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Section F of the jobs: the SOAP note of a visit and the plan actions around it. */
@RunWith(RobolectricTestRunner.class)
public class SoapJobsTest {

    @Before
    public void setUp() throws Exception {
        signInWithReferenceData();
    }

    /** Signs in and, as LoadingActivity does at launch, loads the reference lists the chart and the notes read. */
    static void signInWithReferenceData() throws Exception {
        signIn();
        boolean[] cached = new boolean[1];
        com.evberen.androidsdk.common.util.GlobalVariables.getInstance(RuntimeEnvironment.getApplication()).updateCache()
                .subscribe(ok -> cached[0] = true, e -> cached[0] = true);
        waitUntil("the reference data", 15000, () -> cached[0]);
    }

    static View openSoap(ProviderTranscriptActivity activity) throws Exception {
        waitUntil("the visit to load", 15000, () -> findText(activity, "Chart") != null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.soap));
        waitUntil("the SOAP note", 15000, () -> activity.getSupportFragmentManager().findFragmentByTag("Soap") != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView() != null
                && findText(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView(), "Subjective") != null);
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView();
    }

    static List<EditText> editTexts(View root, List<EditText> out) {
        if (root instanceof EditText && root.getVisibility() == View.VISIBLE) out.add((EditText) root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) editTexts(((ViewGroup) root).getChildAt(i), out);
        }
        return out;
    }

    static androidx.recyclerview.widget.RecyclerView findRecycler(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the view showing the text inside a dialog's view, as a tap would. */
    static void clickIn(View root, String text) {
        View v = findText(root, text);
        if (v == null) throw new AssertionError("No \"" + text + "\" in " + visibleTexts(root));
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The visit's SOAP note as the server holds it, read through the app's client, once it passes the test. */
    static SoapNote savedNote(String sessionId, java.util.function.Predicate<SoapNote> test) throws Exception {
        SoapNote[] last = new SoapNote[1];
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            SoapNote[] got = new SoapNote[1];
            boolean[] done = new boolean[1];
            HopesClient.get().getSoapNote(sessionId).subscribe(n -> { got[0] = n; done[0] = true; }, e -> done[0] = true);
            waitUntil("the SOAP note from the server", 15000, () -> done[0]);
            last[0] = got[0];
            if (got[0] != null && test.test(got[0])) return got[0];
            settle(300);
        }
        throw new AssertionError("The server's note never matched; last: " + (last[0] == null ? null : last[0].getSubjective().getText()));
    }

    @After
    public void tearDown() {
        TranscriptJobsTest.closeOpened();
    }

    // Write and sign a SOAP note (including ICD diagnoses); text is measured as a phone measures it, to count its lines.
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void writtenSoapNoteIsSavedAndSigningAsksForADiagnosis() throws Exception {
        TranscriptJobsTest.endedVisit("5926", "4926", "none", "");
        // As the app does at launch: the provider's profile, which the plan's forms read.
        DashboardSteps.fetch(HopesClient.get().getExpertProfile());
        ProviderTranscriptActivity activity = TranscriptJobsTest.openTranscript("5926");
        View soap = openSoap(activity);
        settle(200);
        androidx.recyclerview.widget.RecyclerView list = findRecycler(soap);
        // The note draws as a phone draws it, with its section's header pinned over the list.
        assertTrue(list.getChildCount() > 0);
        list.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(list.getWidth(), list.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        // The note's sections lie down the list; typing in Subjective, then leaving the field, saves the note.
        EditText subjective = noteField(soap, "Subjective notes");
        subjective.requestFocus();
        subjective.setText(WHEEZE);
        if (subjective.hasFocus()) {
            subjective.clearFocus();
        } else {
            subjective.getOnFocusChangeListener().onFocusChange(subjective, false);
        }

        savedNote("5926", n -> n.getSubjective() != null
                && WHEEZE.equals(n.getSubjective().getText()));
        assertTrue("the section wraps while written", subjective.getLineCount() > 1);

        // Signing needs at least one diagnosis code: the note says so instead of signing.
        clickIn(soap, "Sign");
        waitUntil("the diagnosis reminder", 15000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Diagnosis missing"));
        assertTrue("an unsigned note stays a draft", !savedNote("5926", n -> true).isFinal());

        // With a diagnosis, a follow-up and each section written, the note is signed.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        SoapPlanJobsTest.tapInNote(soap, "Add diagnosis codes");
        View search = SoapPlanJobsTest.editPage(soap);
        JobsScreens.find(search, EditText.class).setText("Cough");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitUntil("the diagnosis", 15000, () -> findText(search, "R05 Cough") != null);
        clickIn(search, "R05 Cough");
        SoapPlanJobsTest.tapInNote(soap, "Recommend follow up");
        View followUp = SoapPlanJobsTest.editPage(soap);
        SoapPlanJobsTest.type(followUp, com.evberen.mdhtexpress.R.id.reason_for_visit_input, "Recheck the wheeze");
        clickIn(followUp, "Save");
        noteField(soap, "Objective notes").setText("Expiratory wheeze on both sides, no crackles.");
        noteField(soap, "Assessment notes").setText("Post-viral bronchospasm.");
        noteField(soap, "Plan notes").setText("Inhaled steroid twice a day for four weeks, rescue inhaler as needed; return at once if short of breath at rest.");
        clickIn(soap, "Sign");
        waitUntil("the confirmation", 15000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Yes") != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(WHEEZE, savedNote("5926", SoapNote::isFinal).getSubjective().getText());
        waitUntil("the note to show as signed", 15000, () -> findText(soap, "Sign") == null);

        // The signed subjective wraps over as many lines as it takes, all of them shown.
        EditText signed = noteField(soap, "Subjective notes");
        assertFalse(signed.isEnabled());
        assertEquals(WHEEZE, signed.getText().toString());
        assertTrue(signed.getLineCount() > 1);
        assertTrue(signed.getHeight() >= signed.getLayout().getHeight() + signed.getTotalPaddingTop() + signed.getTotalPaddingBottom());
        assertFalse(signed.canScrollHorizontally(1));
        // The title bar's close image says what it does, and closes the note.
        View close = JobsScreens.findDescribed(soap, "Close");
        assertTrue(close.isShown());
        close.performClick();
        waitUntil("the note to close", 5000, () -> activity.getSupportFragmentManager().findFragmentByTag("Soap") == null);
    }

    static final String WHEEZE = "Wheezing for nine days after a head cold, worse at night and on stairs; no fever, uses a rescue inhaler twice a day with only partial relief.";

    /** Scrolls the note to the section's field, named by its hint. */
    static EditText noteField(View soap, String hint) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = findRecycler(soap);
        list.scrollToPosition(0);
        for (int i = 0; i < 40; i++, settle(30)) {
            for (EditText field : editTexts(list, new ArrayList<>())) if (hint.contentEquals(field.getHint())) return field;
            list.scrollBy(0, 300);
        }
        throw new AssertionError("No \"" + hint + "\" in the note");
    }
    /** An ended visit whose SOAP note the provider has signed, as the server would hold it. */
    static void signedVisit(String sessionId) throws Exception {
        TranscriptJobsTest.endedVisit(sessionId, "4" + sessionId.substring(1), "final", ",\"soap_signed_at\":\"@now-6000\"");
        stubControl("/_stub/resources", "{\"type\":\"SoapNote\",\"id\":\"" + sessionId + "\","
                + "\"attributes\":{\"final\":true,\"signed_at\":\"@now-6000\",\"chat_session_id\":\"" + sessionId + "\"},"
                + "\"relationships\":{\"chat_session\":\"ChatSession:" + sessionId + "\"},\"_owner\":\"1001\",\"_session\":\"" + sessionId + "\"}");
    }

    // Add an addendum note with attachments
    @Test
    public void addendumIsAddedToTheSignedNote() throws Exception {
        signedVisit("5932");
        // As the signed note's plan opens it (request code 29).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoapAddendumNoteActivity.class);
        intent.putExtra("session_id", "5932");
        SoapAddendumNoteActivity activity = open(SoapAddendumNoteActivity.class, intent);
        androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(com.evberen.mdhtexpress.R.id.toolbar);
        waitUntil("the toolbar's Add", 5000, () -> toolbar.getMenu().findItem(R.id.add) != null);
        MenuItem add = toolbar.getMenu().findItem(R.id.add);
        assertFalse("nothing to add yet", add.isEnabled());
        ((EditText) activity.findViewById(com.evberen.mdhtexpress.R.id.noteInput)).setText("Chest X-ray came back clear.");
        assertTrue(add.isEnabled());
        toolbar.getMenu().performIdentifierAction(R.id.add, 0);

        waitUntil("the screen to close", 15000, activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        SoapNote note = savedNote("5932", n -> n.getAddendumNotes() != null && !n.getAddendumNotes().isEmpty());
        assertEquals("Chest X-ray came back clear.", note.getAddendumNotes().get(0).getText());
    }

    // I view an attached lab result PDF, leave the app and come back: the viewer stays open; the addendum is sent with the file
    @Test
    @org.robolectric.annotation.Config(shadows = com.evberen.ActivitiesOpenTest.PdfRendererStandIn.class)
    public void viewedAttachmentIsStillSent() throws Exception {
        signedVisit("5947");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SoapAddendumNoteActivity.class);
        intent.putExtra("session_id", "5947");
        SoapAddendumNoteActivity activity = open(SoapAddendumNoteActivity.class, intent);
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);
        org.robolectric.Robolectric.setupContentProvider(PatientChartJobsTest.PickedFiles.class, "picked.files");
        android.net.Uri picked = android.net.Uri.parse("content://picked.files/a1c-results.pdf");
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream("%PDF-1.4".getBytes()));
        clickText(activity, "Attach lab test result (PDF)");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        ((ViewGroup) activity.findViewById(com.evberen.mdhtexpress.R.id.labTestsLayout)).getChildAt(0).findViewById(com.evberen.mdhtexpress.R.id.more).performClick();
        JobsScreens.tap(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "View"));
        org.robolectric.android.controller.ActivityController<?> viewer =
                org.robolectric.Robolectric.buildActivity(com.evberen.androidsdk.common.activity.PdfRenderCommonActivity.class, nextStarted()).setup();
        viewer.pause().stop().restart().start().resume();
        assertFalse("the viewer stays open", viewer.get().isFinishing());
        ((EditText) activity.findViewById(com.evberen.mdhtexpress.R.id.noteInput)).setText("A1c result attached.");
        ((androidx.appcompat.widget.Toolbar) activity.findViewById(com.evberen.mdhtexpress.R.id.toolbar)).getMenu().performIdentifierAction(R.id.add, 0);
        waitUntil("the screen to close", 15000, activity::isFinishing);
        SoapNote note = savedNote("5947", n -> n.getAddendumNotes() != null && !n.getAddendumNotes().isEmpty());
        assertEquals(1, note.getAddendumNotes().get(0).getFileAttachments().size());
    }

    // Write a doctor's note (work or school excuse)
    @Test
    public void doctorsNoteIsSentForTheVisit() throws Exception {
        signedVisit("5933");
        ChatSession[] session = new ChatSession[1];
        HopesClient.get().getChatSession("5933").subscribe(cs -> session[0] = cs);
        waitUntil("the visit", 15000, () -> session[0] != null);
        // As the SOAP plan's doctor-note action opens it (SunriseGenericActivity, request code 1001).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SunriseGenericActivity.class);
        intent.putExtras(SoapAddOrEditDoctorNoteFragment.buildArgument("5933", null, session[0].getExpert().getName()));
        intent.putExtra("fragment_name", SoapAddOrEditDoctorNoteFragment.class.getName());
        Activity activity = open(SunriseGenericActivity.class, intent);
        waitUntil("the note form", 15000, () -> findText(activity, "Submit") != null);
        // The header and the signature carry the provider's name with the degree from the basic profile.
        waitUntil("the provider's degree", 15000, () -> findText(activity, "Dana Reyes, MD") != null);
        List<String> texts = visibleTexts(activity);
        assertTrue(texts.toString(), texts.contains("Electronically signed by Dana Reyes, MD") && texts.contains("NPI: 1234567893"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("null")));

        writeDoctorsNote(activity, "Please excuse from work until Monday.");
        SoapNote note = savedNote("5933", n -> n.getDoctorsNotes() != null && !n.getDoctorsNotes().isEmpty());
        assertEquals(1, note.getDoctorsNotes().size());
    }

    /** Fills the doctor's note form (a work note) and submits it, confirming; the form closes with RESULT_OK. */
    private static void writeDoctorsNote(Activity activity, String text) throws Exception {
        ((Spinner) activity.findViewById(com.evberen.mdhtexpress.R.id.purpose_spinner)).setSelection(1);
        ((EditText) activity.findViewById(com.evberen.mdhtexpress.R.id.edtNotes)).setText(text);
        settle(100);
        clickText(activity, "Submit");
        waitUntil("the confirmation", 5000, () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog
                || ShadowDialog.getLatestDialog() instanceof AlertDialog);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        waitUntil("the screen to close", 15000, activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
    // Write summary notes for second-opinion and intro visits
    @Test
    public void secondOpinionSummaryIsWrittenAndSigned() throws Exception {
        TranscriptJobsTest.endedVisit("5934", "4934", "none", ",\"second_opinion\":true");
        ProviderTranscriptActivity activity = TranscriptJobsTest.openTranscript("5934");
        waitUntil("the visit to load", 15000, () -> findText(activity, "Chart") != null);
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.soap));
        waitUntil("the summary note", 15000, () -> activity.getSupportFragmentManager().findFragmentByTag("Soap") != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView() != null);
        View summary = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Soap")).getView();
        assertTrue(visibleTexts(summary).contains("Summary note"));
        // The note is made on the server for a visit that has none; then the summary is written and signed.
        savedNote("5934", n -> true);
        settle(500);
        ((EditText) summary.findViewById(com.evberen.mdhtexpress.R.id.summary_text)).setText("Agree with the diagnosis of viral bronchitis.");
        clickIn(summary, "Sign and close");
        waitUntil("the confirmation", 5000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        SoapNote note = savedNote("5934", SoapNote::isFinal);
        assertEquals("Agree with the diagnosis of viral bronchitis.", note.getAssessment().getSecondOpinionNotes());
        // The member's transcript of the visit shows the signed summary; the note has no after-visit summary, which the
        // enterprise's permissions, loaded as at launch, would show.
        CalendarEventJobsTest.fetch(com.evberen.androidsdk.common.util.GlobalVariables.getInstance(RuntimeEnvironment.getApplication()).updatePermissions());
        ChatSession signed = CalendarEventJobsTest.fetch(HopesClient.get().getChatSession("5934"));
        org.robolectric.android.controller.ActivityController<com.evberen.androidsdk.common.activity.TranscriptActivity> member =
                org.robolectric.Robolectric.buildActivity(com.evberen.androidsdk.common.activity.TranscriptActivity.class, new Intent()
                        .putExtra(com.evberen.androidsdk.common.activity.TranscriptActivity.EXTRA_CHAT_SESSION_MODEL, signed)).setup();
        TranscriptJobsTest.OPENED.add(member);
        waitUntil("the summary in the transcript", 15000, () -> findText(member.get(), "Agree with the diagnosis of viral bronchitis.") != null);
    }
    // Act after signing from a past visit's detail
    @Test
    public void signedVisitDetailOffersActionsAfterSigning() throws Exception {
        Activity history = visitHistory();
        // The seeded signed visit, told apart from this patient's other visits by its time, as a person reads it.
        String when = com.evberen.androidsdk.common.util.DateTimeUtil.getSunriseFriendlyTime(history,
                DashboardSteps.fetch(HopesClient.get().getChatSession("5001")).getStartTime().getTimeInMillis());
        androidx.recyclerview.widget.RecyclerView past = history.findViewById(com.evberen.mdhtexpress.R.id.pastRecyclerView);
        waitUntil("the signed visit", 15000, () -> reveal(past, when));
        assertTrue(visibleTexts(past).toString(), visibleTexts(past).contains("Signed"));
        clickText(history, when);
        Activity activity = open(com.evberen.androidsdk.common.view.VisitDetailActivity.class, nextStarted());
        waitUntil("the signed note", 15000, () -> visibleTexts(activity).stream().anyMatch(t -> t.startsWith("Signed off on")));
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(com.evberen.mdhtexpress.R.id.recyclerView);

        // Adding a medication or a lab test after signing, and an addendum, open the app's own links for this visit.
        tapInNote(rv, "Order prescription");
        assertTrue(nextLink().startsWith("htinternal:///internal/add_medication_post_soap_sign/5001?care_guide_id=5521&allow_prescription=true&post_soap_sign=true&geo_country=US&patient_id=2001"));
        tapInNote(rv, "Order lab test");
        assertTrue(nextLink().startsWith("htinternal:///internal/add_lab_test_post_soap_sign/5001?consult_geo_state=NY"));
        tapInNote(rv, "Add addendum");
        assertEquals("htinternal:///internal/add_addendum_note/5001", nextLink());

        // The prescription's fax failed: it is sent again.
        tapInNote(rv, "Prescriptions");
        View title = findText(rv, "Prescriptions");
        while (title.findViewById(com.evberen.mdhtexpress.R.id.menu) == null) title = (View) title.getParent();
        title.findViewById(com.evberen.mdhtexpress.R.id.menu).performClick();
        settle(100);
        // The options open in a popup window over the screen: "Resend" is offered (the fax failed) and tapped.
        View popup = null;
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(activity.getWindowManager())).getViews()) {
            if (findText(v, "Resend") != null) popup = v;
        }
        assertTrue("the options popup", popup != null);
        View item = findText(popup, "Resend");
        while (!(item.getParent() instanceof android.widget.ListView)) item = (View) item.getParent();
        android.widget.ListView options = (android.widget.ListView) item.getParent();
        int position = options.getPositionForView(item);
        assertTrue(options.getAdapter().isEnabled(position));
        options.performItemClick(item, position, options.getItemIdAtPosition(position));
        waitUntil("the fax to be sent again", 15000, () -> apiGetQuietly("/consult_prescriptions/5531.json").contains("\"status\":\"fax pending\""));

        // A public health report, confirmed first.
        tapInNote(rv, "Submit");
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        savedNote("5001", n -> n.getPublicHealthReport() != null);
        waitUntil("the report to show as submitted", 10000, () -> findText(activity, "Report submitted") != null);

        // A doctor's note: the form opens for this visit and the note reaches the server.
        tapInNote(rv, "Add doctor's note");
        Intent form = shadowOf(activity).getNextStartedActivityForResult().intent;
        Activity note = open(SunriseGenericActivity.class, form);
        waitUntil("the note form", 15000, () -> findText(note, "Dana Reyes, MD") != null);
        writeDoctorsNote(note, "Please excuse from work until Wednesday.");
        assertEquals("Please excuse from work until Wednesday.",
                savedNote("5001", n -> n.getDoctorsNotes() != null && !n.getDoctorsNotes().isEmpty()).getDoctorsNotes().get(0).getEditableText());
        // Back on the visit, the note is listed.
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null);
        waitUntil("the note in the visit", 10000, () -> reveal(rv, "Work note"));
    }

    // From the visit history an upcoming in-person visit is started, and opens as a consult
    @Test
    public void upcomingInPersonVisitStartsFromTheVisitHistory() throws Exception {
        Activity history = visitHistory();
        waitUntil("the upcoming visit", 15000, () -> findText(history, "Cough follow-up") != null);
        assertTrue(visibleTexts(history).toString(), visibleTexts(history).contains("In person visit\u30fbDana Reyes"));
        clickText(history, "Cough follow-up");
        String link = nextLink();
        assertTrue(link, link.startsWith("htinternal:///internal/consult/"));
        String started = JobsScreens.apiGet("/chat_sessions/" + link.substring(link.lastIndexOf('/') + 1) + ".json");
        assertTrue(started, started.contains("\"appointment_id\":\"5102\"") && started.contains("\"state\":\"in_progress\""));
        assertTrue(JobsScreens.apiGet("/appointments/5102.json").contains("\"status\":\"started\""));
    }

    /** Scrolls the visit's note to the text and taps it. */
    private static void tapInNote(androidx.recyclerview.widget.RecyclerView rv, String text) {
        reveal(rv, text);
        clickIn(rv, text);
    }

    /** Scrolls a list down, then up, until the text is on screen. */
    private static boolean reveal(androidx.recyclerview.widget.RecyclerView rv, String text) {
        // Steps shorter than the list's height, so no row is stepped over.
        for (int step : new int[]{150, -150}) {
            for (int i = 0; i < 80 && findText(rv, text) == null; i++) {
                rv.scrollBy(0, step);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(30));
            }
        }
        return findText(rv, text) != null;
    }

    /** The address of the next screen the app asks for, once it asks. */
    private static String nextLink() throws Exception {
        Intent[] next = new Intent[1];
        waitUntil("the next screen", 15000, () -> (next[0] = nextStarted()) != null);
        return String.valueOf(next[0].getData());
    }

    private static String apiGetQuietly(String path) {
        try {
            return JobsScreens.apiGet(path);
        } catch (Exception e) {
            return "";
        }
    }

    /** The visit history of the seeded patient, as the chart's "Visits" chevron opens it for the signed-in provider. */
    private static Activity visitHistory() throws Exception {
        // As the app does at launch: the provider's profile, which tells the provider's own visits apart.
        DashboardSteps.fetch(HopesClient.get().getExpertProfile());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.evberen.androidsdk.common.view.PatientVisitHistoryActivity.class);
        intent.putExtra("patient_id", "2001");
        intent.putExtra("is_provider", true);
        intent.putExtra("editable", true);
        return open(com.evberen.androidsdk.common.view.PatientVisitHistoryActivity.class, intent);
    }

    // Record vitals in the SOAP objective
    @Test
    public void vitalsRecordedInTheObjectiveAreSaved() throws Exception {
        Activity vitals = heartRateForm("5927");
        heartRateField(vitals).setText("72");
        assertEquals(72.0, savedHeartRate(vitals, "5927"), 0.001);
    }

    // A vital typed wrong is selected and typed over with the right value
    @Test
    public void vitalTypedOverItsSelectionIsSaved() throws Exception {
        Activity vitals = heartRateForm("5949");
        EditText heartRate = heartRateField(vitals);
        heartRate.setText("27");
        // As a keyboard puts the typed text in place of the selected one.
        heartRate.getText().replace(0, heartRate.length(), "72");
        assertEquals("72", heartRate.getText().toString());
        assertEquals(72.0, savedHeartRate(vitals, "5949"), 0.001);
    }

    /** An ended visit's note, opened at its objective's "Add Health metrics" form. */
    private static Activity heartRateForm(String sessionId) throws Exception {
        TranscriptJobsTest.endedVisit(sessionId, "4" + sessionId.substring(1), "none", "");
        ProviderTranscriptActivity activity = TranscriptJobsTest.openTranscript(sessionId);
        View soap = openSoap(activity);
        // The objective offers "Add Health metrics" further down the note.
        androidx.recyclerview.widget.RecyclerView list = findRecycler(soap);
        for (int i = 0; i < 30 && findText(list, "Add Health metrics") == null; i++) {
            list.scrollBy(0, 300);
            settle(30);
        }
        clickIn(soap, "Add Health metrics");
        Activity vitals = follow(5000);
        waitUntil("the vitals form", 5000, () -> findText(vitals, "Weight") != null);
        return vitals;
    }

    private static EditText heartRateField(Activity vitals) throws Exception {
        androidx.recyclerview.widget.RecyclerView rows = findRecycler(vitals.findViewById(android.R.id.content));
        for (int i = 0; i < 10 && findText(vitals, "Heart Rate") == null; i++) {
            rows.scrollBy(0, 200);
            settle(30);
        }
        View row = findText(vitals, "Heart Rate");
        while (editTexts(row, new ArrayList<>()).isEmpty()) row = (View) row.getParent();
        return editTexts(row, new ArrayList<>()).get(0);
    }

    /** Saves the form and reads the heart rate back from the server's note. */
    private static double savedHeartRate(Activity vitals, String sessionId) throws Exception {
        androidx.appcompat.widget.Toolbar toolbar = vitals.findViewById(com.evberen.mdhtexpress.R.id.toolbar);
        waitUntil("the Save action", 5000, () -> toolbar.getMenu().findItem(com.evberen.mdhtexpress.R.id.action_save) != null);
        toolbar.getMenu().performIdentifierAction(com.evberen.mdhtexpress.R.id.action_save, 0);

        waitUntil("the form to close", 15000, vitals::isFinishing);
        SoapNote note = savedNote(sessionId, n -> n.getObjective().getMetrics() != null && n.getObjective().getMetrics().containsKey("heart_rate"));
        return Double.parseDouble(note.getObjective().getMetrics().get("heart_rate").get(0).getConversionDetails().get(0).getValue());
    }
}
