package com.evberen.jobs;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.model.CarePathwayAction;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Section F of the jobs: the actions of a SOAP note's plan (prescriptions, lab orders, referral, follow-up, reminders, care plans). */
@RunWith(RobolectricTestRunner.class)
public class SoapPlanJobsTest {

    @Before
    public void setUp() throws Exception {
        launchAs(PROVIDER_EMAIL);
    }

    /** Signs in and loads what the app loads at launch: reference lists, permissions, the provider's own profile. */
    private static void launchAs(String email) throws Exception {
        signIn(email, PROVIDER_PASSWORD);
        boolean[] done = new boolean[3];
        // The first screen's locale check (as LoadingActivity attaches) comes before the reference lists load.
        com.evberen.androidsdk.common.util.LocaleHelper.onAttach(RuntimeEnvironment.getApplication());
        com.evberen.androidsdk.common.util.GlobalVariables globals = com.evberen.androidsdk.common.util.GlobalVariables.getInstance(RuntimeEnvironment.getApplication());
        globals.updateCache().subscribe(ok -> done[0] = true, e -> done[0] = true);
        globals.updatePermissions().subscribe(ok -> done[1] = true, e -> done[1] = true);
        com.evberen.androidsdk.api.HopesClient.get().getExpertProfile().subscribe(p -> done[2] = true, e -> done[2] = true);
        waitUntil("the launch data", 15000, () -> done[0] && done[1] && done[2]);
    }

    @After
    public void tearDown() {
        TranscriptJobsTest.closeOpened();
    }

    /** The SOAP note of a new ended visit, opened from its transcript once the server holds the note. */
    private static View openPlan(String sessionId, String extraAttributes) throws Exception {
        TranscriptJobsTest.endedVisit(sessionId, "4" + sessionId.substring(1), "none", extraAttributes);
        View soap = SoapJobsTest.openSoap(TranscriptJobsTest.openTranscript(sessionId));
        SoapJobsTest.savedNote(sessionId, n -> n.getPlans() != null && !n.getPlans().isEmpty());
        settle(300);
        return soap;
    }

    /** Scrolls the note's list from the top until the text shows; returns it or null. */
    private static View inNote(View soap, String text) throws InterruptedException {
        RecyclerView list = SoapJobsTest.findRecycler(soap);
        list.scrollToPosition(0);
        settle(30);
        View found = findText(list, text);
        for (int i = 0; i < 40 && found == null; i++) {
            list.scrollBy(0, 300);
            settle(30);
            found = findText(list, text);
        }
        return found;
    }

    /** Waits until the note's list shows the text (the plan reloads after each change). */
    private static void showsInNote(View soap, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (inNote(soap, text) == null) {
            if (System.currentTimeMillis() > end) throw new AssertionError("The note never showed \"" + text + "\"");
            settle(200);
        }
    }

    static void tapInNote(View soap, String text) throws InterruptedException {
        assertNotNull("No \"" + text + "\" in the note", inNote(soap, text));
        SoapJobsTest.clickIn(SoapJobsTest.findRecycler(soap), text);
        settle(100);
    }

    /** The page the note opened over its list (a plan action's form). */
    static View editPage(View soap) throws InterruptedException {
        DialogFragment note = (DialogFragment) ((ProviderTranscriptActivity) findActivity(soap))
                .getSupportFragmentManager().findFragmentByTag("Soap");
        Fragment[] page = new Fragment[1];
        waitUntil("the plan action's page", 5000, () -> (page[0] = note.getChildFragmentManager().findFragmentById(R.id.editPage)) != null
                && page[0].getView() != null && page[0].getView().isShown());
        return page[0].getView();
    }

    private static android.app.Activity findActivity(View v) {
        android.content.Context c = v.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof android.app.Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return (android.app.Activity) c;
    }

    /** The actions of the visit's own care plan as the server holds them, once they pass the test. */
    private static List<CarePathwayAction> planActions(String sessionId, Predicate<List<CarePathwayAction>> test) throws Exception {
        SoapNote note = SoapJobsTest.savedNote(sessionId, n -> n.getPlans() != null && !n.getPlans().isEmpty()
                && test.test(actionsOf(n)));
        return actionsOf(note);
    }

    private static List<CarePathwayAction> actionsOf(SoapNote note) {
        List<CarePathwayAction> list = note.getPlans().get(0).getCarePathwayActions();
        return list == null ? new ArrayList<>() : list;
    }

    private static CarePathwayAction ofType(List<CarePathwayAction> actions, String type) {
        for (CarePathwayAction a : actions) if (type.equals(a.getActionType())) return a;
        return null;
    }

