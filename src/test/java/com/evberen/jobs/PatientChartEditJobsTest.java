/*
 * Edits a patient's chart as a provider would and checks each change on the server and, mostly,
 * again after the chart reloads. Sections of the info tab are opened through `openInfoSection`.
 * Sub-screens started by a tap are followed with `follow`, filled in with `type`, `tapButton` and
 * `pick`, and their results are passed back to the chart with `returnResult`. The chart saves only
 * after it receives that result. Server state is seeded through stub control posts and read back
 * with `api`; `names` turns a health profile's references into item names. The real spinner
 * selection property is set before each test and cleared after it.
 */
package com.evberen.jobs;

import static com.evberen.jobs.PatientChartJobsTest.clickIn;
import static com.evberen.jobs.PatientChartJobsTest.api;
import static com.evberen.jobs.PatientChartJobsTest.infoTab;
import static com.evberen.jobs.PatientChartJobsTest.openChart;
import static com.evberen.jobs.PatientChartJobsTest.scrollTo;
import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.activity.PatientChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Edits in the patient chart against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatientChartEditJobsTest {

    /**
     * Runs before each test: signs in and switches spinners to report a selection only when they
     * lay out again.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
        // Spinners tell of a selection as a device does (on layout), not at once with any position.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Clears the spinner property, so later test classes in the same JVM get the default spinner
     * behaviour.
     */
    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // Edit patient contact: emergency contact, address (with the states list)
    @Test
    public void contactEditsAreSavedOnTheServer() throws Exception {
        // Opens the chart by patient name and waits for the info tab's "About" row, which shows
        // that the patient's info has loaded.
        PatientChartActivity chart = openChart("Alex Morgan");
        RecyclerView info = infoTab(chart);
        waitUntil("the patient info", 10000, () -> findText(info, "About") != null);
        // The contact section starts collapsed, so it is expanded before its Add rows can be
        // scrolled to.
        expand(info, "Contact");
        scrollTo(info, "Add emergency contact");
        clickIn(info, "Add emergency contact");
        // The tap starts the contact form for a result; `follow` returns that started screen.
        Activity contact = follow(5000);
        // Saving with nothing filled in shows what is required and returns nothing.
        tapButton(contact, "Save");
        // Saving an empty form has to keep the screen open and show "Required"; no result may go
        // back to the chart.
        assertFalse(contact.isFinishing());
        assertTrue(visibleTexts(contact).contains("Required"));
        // `type` asserts that each field is shown before it sets the text.
        type(contact, com.evberen.androidsdk.common.R.id.name, "Jordan Morgan");
        type(contact, com.evberen.androidsdk.common.R.id.phoneNumber, "5550199");
        type(contact, com.evberen.androidsdk.common.R.id.relationship, "Sister");
        tapButton(contact, "Save");
        // The chart saves the contact only after it receives the form's result, so the server is
        // polled only after this hand-back.
        returnResult(chart, contact);
        waitUntil("the server to hold the emergency contact", 10000,
                () -> api("/users/2001/basic_profile.json").contains("\"relationship\":\"Sister\""));
        // The chart shows a contact as the name followed by the relationship in parentheses.
        waitUntil("the chart to show it", 5000, () -> visibleTexts(info).toString().contains("Jordan Morgan (Sister)"));

        scrollTo(info, "Add address");
        clickIn(info, "Add address");
        Activity address = follow(5000);
        // Country index 1 is picked first, because the state spinner's list depends on the
        // country.
        Spinner country = address.findViewById(com.evberen.androidsdk.common.R.id.spinnerCountry);
        country.setSelection(1);
        // Lets the spinner lay out again, so it reports the new selection and the states load.
        settle(100);
        Spinner state = address.findViewById(com.evberen.androidsdk.common.R.id.spinnerState);
        // Waits until the state list holds three entries; index 2 is the pick that the server
        // check below expects as "TX".
        waitUntil("the states of the United States", 10000, () -> state.getAdapter() != null && state.getCount() == 3);
        state.setSelection(2);
        settle(100);
        type(address, com.evberen.androidsdk.common.R.id.editAddress1, "12 Elm St");
        type(address, com.evberen.androidsdk.common.R.id.editCity, "Austin");
        type(address, com.evberen.androidsdk.common.R.id.editPostalCode, "73301");
        tapButton(address, "Save");
        returnResult(chart, address);
        waitUntil("the server to hold the address", 10000,
                () -> api("/users/2001/basic_profile.json").contains("\"state\":\"TX\""));
        // The chart joins the address into one line: street, city, state and postal code, then the
        // country.
        waitUntil("the chart to show it", 5000, () -> visibleTexts(info).contains("12 Elm St, Austin, TX 73301, US"));
        // The server holds both as the patient's contact information, and the chart shows them as it loads again.
        com.google.gson.JsonObject held = com.google.gson.JsonParser.parseString(api("/users/2001/basic_profile.json")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("attributes").getAsJsonObject("contact_information");
        // The server keeps emergency contacts as an array; the one just added is its first entry.
        assertEquals("Jordan Morgan", held.getAsJsonArray("emergency_contacts").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals("Austin", held.getAsJsonObject("address").get("city").getAsString());
        // Reopening the chart reloads everything from the server, so this checks what was stored
        // and not only the earlier on-screen state.
        RecyclerView reloaded = openInfoSection("Alex Morgan", "Contact");
        scrollTo(reloaded, "Emergency contact");
        assertTrue(visibleTexts(reloaded).toString(), visibleTexts(reloaded).contains("12 Elm St, Austin, TX 73301, US")
                && visibleTexts(reloaded).toString().contains("Jordan Morgan (Sister)"));
        // Once an address and an emergency contact exist, neither Add row is offered any more.
        assertNull(findText(reloaded, "Add address"));
        assertNull(findText(reloaded, "Add emergency contact"));
    }

    // Manage the health record lists: allergies (add two, edit one, remove one), conditions and symptoms, medications, procedures
    @Test
    public void healthRecordListsAreAddedEditedAndRemoved() throws Exception {
        // Riley entered two allergies in the patient app: those the chart lets the provider edit and remove.
        stubControl("/_stub/resources", "{\"type\":\"HealthProfile::Allergy\",\"id\":\"9801\",\"attributes\":"
                + "{\"name\":\"Latex\",\"notes\":\"Itching\",\"ht_source\":\"self-entered\"}}");
        // Each stub control post adds one resource to the server; these two allergies are marked
        // as entered by the patient.
        stubControl("/_stub/resources", "{\"type\":\"HealthProfile::Allergy\",\"id\":\"9802\",\"attributes\":"
                + "{\"name\":\"Pollen\",\"ht_source\":\"self-entered\"}}");
        // The profile places allergy 9801 among current allergies and 9802 among past ones and
        // leaves every other list empty, so later list checks see only the items this test adds.
        stubControl("/_stub/resources", "{\"type\":\"HealthProfile\",\"id\":\"2003\",\"relationships\":{\"person\":\"Person:2003\","
                + "\"current_allergies\":[\"HealthProfile::Allergy:9801\"],\"past_allergies\":[\"HealthProfile::Allergy:9802\"],"
                + "\"current_medications\":[],\"past_medications\":[],\"current_conditions\":[],\"past_conditions\":[],"
                + "\"current_symptoms\":[],\"past_symptoms\":[],\"treatments\":[],\"vaccinations\":[],\"family_history\":[]}}");
        // The first add also checks that Update refuses to run before current or past is chosen.
        RecyclerView info = openInfoSection("Riley Chen", "Allergies");
        addHealthRecordItem(info, "Pen", "Penicillin", "Current", true);
        addHealthRecordItem(info, "Pea", "Peanuts", "Past", false);
        // Both new allergies must reach the server before the existing ones are edited.
        waitUntil("the server to hold both", 10000, () -> {
            String hp = api("/users/2003/health_profile.json");
            return hp.contains("Penicillin") && hp.contains("Peanuts");
        });

        scrollTo(info, "Latex");
        clickIn(info, "Latex");
        Activity edit = follow(5000);
        // The edit screen opens with the allergy's stored notes already filled in.
        assertEquals("Itching", ((EditText) edit.findViewById(com.evberen.androidsdk.common.R.id.edtNotes)).getText().toString());
        type(edit, com.evberen.androidsdk.common.R.id.edtNotes, "Hives");
        tapButton(edit, "Update");
        // The info list's context is the chart activity, which is the screen waiting for the
        // edit's result.
        returnResult((Activity) info.getContext(), edit);
        scrollTo(info, "Pollen");
        // The name's parent view is the row, and the delete icon is looked up inside that row.
        View row = (View) findText(info, "Pollen").getParent();
        View remove = row.findViewById(com.evberen.androidsdk.common.R.id.deleteIcon);
        assertTrue(remove.isShown());
        remove.performClick();
        // The removal is sent when the icon is tapped; there is no result to hand back, so the
        // test only lets work run and then polls.
        settle(300);
        // The edited note must be stored and the removed allergy must be gone, checked in one
        // poll.
        waitUntil("the server to hold the change", 10000, () -> {
            String hp = api("/users/2003/health_profile.json");
            return hp.contains("Hives") && !hp.contains("Pollen");
        });
        // The chart as it loads again.
        RecyclerView reloaded = openInfoSection("Riley Chen", "Allergies");
        // Each item is scrolled to before it is looked up, because a RecyclerView holds views only
        // for the rows laid out on screen.
        for (String shown : new String[]{"Penicillin", "Peanuts", "Latex", "Hives"}) {
            scrollTo(reloaded, shown);
            assertNotNull(shown, findText(reloaded, shown));
        }
        assertNull(findText(reloaded, "Pollen"));

        // A condition and a symptom from the one search, then two medications.
        RecyclerView conditions = openInfoSection("Riley Chen", "Conditions & symptoms");
        // Conditions and symptoms come from one search; "Current" files Asthma as a current
        // condition and "Past" files Headache as a past symptom, as the list check below requires.
        addHealthRecordItem(conditions, "asth", "Asthma", "Current", false);
        addHealthRecordItem(conditions, "head", "Headache", "Past", false);
        RecyclerView medications = openInfoSection("Riley Chen", "Medications");
        addHealthRecordItem(medications, "ibup", "Ibuprofen", "Currently taking this", false);
        addHealthRecordItem(medications, "metf", "Metformin", "Currently taking this", false);
        // A procedure is neither current nor past.
        addHealthRecordItem(openInfoSection("Riley Chen", "Treatments & procedures"), "arthro", "Knee arthroscopy", null, false);
        // Each row names a server list and then the items it must hold in order; for example,
        // current_medications must give exactly Ibuprofen, then Metformin.
        String[][] lists = {{"current_conditions", "Asthma"}, {"past_symptoms", "Headache"}, {"current_medications", "Ibuprofen", "Metformin"},
                {"treatments", "Knee arthroscopy"}};
        waitUntil("the server to hold them in their lists", 10000, () -> {
            com.google.gson.JsonObject hp = com.google.gson.JsonParser.parseString(api("/users/2003/health_profile.json")).getAsJsonObject();
            // `subList(1, length)` drops the list name; the comparison is order-sensitive, and an
            // extra or missing item fails the poll.
            for (String[] list : lists) if (!names(hp, list[0]).equals(java.util.Arrays.asList(list).subList(1, list.length))) return false;
            return true;
        });
        // Each row names a chart section and then the items that the reloaded section must show.
        String[][] sections = {{"Conditions & symptoms", "Asthma", "Headache"}, {"Medications", "Ibuprofen", "Metformin"},
                {"Treatments & procedures", "Knee arthroscopy"}};
        for (String[] section : sections) {
            RecyclerView again = openInfoSection("Riley Chen", section[0]);
            // `copyOfRange` skips the section title in position 0.
            for (String shown : java.util.Arrays.copyOfRange(section, 1, section.length)) {
                scrollTo(again, shown);
                assertNotNull(shown, findText(again, shown));
            }
        }
    }

    // A search typed and cleared before its answer comes leaves the list empty
    @Test
    public void clearedHealthRecordSearchStaysEmpty() throws Exception {
        // Uses the allergies search screen, with no extra server state.
        RecyclerView info = openInfoSection("Riley Chen", "Allergies");
        scrollTo(info, "Add");
        clickIn(info, "Add");
        Activity add = follow(5000);
        EditText search = add.findViewById(com.evberen.androidsdk.common.R.id.searchView);
        // The text is typed and cleared at once, so any search answer for the typed text arrives
        // after the box is already empty.
        search.setText("Pen");
        search.setText("");
        // Two seconds give any late answer time to arrive before the list is checked.
        settle(2000);
        // A late answer must not refill the list: it stays at zero rows.
        assertEquals(0, ((android.widget.ListView) add.findViewById(com.evberen.androidsdk.common.R.id.listView)).getCount());
    }

    // An allergy the patient entered without a date shows its notes in the list
    @Test
    public void healthRecordItemWithoutDateShowsItsNotes() throws Exception {
        // One allergy with notes and no date, seeded with the profile that lists it as the
        // patient's only current allergy.
        stubControl("/_stub/resources", "{\"type\":\"HealthProfile::Allergy\",\"id\":\"9803\",\"attributes\":"
                + "{\"name\":\"Mold\",\"notes\":\"Sneezing\",\"ht_source\":\"self-entered\"}}");
        stubControl("/_stub/resources", "{\"type\":\"HealthProfile\",\"id\":\"2003\",\"relationships\":{\"person\":\"Person:2003\","
                + "\"current_allergies\":[\"HealthProfile::Allergy:9803\"],\"past_allergies\":[],"
                + "\"current_medications\":[],\"past_medications\":[],\"current_conditions\":[],\"past_conditions\":[],"
                + "\"current_symptoms\":[],\"past_symptoms\":[],\"treatments\":[],\"vaccinations\":[],\"family_history\":[]}}");
        RecyclerView info = openInfoSection("Riley Chen", "Allergies");
        scrollTo(info, "Mold");
        // Its notes must be shown in the list even though there is no date to show.
        assertNotNull(findText(info, "Sneezing"));
    }

    /** The names of the items in one of a health profile's lists, as the server holds them. */
    static java.util.List<String> names(com.google.gson.JsonObject healthProfile, String list) {
        // For each reference in the profile's relationships for the named list, scans `included`
        // for an entry with the same id and type and adds that entry's name. The output follows
        // the order of the references; a reference with no included entry adds nothing, and two
        // matching entries add the name twice. Gson compares the ids and types by value.
        java.util.List<String> out = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement ref : healthProfile.getAsJsonObject("data").getAsJsonObject("relationships").getAsJsonObject(list).getAsJsonArray("data")) {
            for (com.google.gson.JsonElement item : healthProfile.getAsJsonArray("included")) {
                if (item.getAsJsonObject().get("id").equals(ref.getAsJsonObject().get("id")) && item.getAsJsonObject().get("type").equals(ref.getAsJsonObject().get("type"))) {
                    out.add(item.getAsJsonObject().getAsJsonObject("attributes").get("name").getAsString());
                }
            }
        }
        return out;
    }

    // Set lifestyle: a list row (dietary restrictions)
    @Test
    public void lifestyleAnswersAreSavedOnTheServer() throws Exception {
        RecyclerView info = openInfoSection("Alex Morgan", "Lifestyle");
        scrollTo(info, "Add dietary restrictions");
        clickIn(info, "Add dietary restrictions");
        Activity diet = follow(5000);
        android.widget.ListView options = diet.findViewById(com.evberen.androidsdk.common.R.id.listView);
        // The label at child 1 is checked before the click, so a change in the option order fails
        // here and does not store another answer.
        assertEquals("Vegetarian", ((android.widget.TextView) options.getChildAt(1).findViewById(com.evberen.androidsdk.common.R.id.txtTitle)).getText().toString());
        // Clicks the option at position 1, passing that option's row view.
        options.performItemClick(options.getChildAt(1), 1, 1);
        tapButton(diet, "Add");
        returnResult((Activity) info.getContext(), diet);
        waitUntil("the server to hold the dietary restriction", 10000,
                () -> api("/users/2001/health_profile.json").contains("\"dietary_restriction\":[\"vegetarian\"]"));
        scrollTo(info, "Dietary restrictions");
        assertNotNull(findText(info, "Vegetarian"));
    }

    // Set lifestyle: the spinner rows (alcohol, tobacco)
    @Test
    public void lifestyleSpinnerAnswersAreSaved() throws Exception {
        RecyclerView info = openInfoSection("Alex Morgan", "Lifestyle");
        scrollTo(info, "Tobacco");
        // `pick` selects by the shown label; the spinner reports it as it lays out again, and the
        // section then saves the answer.
        pick(info.findViewById(com.evberen.androidsdk.common.R.id.spinner_alcohol), "Socially");
        pick(info.findViewById(com.evberen.androidsdk.common.R.id.spinner_tobacco), "Former");
        waitUntil("the server to hold both answers", 10000, () -> {
            String hp = api("/users/2001/health_profile.json");
            return hp.contains("\"alcohol\":\"socially\"") && hp.contains("\"tobacco\":\"former\"");
        });
        RecyclerView reloaded = openInfoSection("Alex Morgan", "Lifestyle");
        scrollTo(reloaded, "Tobacco");
        // Reopened, each spinner must show the stored answer as its selected item.
        assertEquals("Socially", ((Spinner) reloaded.findViewById(com.evberen.androidsdk.common.R.id.spinner_alcohol)).getSelectedItem());
        assertEquals("Former", ((Spinner) reloaded.findViewById(com.evberen.androidsdk.common.R.id.spinner_tobacco)).getSelectedItem());
    }

    // Pregnancy status: pregnant now, twice pregnant, one living child
    @Test
    public void pregnancyIsSavedOnTheServer() throws Exception {
        RecyclerView info = openInfoSection("Alex Morgan", "Pregnancy");
        scrollTo(info, "Currently pregnant");
        // Answering "Yes" here is what shows the count fields asked for below.
        pick(info.findViewById(com.evberen.androidsdk.common.R.id.pregnantSpinner), "Yes");
        scrollTo(info, "Living children");
        // Each pair is a field id and the count to enter; for example, `timePregnant` set to 2
        // must come back as `pregnant_count` 2.
        for (int[] field : new int[][]{{com.evberen.androidsdk.common.R.id.timePregnant, 2}, {com.evberen.androidsdk.common.R.id.numLivingChildren, 1}}) {
            EditText count = info.findViewById(field[0]);
            assertTrue(count.isShown());
            count.setText(String.valueOf(field[1]));
            // Lets each field's change be handled before the next field is set.
            settle(100);
        }
        waitUntil("the server to hold the pregnancy", 10000, () -> {
            String hp = api("/users/2001/health_profile.json");
            // All three values are checked in one poll, because they may reach the server in
            // separate saves.
            return hp.contains("\"current\":true") && hp.contains("\"pregnant_count\":2") && hp.contains("\"living_children_count\":1");
        });
        RecyclerView reloaded = openInfoSection("Alex Morgan", "Pregnancy");
        scrollTo(reloaded, "Living children");
        assertEquals("Yes", ((Spinner) reloaded.findViewById(com.evberen.androidsdk.common.R.id.pregnantSpinner)).getSelectedItem());
        assertEquals("2", ((EditText) reloaded.findViewById(com.evberen.androidsdk.common.R.id.timePregnant)).getText().toString());
        assertEquals("1", ((EditText) reloaded.findViewById(com.evberen.androidsdk.common.R.id.numLivingChildren)).getText().toString());
    }

    /** Picks an answer in a spinner as a person does (the spinner tells of it as it lays out again). */
    static void pick(Spinner spinner, String answer) throws Exception {
        // Picks only from a spinner that is shown and enabled, as a person could.
        assertTrue(spinner.isShown() && spinner.isEnabled());
        // Compares each adapter item's string form with the answer and selects the first match.
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (answer.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                // With real spinner selection turned on, the listener runs only as the spinner
                // lays out again, so the looper runs briefly after `setSelection`.
                settle(100);
                return;
            }
        }
        // Reached only when no item matches, so a wrong label fails with the label named.
        throw new AssertionError("No \"" + answer + "\" to pick");
    }

    // Manage patient insurance: the screen shows the patient's insurance; removing it
    @Test
    public void insuranceShowsAndIsRemoved() throws Exception {
        // Seeds an insurance owned by person 2002 with a payer reference, so the insurance screen
        // has something to show and remove.
        stubControl("/_stub/resources", "{\"type\":\"Insurance\",\"id\":\"9901\",\"_owner\":\"2002\",\"attributes\":"
                + "{\"member_id\":\"BS12345\",\"relationship_to_group\":\"self\"},\"relationships\":{\"payer\":\"Payer:400\"}}");
        Activity insurance = PatientChartJobsTest.openSection("Sam Okafor", "Insurance");
        waitUntil("the insurance", 10000, () -> findText(insurance, "Blue Shield") != null);
        assertNull(findText(insurance, "No insurance on file"));
        // The remove icon must be visible before it is clicked.
        View remove = insurance.findViewById(com.evberen.androidsdk.common.R.id.icon_remove);
        assertTrue(remove.isShown());
        remove.performClick();
        settle(300);
        // The confirmation dialog is found among the child fragments of each top-level fragment;
        // if several dialogs are found, the last one wins.
        androidx.fragment.app.DialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) insurance).getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment c : f.getChildFragmentManager().getFragments()) {
                if (c instanceof androidx.fragment.app.DialogFragment) dialog = (androidx.fragment.app.DialogFragment) c;
            }
        }
        // "Yes, remove" is looked up in the dialog's own window, not in the activity's view tree.
        View confirm = findText(dialog.getDialog().getWindow().getDecorView(), "Yes, remove");
        assertTrue(confirm.isShown() && confirm.isEnabled());
        JobsScreens.tap(confirm);
        // The seeded id disappearing from the person's insurances shows that the removal reached
        // the server.
        waitUntil("the server to drop the insurance", 10000, () -> !api("/users/2002/insurances.json").contains("9901"));
        waitUntil("the screen to show no insurance", 5000, () -> findText(insurance, "No insurance on file") != null);
        assertNull(findText(insurance, "Blue Shield"));
    }

    // Manage patient insurance: adding one, its plan picked from the payers list
    @Test
    public void insuranceIsAdded() throws Exception {
        Activity insurance = PatientChartJobsTest.openSection("Riley Chen", "Insurance");
        waitUntil("the empty insurance screen", 10000, () -> findText(insurance, "No insurance on file") != null);
        clickText(insurance, "Add");
        settle(300);
        // The add form opens as a dialog, the latest one shown.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Saving without a plan or a member id shows both messages and sends nothing.
        tapText(form, "Save");
        // Both validation messages show together when neither a plan nor a member id has been
        // entered.
        assertNotNull(findText(form, "Select an insurance plan"));
        assertNotNull(findText(form, "Enter the member ID"));
        // Nothing may have been sent yet: the patient's insurances still hold no insurance record.
        assertFalse(api("/users/2003/insurances.json").contains("\"Insurance\""));
        TextView label = findText(form, "Insurance plan");
        ViewGroup rows = (ViewGroup) label.getParent();
        // The plan field is the view right after its label in the same parent.
        TextView plan = (TextView) rows.getChildAt(rows.indexOfChild(label) + 1);
        JobsScreens.tap(plan);
        // Tapping the plan field opens the payers list as a new dialog, which is now the latest
        // one.
        View payers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitUntil("the payers", 10000, () -> findText(payers, "United Care") != null);
        tapText(payers, "United Care");
        // Picking a payer writes its name into the plan field of the form behind the list.
        assertEquals("United Care", plan.getText().toString());
        ((EditText) form.findViewById(com.evberen.androidsdk.common.R.id.inputMemberIdNumber)).setText("UC-778");
        tapText(form, "Save");
        waitUntil("the server to hold the insurance", 10000, () -> {
            // `include=payer` makes the response carry the payer's name, so the picked plan can be
            // matched by its text.
            String held = api("/users/2003/insurances.json?include=payer");
            return held.contains("\"member_id\":\"UC-778\"") && held.contains("United Care");
        });
        waitUntil("the screen to show it", 5000, () -> findText(insurance, "United Care") != null);
        // The empty-state text must be gone once the new insurance shows.
        assertNull(findText(insurance, "No insurance on file"));
    }

    // Preferred pharmacy: one picked from the search, then removed
    @Test
    @Config(shadows = LearnTeachJobsTest.WorkerThreadFilter.class)
    public void preferredPharmacyIsSetAndRemoved() throws Exception {
        RecyclerView info = openInfoSection("Sam Okafor", "Preferred pharmacy");
        scrollTo(info, "Add");
        clickIn(info, "Add");
        Activity search = follow(5000);
        EditText query = search.findViewById(com.evberen.androidsdk.common.R.id.searchInput);
        assertTrue(query.isShown());
        // The typed text starts the pharmacy search whose result is awaited below.
        query.setText("Night");
        waitUntil("the pharmacy", 10000, () -> findText(search, "Night Owl Pharmacy") != null);
        android.widget.ListView list = search.findViewById(com.evberen.androidsdk.common.R.id.listView);
        // Clicks the first result row, passing that row's view.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The search screen finishes with the picked pharmacy, and the chart saves it once it gets
        // the result.
        returnResult((Activity) info.getContext(), search);
        // `include=pharmacy_details` adds the pharmacy's details to the response, so its name can
        // be matched.
        waitUntil("the server to hold the pharmacy", 10000,
                () -> api("/users/2002/health_profile.json?include=pharmacy_details").contains("Night Owl Pharmacy"));
        // The chart as it loads again shows it; its remove button takes it off.
        RecyclerView reloaded = openInfoSection("Sam Okafor", "Preferred pharmacy");
        scrollTo(reloaded, "Night Owl Pharmacy");
        // The reloaded section shows the pharmacy's address as well as its name.
        assertNotNull(visibleTexts(reloaded).toString(), findText(reloaded, "11 Main St, Albany, NY 12207"));
        ViewGroup row = (ViewGroup) findText(reloaded, "Night Owl Pharmacy").getParent();
        // The remove button is the last child of the pharmacy's row.
        View remove = row.getChildAt(row.getChildCount() - 1);
        assertTrue(remove.isShown());
        JobsScreens.tap(remove);
        // The row goes from the view right after the tap, before the server is checked.
        assertNull(findText(reloaded, "Night Owl Pharmacy"));
        assertNotNull(findText(reloaded, "Add"));
        waitUntil("the server to drop the pharmacy", 10000,
                () -> !api("/users/2002/health_profile.json?include=pharmacy_details").contains("Night Owl Pharmacy"));
    }

    /** Taps the visible, enabled view showing the text. */
    static void tapText(View root, String text) {
        // Looks up the text anywhere under the given root, such as a dialog's decor view, and
        // asserts that it can be tapped.
        View view = findText(root, text);
        assertTrue(text + " can be tapped", view != null && view.isShown() && view.isEnabled());
        JobsScreens.tap(view);
    }

    /** Adds an item to a health record list as a person does: Add, search, pick, current or past (the choice's label, if asked), Update. */
    static void addHealthRecordItem(RecyclerView info, String typed, String name, String choice, boolean updateFirst) throws Exception {
        // Scrolls to the section's Add row and taps it; `follow` then returns the search screen
        // that the tap started.
        scrollTo(info, "Add");
        clickIn(info, "Add");
        Activity add = follow(5000);
        EditText search = add.findViewById(com.evberen.androidsdk.common.R.id.searchView);
        search.setText(typed);
        // Advances the main looper's clock by 600 ms, so work the typed text posted with a delay
        // runs before the result is awaited.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        waitUntil(name, 10000, () -> findText(add, name) != null);
        android.widget.ListView list = add.findViewById(com.evberen.androidsdk.common.R.id.listView);
        // Clicks the first row of the results without passing a view.
        list.performItemClick(null, 0, 0);
        settle(300);
        // Only when asked, first checks that Update keeps the screen open and shows a toast asking
        // for current or past.
        if (updateFirst) {
            // Update before choosing current or past asks for the choice and returns nothing.
            tapButton(add, "Update");
            assertFalse(add.isFinishing());
            assertEquals("Please select current or past", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // A null choice skips the current or past step, for lists such as procedures that have
        // neither.
        if (choice != null) clickText(add, choice);
        tapButton(add, "Update");
        // Hands the result to the chart and waits for the item to appear there; callers then poll
        // the server themselves.
        returnResult((Activity) info.getContext(), add);
        waitUntil("the chart to show " + name, 5000, () -> findText(info, name) != null);
    }

    /** The chart's patient info with one section opened. */
    static RecyclerView openInfoSection(String patient, String section) throws Exception {
        // Clears the started screens first, as the tests do before every screen they go on to
        // follow.
        JobsScreens.forgetStartedScreens();
        RecyclerView info = infoTab(openChart(patient));
        waitUntil("the patient info", 10000, () -> findText(info, "About") != null);
        // The requested section is expanded only after the info has loaded.
        expand(info, section);
        return info;
    }

    /** Opens a collapsed section of the chart's patient info, as a person taps its header. */
    static void expand(RecyclerView info, String section) throws Exception {
        // Scrolls the header into view, taps it, then lets the section lay out its rows.
        scrollTo(info, section);
        clickIn(info, section);
        settle(300);
    }

    /**
     * Asserts that the field is shown, so text is never typed into a hidden field.
     */
    static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        assertTrue(field.isShown());
        field.setText(text);
    }

    /**
     * Taps only a `Button` that is shown and enabled and carries the label, then runs the looper
     * briefly, so the click's effects are in place before any check.
     */
    static void tapButton(Activity screen, String label) throws Exception {
        View button = findText(screen, label);
        assertTrue(label + " can be tapped", button instanceof Button && button.isShown() && button.isEnabled());
        button.performClick();
        settle(100);
    }

    /** Hands a finished screen's result back to the screen that asked for it, as the system does. */
    static void returnResult(Activity caller, Activity finished) throws Exception {
        // The finished screen's own intent, its result code and its result data go to the caller,
        // which then runs its result handling before the looper settles.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle(300);
    }
}