    /** Types into the first visible text field under the view with the id (a field or its container). */
    static void type(View form, int id, String text) {
        View v = form.findViewById(id);
        EditText field = v instanceof EditText ? (EditText) v : JobsScreens.find(v, EditText.class);
        field.setText(text);
    }

    /** Opens the row's "more" menu in the note's plan and picks Edit or Delete. */
    private static void rowMenu(View soap, String rowText, int menuId, int iconId) throws InterruptedException {
        View row = inNote(soap, rowText);
        assertNotNull("No \"" + rowText + "\" in the plan", row);
        View icon = null;
        for (View up = row; icon == null && up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
            icon = up.findViewById(iconId);
        }
        assertTrue(icon.isShown());
        icon.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The row's menu is AppCompat's popup: a list in a popup window.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        android.widget.ListView items = JobsScreens.find(popup.getContentView(), android.widget.ListView.class);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == menuId) {
                items.performItemClick(items.getChildAt(i), i, items.getAdapter().getItemId(i));
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Picks the first result showing the text in a search opened over the form, after typing the query. */
    private static void pickFromSearch(View form, String query, String result) throws Exception {
        View search = form.findViewById(com.evberen.mdhtexpress.R.id.childContainer);
        waitUntil("the search", 5000, () -> search.isShown() && JobsScreens.find(search, EditText.class) != null);
        JobsScreens.find(search, EditText.class).setText(query);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil("\"" + result + "\" in the results", 15000, () -> findText(search, result) != null);
        SoapJobsTest.clickIn(search, result);
        waitUntil("the search to close", 5000, () -> !search.isShown());
    }

    /** Picks the dose and how often from the prescription form's lists and types how many days. */
    private static void fillDose(View form, String dose, String frequency, String days) throws Exception {
        form.findViewById(com.evberen.mdhtexpress.R.id.doseNumberSpinner).performClick();
        settle(100);
        pickRow(form, dose);
        form.findViewById(com.evberen.mdhtexpress.R.id.frequencySpinner).performClick();
        settle(100);
        pickRow(form, frequency);
        ((EditText) form.findViewById(com.evberen.mdhtexpress.R.id.durationInput)).setText(days);
    }

    /** Picks the row showing the text in a picker list opened over the form. */
    private static void pickRow(View form, String text) throws Exception {
        View picker = form.findViewById(com.evberen.mdhtexpress.R.id.childContainer);
        waitUntil("\"" + text + "\" in the picker", 5000, () -> picker.isShown() && findText(picker, text) != null);
        android.widget.ListView list = JobsScreens.find(picker, android.widget.ListView.class);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (findText(row, text) != null) {
                // A row takes the tap itself where it listens for one, else the list does.
                if (row.hasOnClickListeners()) row.performClick();
                else list.performItemClick(row, list.getFirstVisiblePosition() + i, list.getAdapter().getItemId(i));
                break;
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        waitUntil("the picker to close", 5000, () -> !picker.isShown());
    }

    // Prescribe medication
    @Test
    public void prescriptionIsAddedToThePlanAfterTheFaxPrompt() throws Exception {
        // A provider who has no fax number yet, with an ended visit of theirs.
        launchAs("colleague@example.com");
        stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"5928\",\"attributes\":{\"state\":\"ended\",\"display_state\":\"ended\","
                + "\"consult_type\":\"video\",\"reason_for_visit\":\"Sore throat\",\"patient_id\":\"2001\",\"chat_room_id\":\"4928\",\"consult_geo_state\":\"NY\","
                + "\"start_time\":\"@now-7200\",\"end_time\":\"@now-6600\",\"soap_note_status\":\"none\"},\"relationships\":{\"patient\":\"Person:2001\","
                + "\"expert\":\"Expert:1002\",\"assigned_expert\":\"Expert:1002\",\"chat_room\":\"ChatRoom:4928\"},\"_owner\":\"1002\"}");
        View soap = SoapJobsTest.openSoap(TranscriptJobsTest.openTranscript("5928"));
        SoapJobsTest.savedNote("5928", n -> n.getPlans() != null && !n.getPlans().isEmpty());
        settle(300);

        // The first order asks for a fax number first; the provider goes on without one.
        JobsScreens.forgetStartedScreens();
        tapInNote(soap, "Order prescription");
        assertEquals(com.evberen.sunrise.view.activity.AddFaxRequestActivity.class.getName(), nextStarted().getComponent().getClassName());
        tapInNote(soap, "Order prescription");
        View form = editPage(soap);
        // Next with no medication says so and sends nothing.
        SoapJobsTest.clickIn(form, "Next");
        assertTrue(form.isShown());
        assertTrue(planActions("5928", List::isEmpty).isEmpty());

        // The drug from its search, then its strength, dose and frequency from their pickers.
        form.findViewById(com.evberen.mdhtexpress.R.id.medicationInput).performClick();
        settle(100);
        pickFromSearch(form, "Lisin", "Lisinopril tablet");
        // Lisinopril comes in two strengths: the strength field takes a tap.
        android.widget.TextView strength = form.findViewById(com.evberen.mdhtexpress.R.id.strengthSpinner);
        assertTrue(strength.isShown() && strength.isEnabled());
        strength.performClick();
        settle(100);
        pickRow(form, "20 mg");
        waitUntil("the drug's details", 15000, () -> "Tablet".contentEquals(((android.widget.TextView) form.findViewById(com.evberen.mdhtexpress.R.id.doseFormSpinner)).getText()));
        // The medication field names the drug, the strength field the strength chosen.
        assertEquals("Lisinopril tablet", ((android.widget.TextView) form.findViewById(com.evberen.mdhtexpress.R.id.medicationInput)).getText().toString());
        assertEquals("20 mg", strength.getText().toString());
        // Next with no days says how many it takes and sends nothing.
        fillDose(form, "2", "Twice a day", "");
        SoapJobsTest.clickIn(form, "Next");
        // The notice shows once the one before it (no medication) has had its time.
        View screen = form.getRootView();
        waitUntil("the days error", 15000, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return findText(screen, "Enter a duration of 1 to 90 days") != null;
        });
        assertTrue(form.isShown());
        assertTrue(planActions("5928", List::isEmpty).isEmpty());
        ((EditText) form.findViewById(com.evberen.mdhtexpress.R.id.durationInput)).setText("4");
        // The sig and the quantity come back from the server for that dose.
        EditText sig = form.findViewById(com.evberen.mdhtexpress.R.id.additionalSigInput);
        waitUntil("the suggested sig", 15000, () -> sig.getText().toString().equals("Take 2 tablets by mouth twice a day"));
        assertEquals("16", ((EditText) form.findViewById(com.evberen.mdhtexpress.R.id.dispenseInput)).getText().toString());
        form.findViewById(com.evberen.mdhtexpress.R.id.refillAdd).performClick();
        SoapJobsTest.clickIn(form, "Next");

        CarePathwayAction rx = planActions("5928", l -> l.size() == 1).get(0);
        assertEquals("take_medications", rx.getActionType());
        assertEquals("1814", rx.getMedicationInformation().getDrugId());
        assertEquals("bid", rx.getMedicationInformation().getFrequency());
        assertEquals(16, rx.getMedicationInformation().getDispenseNumber());
        assertEquals(1, rx.getMedicationInformation().getNumRefills());
        assertEquals("Take 2 tablets by mouth twice a day", rx.getMedicationInformation().getAdditionalSig());
        // The server dates the prescription and names the unit the dispensed count is in.
        long written = rx.getMedicationInformation().getWrittenDate();
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - written) < 600);
        assertEquals("tablets", rx.getMedicationInformation().getDrugPackagingName());
        showsInNote(soap, "Lisinopril 20 mg tablet");
        View row = (View) inNote(soap, "Lisinopril 20 mg tablet").getParent();
        assertNotNull(findText(row, "16 tablets"));
        android.widget.TextView date = row.findViewById(com.evberen.androidsdk.common.R.id.dateInfo);
        assertTrue(date.isShown());
        assertEquals(com.evberen.androidsdk.common.util.DateTimeUtil.getPrescriptionDateTime(written * 1000), date.getText().toString());

        // A second drug, Ibuprofen, comes in one strength: the form fills it and its dose form, and the strength can't be changed.
        tapInNote(soap, "Order prescription");
        View second = editPage(soap);
        second.findViewById(com.evberen.mdhtexpress.R.id.medicationInput).performClick();
        settle(100);
        pickFromSearch(second, "Ibup", "Ibuprofen tablet");
        waitUntil("the drug's details", 15000, () -> "Tablet".contentEquals(((android.widget.TextView) second.findViewById(com.evberen.mdhtexpress.R.id.doseFormSpinner)).getText()));
        android.widget.TextView oneStrength = second.findViewById(com.evberen.mdhtexpress.R.id.strengthSpinner);
        assertEquals("400 mg", oneStrength.getText().toString());
        assertFalse(oneStrength.isEnabled());
        fillDose(second, "1", "Once a day", "5");
        EditText secondSig = second.findViewById(com.evberen.mdhtexpress.R.id.additionalSigInput);
        waitUntil("the suggested sig", 15000, () -> secondSig.getText().toString().startsWith("Take 1 tablet by mouth"));
        SoapJobsTest.clickIn(second, "Next");
        CarePathwayAction ibuprofen = null;
        for (CarePathwayAction a : planActions("5928", l -> l.size() == 2)) if ("1812".equals(a.getMedicationInformation().getDrugId())) ibuprofen = a;
        assertEquals("qd", ibuprofen.getMedicationInformation().getFrequency());
        assertEquals(5, ibuprofen.getMedicationInformation().getDispenseNumber());
        showsInNote(soap, "Ibuprofen 400 mg tablet");
        assertNotNull(inNote(soap, "Lisinopril 20 mg tablet"));
    }

    // Order lab tests
    @Test
    public void labTestsOrderedForTheVisitJoinThePlan() throws Exception {
        View soap = openPlan("5929", ",\"consult_lab_test_enabled\":true,\"consult_geo_state\":\"NY\"");
        tapInNote(soap, "Order lab test");
        View form = editPage(soap);
        android.view.ViewGroup rows = form.findViewById(com.evberen.mdhtexpress.R.id.la_order_container);
        // Submitting a row with no test marks it required and sends nothing.
        View submit = form.findViewById(com.evberen.mdhtexpress.R.id.submit_tv);
        assertTrue(submit.isEnabled());
        SoapJobsTest.clickIn(form, "Submit");
        assertTrue(rows.getChildAt(0).findViewById(com.evberen.mdhtexpress.R.id.lab_test_error_tv).isShown());
        assertTrue(form.isShown());

        // Two tests, each picked from the lab test search, with when to take them.
        String[][] tests = {{"blood count", "Complete blood count", "1"}, {"A1c", "Hemoglobin A1c", "2"}};
        for (int i = 0; i < tests.length; i++) {
            if (i > 0) SoapJobsTest.clickIn(form, "+ Add lab test");
            View row = rows.getChildAt(i);
            row.findViewById(com.evberen.mdhtexpress.R.id.lab_test_input).performClick();
            settle(100);
            pickFromSearch(form, tests[i][0], tests[i][1]);
            assertEquals(tests[i][1], ((android.widget.TextView) row.findViewById(com.evberen.mdhtexpress.R.id.lab_test_input)).getText().toString());
            type(row, com.evberen.mdhtexpress.R.id.test_within_number, tests[i][2]);
        }
        type(rows.getChildAt(1), com.evberen.mdhtexpress.R.id.special_instructions_input, "Fasting sample");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(submit.isEnabled());
        SoapJobsTest.clickIn(form, "Submit");

        List<CarePathwayAction> ordered = planActions("5929", l -> l.size() == 2);
        assertEquals("1900", ordered.get(0).getLabOrderInformation().getValue());
        assertEquals("1902", ordered.get(1).getLabOrderInformation().getValue());
        assertEquals("Fasting sample", ordered.get(1).getDescription());
        waitUntil("the order's confirmation", 15000, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        showsInNote(soap, "Complete blood count");
        showsInNote(soap, "Hemoglobin A1c");
    }

    // Add a referral, follow-up or patient reminder to the plan
    @Test
    public void referralFollowUpAndRemindersAreAddedEditedAndDeleted() throws Exception {
        View soap = openPlan("5930", "");

        // Referral: its icon sits beside the words; saving it empty names what is missing and sends nothing.
        View words = inNote(soap, "Add referral"), icon = ((View) words.getParent()).findViewById(com.evberen.mdhtexpress.R.id.icon);
        int[] iconAt = new int[2], wordsAt = new int[2];
        icon.getLocationOnScreen(iconAt);
        words.getLocationOnScreen(wordsAt);
        assertTrue(iconAt[0] + icon.getWidth() <= wordsAt[0] && Math.abs(iconAt[1] + icon.getHeight() / 2 - wordsAt[1] - words.getHeight() / 2) < icon.getHeight() / 2);
        tapInNote(soap, "Add referral");
        View form = editPage(soap);
        SoapJobsTest.clickIn(form, "Save");
        assertNotNull(((EditText) form.findViewById(com.evberen.mdhtexpress.R.id.fieldNameInput)).getError());
        assertTrue(form.isShown());
        // The specialty comes from its search.
        form.findViewById(com.evberen.mdhtexpress.R.id.fieldNameInput).performClick();
        settle(100);
        View search = form.findViewById(com.evberen.mdhtexpress.R.id.childContainer);
        waitUntil("the specialty search", 5000, () -> JobsScreens.find(search, EditText.class) != null);
        JobsScreens.find(search, EditText.class).setText("Derma");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil("the specialty", 15000, () -> findText(search, "Dermatology") != null);
        SoapJobsTest.clickIn(search, "Dermatology");
        waitUntil("the chosen specialty", 5000, () -> "Dermatology".equals(
                ((EditText) form.findViewById(com.evberen.mdhtexpress.R.id.fieldNameInput)).getText().toString()));
        type(form, com.evberen.mdhtexpress.R.id.referral_reason_input, "Itchy rash on both arms");
        type(form, com.evberen.mdhtexpress.R.id.appointment_time_number, "3");
        assertTrue(planActions("5930", List::isEmpty).isEmpty());
        SoapJobsTest.clickIn(form, "Save");
        CarePathwayAction referral = ofType(planActions("5930", l -> l.size() == 1), "talk_to_doctor");
        assertEquals("talk_to_a_specialist", referral.getDoctorInformation().getSubType());
        assertEquals("303", referral.getDoctorInformation().getValue());
        assertEquals("Itchy rash on both arms", referral.getImportance());
        showsInNote(soap, "Itchy rash on both arms");

        // Editing the referral changes its reason.
        rowMenu(soap, "Itchy rash on both arms", com.evberen.mdhtexpress.R.id.edit, com.evberen.mdhtexpress.R.id.optionIcon);
        View edit = editPage(soap);
        assertEquals("Dermatology", ((EditText) edit.findViewById(com.evberen.mdhtexpress.R.id.fieldNameInput)).getText().toString());
        type(edit, com.evberen.mdhtexpress.R.id.referral_reason_input, "Rash spreading to the chest");
        SoapJobsTest.clickIn(edit, "Save");
        planActions("5930", l -> l.size() == 1 && "Rash spreading to the chest".equals(l.get(0).getImportance()));

        // A follow-up for test results in two weeks.
        tapInNote(soap, "Recommend follow up");
        View followUp = editPage(soap);
        ((android.widget.Spinner) followUp.findViewById(com.evberen.mdhtexpress.R.id.category_spinner)).setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(followUp, com.evberen.mdhtexpress.R.id.reason_for_visit_input, "Review the blood results");
        SoapJobsTest.clickIn(followUp, "Save");
        List<CarePathwayAction> actions = planActions("5930", l -> l.size() == 2);
        CarePathwayAction follow = null;
        for (CarePathwayAction a : actions) if ("talk_to_author".equals(a.getDoctorInformation() == null ? null : a.getDoctorInformation().getSubType())) follow = a;
        assertEquals("test_results", follow.getCategory());
        assertEquals("2", follow.getStartInformation().getValue());
        assertEquals("weeks", follow.getStartInformation().getUnit());
        showsInNote(soap, "Review the blood results");
        // Each of the follow-up's titles stands beside its value.
        View followUpRow = inNote(soap, "Review the blood results");
        while (findText(followUpRow, "Starts") == null) followUpRow = (View) followUpRow.getParent();
        PatientChartJobsTest.beside(followUpRow, "Starts", "In 2 weeks");
        PatientChartJobsTest.beside(followUpRow, "Reason for visit", "Review the blood results");

        // Two patient reminders.
        for (String name : new String[]{"Drink plenty of water", "Avoid scratching"}) {
            tapInNote(soap, "Add patient reminder");
            View reminder = editPage(soap);
            type(reminder, com.evberen.mdhtexpress.R.id.reminder_name_input, name);
            type(reminder, com.evberen.mdhtexpress.R.id.start_in_number, "1");
            SoapJobsTest.clickIn(reminder, "Save");
            showsInNote(soap, name);
        }
        // One of a unit reads in the singular.
        assertNotNull(inNote(soap, "In 1 day"));
        assertNull(inNote(soap, "In 1 days"));
        assertEquals(2, planActions("5930", l -> l.size() == 4).stream().filter(a -> "other_action".equals(a.getActionType())).count());

        // Deleting the referral asks first, then takes it off the plan.
        rowMenu(soap, "Rash spreading to the chest", com.evberen.mdhtexpress.R.id.delete, com.evberen.mdhtexpress.R.id.optionIcon);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(ofType(planActions("5930", l -> l.size() == 3), "talk_to_doctor").getDoctorInformation().getSubType().equals("talk_to_author"));
        waitUntil("the referral off the plan", 15000, () -> {
            try { return inNote(soap, "Add referral") != null && inNote(soap, "Rash spreading to the chest") == null; } catch (InterruptedException e) { return false; }
        });
        assertNotNull(inNote(soap, "Drink plenty of water"));
    }
}
