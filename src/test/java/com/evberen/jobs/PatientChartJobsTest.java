/*
 * Drives the patient list and patient chart screens under Robolectric the way a person would: it
 * opens screens, taps, types and scrolls, then checks both what the screen shows and what the
 * server holds, read back through api. The shared helpers build on each other. openChart taps a
 * patient in the drawer's list, infoTab switches that chart to its info list, scrollTo and clickIn
 * reach a row, and openSection chains all of these to open a chart section. Some tests first seed
 * server records with stubControl and then open screens that must show them. Every check that
 * depends on the app's background work goes through waitUntil with a time limit rather than a
 * single assertion.
 */
package com.evberen.jobs;

import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.PatientChartActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Patients and patient chart jobs against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatientChartJobsTest {

    /**
     * Each test starts signed in, because every helper below opens screens and reads server data
     * that need a signed-in session.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
    }

    // Browse, search and filter my patients
    @Test
    public void patientListShowsAndSearchesMyPatients() throws Exception {
        NavigationActivity nav = CalendarJobsTest.openDrawerItem("Patients");
        // Both names must appear before searching, so the later wait proves the search hid one row
        // rather than the list never loading it.
        waitUntil("my patients", 10000, () -> findText(nav, "Alex Morgan") != null && findText(nav, "Riley Chen") != null);
        // The search box is the EditText that CalendarJobsTest.find locates in the navigation
        // window.
        EditText search = CalendarJobsTest.find(nav.getWindow().getDecorView(), EditText.class);
        search.setText("Riley");
        // Both conditions sit in one wait, so the search passes only once the non-matching patient
        // is gone and the matching one is still listed.
        waitUntil("the search result", 10000, () -> findText(nav, "Alex Morgan") == null && findText(nav, "Riley Chen") != null);
    }

    // Open a patient chart (overview)
    @Test
    public void tappingAPatientOpensTheChartOverview() throws Exception {
        PatientChartActivity chart = openChart("Alex Morgan");
        // The chart's action bar title must be exactly the tapped patient's name.
        assertEquals("Alex Morgan", chart.getSupportActionBar().getTitle().toString());
        waitUntil("the overview", 10000, () -> findText(chart, "Current Conditions & Symptoms") != null);
    }

    // Edit patient demographics: gender, birth date (the age follows) and the languages the patient speaks, kept when the chart loads again
    @Test
    public void demographicsAreSavedAndShownAfterAReload() throws Exception {
        PatientChartActivity chart = openChart("Riley Chen");
        RecyclerView info = infoTab(chart);
        waitUntil("the about section", 10000, () -> findText(info, "About") != null);
        beside(info, "Name", "Riley Chen");
        // The gender dialog offers male, then female: pick the one the patient does not have now.
        boolean male = findText(info, "Male") == null;
        String shown = null;
        // Checking Male last means it wins when several of these words are visible, matching the
        // rule used for male above.
        for (String g : new String[]{"Other", "Female", "Male"}) {
            if (findText(info, g) != null) shown = g;
        }
        clickIn(info, shown);
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Position 0 is male and position 1 is female, following the dialog order noted above.
        dialog.getListView().performItemClick(null, male ? 0 : 1, 0);
        String gender = male ? "male" : "female";
        // The server record for this patient is read at user id 2003, and the JSON must carry the
        // lower-case gender word.
        waitUntil("the server to hold the new gender", 10000,
                () -> api("/users/2003/basic_profile.json").contains("\"gender\":\"" + gender + "\""));
        waitUntil("the chart to show it", 5000, () -> findText(info, male ? "Male" : "Female") != null);
        beside(info, "Gender", male ? "Male" : "Female");

        // Birth date: 15 June 1990 picked in the date dialog; the server and the chart give the age it makes today.
        clickIn(info, "Date of birth");
        android.app.DatePickerDialog birth = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 5 here is June, matching LocalDate.of(1990, 6, 15)
        // in the age calculation below.
        birth.updateDate(1990, 5, 15);
        birth.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        // Period counts whole years only. On a day before 15 June the result is one less than the
        // plain difference of the two years, and from 15 June onward it equals that difference.
        int age = java.time.Period.between(java.time.LocalDate.of(1990, 6, 15), java.time.LocalDate.now()).getYears();
        waitUntil("the server to hold the birth date and its age", 10000, () -> {
            com.google.gson.JsonObject held = com.google.gson.JsonParser.parseString(api("/users/2003/basic_profile.json"))
                    .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("attributes");
            // The date must come back as an ISO string, and the server-side age must equal the age
            // computed here from the same birth date.
            return "1990-06-15".equals(held.get("dob").getAsString()) && held.get("age").getAsInt() == age;
        });
        waitUntil("the chart to show the age", 5000, () -> visibleTexts(chart).toString().contains(age + " years"));
        // The chart shows the birth date as month/day/year, beside its label.
        beside(info, "Date of birth", "06/15/1990");

        // Languages: Spanish and French ticked in the list.
        scrollTo(info, "Add languages");
        clickIn(info, "Add languages");
        Activity languages = follow(5000);
        android.widget.ListView options = languages.findViewById(com.evberen.androidsdk.common.R.id.listView);
        for (String language : new String[]{"Spanish", "French"}) {
            // Only the rows the ListView has laid out are visited, so both languages must be among
            // the visible children for the clicks to land.
            for (int i = 0; i < options.getChildCount(); i++) {
                View row = options.getChildAt(i);
                // performItemClick on a row ticks that language, as a tap would.
                if (findText(row, language) != null) options.performItemClick(row, i, i);
            }
        }
        PatientChartEditJobsTest.tapButton(languages, "Add");
        PatientChartEditJobsTest.returnResult(chart, languages);
        waitUntil("the server to hold both as the patient's spoken languages", 10000, () -> api("/users/2003/basic_profile.json")
                .contains("\"languages_speak\":{\"data\":[{\"type\":\"Language\",\"id\":\"es\"},{\"type\":\"Language\",\"id\":\"fr\"}]}"));
        waitUntil("the chart to show them", 5000, () -> findText(info, "Spanish, French") != null);

        // The chart as it loads again.
        JobsScreens.forgetStartedScreens();
        PatientChartActivity again = openChart("Riley Chen");
        RecyclerView reloaded = infoTab(again);
        waitUntil("the about section", 10000, () -> findText(reloaded, "About") != null);
        assertNotNull(findText(reloaded, "06/15/1990"));
        assertTrue(visibleTexts(again).toString(), visibleTexts(again).toString().contains(age + " years"));
        scrollTo(reloaded, "Spanish, French");
        assertNotNull(visibleTexts(reloaded).toString(), findText(reloaded, "Spanish, French"));
        // Once the patient has languages, the "Add languages" prompt must be gone from the
        // reloaded chart.
        assertNull(findText(reloaded, "Add languages"));
        assertNotNull(findText(reloaded, male ? "Male" : "Female"));
    }

    // A language ticked as spoken and read/written, then unticked, goes up in neither list
    @Test
    public void anUntickedLanguageIsNotSentAsReadWrite() throws Exception {
        // This test uses user id 2001 for its server reads.
        PatientChartActivity chart = openChart("Alex Morgan");
        RecyclerView info = infoTab(chart);
        waitUntil("the about section", 10000, () -> findText(info, "About") != null);
        scrollTo(info, "Add languages");
        clickIn(info, "Add languages");
        Activity languages = follow(5000);
        android.widget.ListView options = languages.findViewById(com.evberen.androidsdk.common.R.id.listView);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            if (findText(row, "Spanish") != null) {
                // Tick Spanish as spoken.
                options.performItemClick(row, i, i);
                // Also tick its read/write box inside the same row.
                row.findViewById(com.evberen.androidsdk.common.R.id.imgReadWriteCheck).performClick();
                // Untick Spanish again. The server checks below require that this clears the
                // read/write tick as well.
                options.performItemClick(row, i, i);
            } else if (findText(row, "French") != null) {
                options.performItemClick(row, i, i);
            }
        }
        PatientChartEditJobsTest.tapButton(languages, "Add");
        PatientChartEditJobsTest.returnResult(chart, languages);
        // The spoken list must hold only French.
        waitUntil("the server to hold French alone, read/write none", 10000, () -> api("/users/2001/basic_profile.json")
                .contains("\"languages_speak\":{\"data\":[{\"type\":\"Language\",\"id\":\"fr\"}]}"));
        // The read/write list must be empty, showing that the unticked Spanish sent no read/write
        // entry.
        assertTrue(api("/users/2001/basic_profile.json").contains("\"languages_read_write\":{\"data\":[]}"));
    }

    /** The label sits beside its value (the nearest one around it) on the laid-out screen: on its left, on the same line. */
    static void beside(View root, String label, String value) {
        // The label must be visible, or the failure message lists every visible text.
        View l = findText(root, label);
        assertNotNull(visibleTexts(root).toString(), l);
        // The value is searched for starting at the label and climbing one parent at a time until
        // the subtree holds it or the root is reached. This way the nearest value around the label
        // is found, not a match elsewhere on the screen.
        View row = l;
        while (findText(row, value) == null && row != root) row = (View) row.getParent();
        View v = findText(row, value);
        assertNotNull(visibleTexts(root).toString(), v);
        // Screen positions are compared as [x, y] pairs.
        int[] at = new int[2], valueAt = new int[2];
        l.getLocationOnScreen(at);
        v.getLocationOnScreen(valueAt);
        // The tops must differ by less than half the label's height, and the label's right edge
        // must not pass the value's left edge. For example, a label at (16, 300), 80 wide and 40
        // high, with its value at (120, 305) passes: 5 is under 20, and 96 is at most 120.
        assertTrue(label + " at " + at[0] + "," + at[1] + ", " + value + " at " + valueAt[0] + "," + valueAt[1],
                Math.abs(at[1] - valueAt[1]) < l.getHeight() / 2 && at[0] + l.getWidth() <= valueAt[0]);
    }

    // Track patient health metrics (vitals), on a tall screen that shows every type
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
    public void healthMetricsShowThePatientsLatestValues() throws Exception {
        // The tall qualifier gives the list enough height to lay out every metric type without
        // scrolling.
        Activity metrics = openSection("Riley Chen", "Health metrics");
        // The home list names each type; a type without readings says so.
        waitUntil("the metric types", 10000, () -> findText(metrics, "Weight") != null && findText(metrics, "Heart Rate") != null
                && findText(metrics, "N/A") != null);
        // The check is case-sensitive: no visible text may be exactly the lower-case word.
        assertFalse(visibleTexts(metrics).contains("weight"));
        clickIn(metrics.getWindow().getDecorView(), "Weight");
        settle(500);
        androidx.appcompat.widget.Toolbar bar = CalendarJobsTest.find(metrics.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        // Add a measurement: saving before a value is picked keeps the form open and sends nothing.
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_add_health_metric);
        View form = metrics.findViewById(com.evberen.androidsdk.common.R.id.value_picker);
        // Saving with no value picked must leave the form showing its "Select value" prompt.
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_save_health_metric);
        assertTrue(visibleTexts(form).contains("Select value"));
        // pick returns the full text the form shows; only the part before the first space is
        // compared with the server's values.
        String first = pick(metrics, 600);
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_save_health_metric);
        // weights rounds each server value to a whole number, so this match requires the shown
        // number to be a whole number.
        waitUntil("the first reading on the server", 10000, () -> weights().contains(first.split(" ")[0]));
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_add_health_metric);
        String second = pick(metrics, 1500);
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_save_health_metric);
        // A count of exactly two shows that the second save added a reading rather than replacing
        // the first.
        waitUntil("both readings on the server and the screen", 10000, () -> weights().size() == 2
                && findText(metrics, first) != null && findText(metrics, second) != null);
        // Edit the first: it opens on its value, and the new one replaces it.
        clickIn(metrics.findViewById(com.evberen.androidsdk.common.R.id.history_view), first);
        settle(300);
        // The edit form must open showing the reading being edited.
        assertTrue(visibleTexts(metrics.findViewById(com.evberen.androidsdk.common.R.id.value_picker)).contains(first));
        String edited = pick(metrics, 200);
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_save_health_metric);
        // This wait allows 30 seconds, longer than the others.
        waitUntil("the edited reading", 30000, () -> weights().contains(edited.split(" ")[0]) && findText(metrics, edited) != null);
        // Delete the second.
        clickIn(metrics.findViewById(com.evberen.androidsdk.common.R.id.history_view), second);
        settle(300);
        clickIn(metrics.getWindow().getDecorView(), "Delete");
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("one reading left", 10000, () -> weights().size() == 1 && findText(metrics, second) == null);
        // Switch the unit to kilograms: the server keeps the choice and the reading shows in kg.
        menu(bar, com.evberen.androidsdk.common.R.id.menu_item_toggle_units);
        AlertDialog units = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The second option in the units dialog is clicked, then confirmed with the positive
        // button.
        units.getListView().performItemClick(units.getListView().getChildAt(1), 1, 1);
        units.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The expected kilogram text is derived from the edited pound value: round to one decimal
        // place, half up, then drop trailing zeros. For example, 200 gives 90.718474, which
        // becomes 90.7 and "90.7 kg"; 220 gives 99.79…, which becomes "99.8 kg".
        String kg = java.math.BigDecimal.valueOf(Double.parseDouble(edited.split(" ")[0]) * 0.45359237)
                .setScale(1, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + " kg";
        waitUntil("the unit on the server and the screen", 10000,
                () -> api("/health_metric_types.json").contains("\"default_unit\":\"kg\"") && findText(metrics, kg) != null);
    }

    // Manage patient health files: the Imaging list; a file added through the picker, renamed, and one removed
    @Test
    public void healthFilesShowThePatientsFiles() throws Exception {
        // The file id is a fixed prefix followed by nanoTime modulo 100000, so it varies from run
        // to run. The file name and caption carry the same id.
        String id = "95" + (System.nanoTime() % 100000);
        String xray = "xray-" + id + ".png";
        // Seeds one editable PNG file record owned by user 2002 so the Imaging list has an entry
        // to show and later delete.
        stubControl("/_stub/resources", "{\"type\":\"File\",\"id\":\"" + id + "\",\"_owner\":\"2002\",\"attributes\":"
                + "{\"name\":\"" + xray + "\",\"title\":\"" + xray + "\",\"caption\":\"Chest X-ray " + id + "\","
                + "\"health_file_type_id\":4,\"content_type\":\"image/png\",\"size\":1024,\"editable\":true,\"editor_name\":\"Dana Reyes\",\"updated_at\":\"@now-3600\"}}");
        Activity files = openSection("Sam Okafor", "Health files");
        // The person picks the file type "Imaging" (the list opens on test results).
        android.widget.Spinner type = CalendarJobsTest.find(files.getWindow().getDecorView(), android.widget.Spinner.class);
        // Position 3 of the type spinner is the Imaging type the test expects to hold the seeded
        // file.
        type.setSelection(3);
        settle(1500);
        waitUntil("the file", 10000, () -> findText(files, xray) != null);

        // Add: the upload sheet asks for a file first; the host's picker hands one back.
        org.robolectric.Shadows.shadowOf(files.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO);
        // The provider is registered under the authority "picked.files", which is the authority of
        // the content address handed back below.
        org.robolectric.Robolectric.setupContentProvider(PickedFiles.class, "picked.files");
        org.robolectric.Shadows.shadowOf(files).clickMenuItem(com.evberen.androidsdk.common.R.id.menu_item_add);
        settle(300);
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View upload = sheet.findViewById(com.evberen.androidsdk.common.R.id.btn_upload);
        // Upload must be usable before any file is attached, and tapping it must then show the
        // error asking for a file.
        assertTrue(upload.isShown() && upload.isEnabled());
        upload.performClick();
        assertTrue("asks for a file", sheet.findViewById(com.evberen.androidsdk.common.R.id.error_tv).isShown());
        sheet.findViewById(com.evberen.androidsdk.common.R.id.btn_attach).performClick();
        // Attach must start a request for a result with ACTION_GET_CONTENT. That request is read
        // back here so the result can be delivered to it.
        android.content.Intent pick = org.robolectric.Shadows.shadowOf(files).getNextStartedActivityForResult().intent;
        assertEquals(android.content.Intent.ACTION_GET_CONTENT, pick.getAction());
        android.net.Uri picked = android.net.Uri.parse("content://picked.files/knee-mri.png");
        // The registered stream holds 8 bytes, the same size that PickedFiles.query reports.
        org.robolectric.Shadows.shadowOf(files.getContentResolver()).registerInputStream(picked,
                new java.io.ByteArrayInputStream(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}));
        // Delivering RESULT_OK with the picked address plays the part of the system picker
        // returning a choice.
        org.robolectric.Shadows.shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new android.content.Intent().setData(picked));
        settle(100);
        // The sheet shows the name taken from the provider's DISPLAY_NAME column, which is the
        // address's last path segment.
        assertNotNull(visibleTexts(sheet).toString(), findText(sheet, "knee-mri.png"));
        ((EditText) sheet.findViewById(com.evberen.androidsdk.common.R.id.edit_description)).setText("Left knee, sagittal");
        upload.performClick();
        waitUntil("the new file in the list", 10000, () -> findText(files, "knee-mri.png") != null);
        String held = api("/users/2002/files.json");
        // The server's file list must hold both the picked name and the typed description.
        assertTrue(held, held.contains("\"name\":\"knee-mri.png\"") && held.contains("Left knee, sagittal"));

        // Rename the new file.
        row(findText(files, "knee-mri.png"), com.evberen.androidsdk.common.R.id.edit).performClick();
        settle(300);
        // The rename dialog is the latest dialog, and it must open prefilled with the file's
        // current name.
        View edit = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        EditText name = edit.findViewById(com.evberen.androidsdk.common.R.id.edit_file_name);
        assertEquals("knee-mri.png", name.getText().toString());
        name.setText("Knee MRI, left");
        // The rename dialog confirms with a button carrying the same btn_upload id as the upload
        // sheet.
        edit.findViewById(com.evberen.androidsdk.common.R.id.btn_upload).performClick();
        waitUntil("the new name in the list", 10000, () -> findText(files, "Knee MRI, left") != null);
        assertTrue(api("/users/2002/files.json").contains("\"name\":\"Knee MRI, left\""));

        // Remove the X-ray, confirming in the dialog.
        row(findText(files, xray), com.evberen.androidsdk.common.R.id.delete).performClick();
        // Deleting only happens after the confirmation dialog's positive button is pressed.
        AlertDialog confirm = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil("the X-ray to leave the list", 10000, () -> findText(files, xray) == null && findText(files, "Knee MRI, left") != null);
        // After the delete, the X-ray must be gone from the server, not only from the list.
        assertFalse(api("/users/2002/files.json").contains(xray));
    }

    /** The row around a text, and one of its buttons. */
    private static View row(View text, int button) {
        // Climbs from the text one parent at a time until the subtree contains the button, so the
        // button found belongs to the row holding that text.
        View row = text;
        while (row.findViewById(button) == null) row = (View) row.getParent();
        return row.findViewById(button);
    }

    /** The host's document picker: names a picture by its content address, with its size. */
    public static class PickedFiles extends android.content.ContentProvider {
        /**
         * Returning true lets Robolectric finish setting the provider up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query gets a single row: the display name is the address's last path segment,
            // and the size is 8, whatever projection is asked for.
            android.database.MatrixCursor c = new android.database.MatrixCursor(
                    new String[]{android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE});
            c.addRow(new Object[]{uri.getLastPathSegment(), 8});
            return c;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every address is reported as a PNG image.
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Insert, delete and update do nothing, because the upload flow only reads names,
            // sizes and bytes.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // View prescriptions and change an end date, on a tall screen that shows both sections
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w400dp-h1600dp")
    public void prescriptionsListAndDetails() throws Exception {
        // Each run gets a fresh prescription id, built from a prefix plus nanoTime modulo 100000.
        String id = "96" + (System.nanoTime() % 100000);
        int year = java.time.LocalDate.now().getYear();
        // The end date is next year, which is meant to put this prescription under "Current".
        prescription(id, "Lisinopril " + id, year + 1, "01", "14");
        // Prefixing "8" gives the second prescription a different id. Its end date last year is
        // meant to put it under "Past".
        prescription("8" + id, "Amoxicillin " + id, year - 1, "03", "01");
        Activity list = openSection("Sam Okafor", "Prescriptions");
        waitUntil("both prescriptions", 10000, () -> findText(list, "Lisinopril " + id) != null && findText(list, "Amoxicillin " + id) != null);
        // A list with prescriptions hides its empty note.
        assertNull(findText(list, "No prescriptions"));
        // Each shows once, under the section its end date puts it in.
        assertEquals("Current", sectionOf(list, "Lisinopril " + id));
        // sectionOf returns the nearest header above the row, so each title must appear under the
        // expected header.
        assertEquals("Past", sectionOf(list, "Amoxicillin " + id));
        clickText(list, "Lisinopril " + id);
        // The details screen shows the end date in the form "Jan 14, <year>".
        waitUntil("the details", 10000, () -> findText(list, "Jan 14, " + (year + 1)) != null);
        // "Ongoing?" Yes: the prescription no longer ends.
        clickText(list, "Yes");
        // Answering Yes must remove the end date both from the screen and from the server record,
        // which must then have no "year" key at all.
        waitUntil("the server and the screen to drop the end date", 10000, () -> findText(list, "Jan 14, " + (year + 1)) == null
                && !api("/users/2002/prescriptions/" + id + ".json").contains("\"year\""));
        // No: it ends after all; the person picks last March as its end date.
        clickText(list, "No");
        settle(500);
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.Button save = picker.findViewById(com.evberen.androidsdk.common.R.id.signButton);
        // Save stays disabled until a year is chosen.
        assertFalse("no saving before a year is picked", save.isEnabled());
        ((android.widget.Spinner) picker.findViewById(com.evberen.androidsdk.common.R.id.year)).setSelection(2);
        settle(300);
        ((android.widget.Spinner) picker.findViewById(com.evberen.androidsdk.common.R.id.month)).setSelection(3);
        // Year position 2 and month position 3 are the picks that the server check below expects
        // to store as last year and month "3".
        settle(300);
        assertTrue(save.isEnabled() && save.isShown());
        save.performClick();
        // The server must hold the year and month as strings.
        waitUntil("the server to hold the new end date", 10000, () -> {
            String rx = api("/users/2002/prescriptions/" + id + ".json");
            return rx.contains("\"year\":\"" + (year - 1) + "\"") && rx.contains("\"month\":\"3\"");
        });
        // Back on the list, it has moved to the past ones.
        list.onBackPressed();
        // Going back reloads the list, and the prescription must now sit under "Past".
        waitUntil("the list to move it", 10000, () -> "Past".equals(sectionOf(list, "Lisinopril " + id)));
        assertNull("the reloaded list hides its empty note", findText(list, "No prescriptions"));
    }

    /**
     * Seeds a prescription owned by user 2002. The end date is stored as separate year, month and
     * day strings, and its position relative to today decides which list section the prescription
     * lands in.
     */
    static void prescription(String id, String title, int endYear, String endMonth, String endDay) throws Exception {
        stubControl("/_stub/resources", "{\"type\":\"Prescription\",\"id\":\"" + id + "\",\"_owner\":\"2002\",\"attributes\":"
                + "{\"title\":\"" + title + "\",\"description\":\"10 mg tablet\",\"frequency\":\"Once a day\",\"dosage_form\":\"tablet\","
                + "\"written_date\":\"@now-172800\",\"end_date\":{\"year\":\"" + endYear + "\",\"month\":\"" + endMonth + "\",\"day\":\"" + endDay + "\"},"
                + "\"num_refills\":1,\"dispense_number\":30}}");
    }

    /** The header ("Current" or "Past") the row shows under, or null when not shown. */
    static String sectionOf(Activity list, String row) {
        // Walks the visible texts in order, remembering the last header seen, and returns that
        // header when the row's text comes up. This relies on visibleTexts listing texts top to
        // bottom. If the row appears above every header, the result is null.
        String header = null;
        for (String text : visibleTexts(list)) {
            if (text.equals("Current") || text.equals("Past")) header = text;
            if (text.equals(row)) return header;
        }
        return null;
    }

    /** Opens a section of the chart's patient info, as a person taps its row, and the screen it opens. */
    static Activity openSection(String patient, String section) throws Exception {
        // Chains openChart, infoTab, scrollTo and clickIn.
        PatientChartActivity chart = openChart(patient);
        RecyclerView info = infoTab(chart);
        waitUntil("the patient info", 10000, () -> findText(info, "About") != null);
        scrollTo(info, section);
        clickIn(info, section);
        // The screen returned is whatever follow yields within 5 seconds of the tap.
        return follow(5000);
    }

    /** The weights the server holds for Riley Chen, in pounds. */
    static java.util.List<String> weights() {
        // Each reading's value is rounded to a whole number and turned into a string. For example,
        // 185.4 becomes "185", which is comparable with the number part of the text the screen
        // shows.
        java.util.List<String> out = new java.util.ArrayList<>();
        // Reads user 2003's readings of health metric type 600.
        com.google.gson.JsonArray data = com.google.gson.JsonParser.parseString(api("/users/2003/health_metrics.json?health_metric_type_id=600"))
                .getAsJsonObject().getAsJsonArray("data");
        for (com.google.gson.JsonElement m : data) {
            out.add(String.valueOf(Math.round(m.getAsJsonObject().getAsJsonObject("attributes").get("value").getAsDouble())));
        }
        return out;
    }

    /** What the server holds, read with the app's current token (the app renews it as it runs). */
    static String api(String path) {
        // Any failure of the read becomes an unchecked RuntimeException that carries the cause, so
        // callers and the waitUntil conditions need no try block, and a failed read fails the
        // test.
        try {
            return JobsScreens.apiGet(path);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Settles first so the menu reflects the latest state, requires the item to be both visible
     * and enabled, performs it, then settles again for the screen to react.
     */
    static void menu(androidx.appcompat.widget.Toolbar bar, int item) throws Exception {
        settle(300);
        assertTrue(bar.getMenu().findItem(item).isVisible() && bar.getMenu().findItem(item).isEnabled());
        bar.getMenu().performIdentifierAction(item, 0);
        settle(500);
    }

    /** Drags the value wheel up by the distance, as a finger does, and returns the value the form then shows. */
    static String pick(Activity screen, int distance) throws Exception {
        // The wheel must be on screen before it is dragged.
        View wheel = screen.findViewById(com.evberen.androidsdk.common.R.id.firstWheel);
        assertTrue(wheel.isShown());
        long t = android.os.SystemClock.uptimeMillis();
        // The drag starts at the wheel's centre.
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 50 ms apart, each raise the finger by one tenth of the distance. With a
        // distance of 600, the finger goes to y-60, y-120 and so on up to y-600.
        for (int i = 1; i <= 10; i++) {
            wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, android.view.MotionEvent.ACTION_MOVE, x, y - distance * i / 10f, 0));
        }
        // The finger lifts at 2000 ms, at the full distance.
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 2000, android.view.MotionEvent.ACTION_UP, x, y - distance, 0));
        // Running the main looper 3 seconds ahead lets the wheel finish scrolling before its value
        // is read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        java.util.List<String> shown = visibleTexts(screen.findViewById(com.evberen.androidsdk.common.R.id.value_picker));
        assertFalse(shown.contains("Select value"));
        // The first visible text in the value picker is taken as the picked value, and it must no
        // longer be the prompt.
        return shown.get(0);
    }

    /** The chart's "Patient info" tab, as a person opens it, and its list. */
    static RecyclerView infoTab(PatientChartActivity chart) throws Exception {
        // Tab 1, the second tab, is the patient info tab.
        TabLayout tabs = CalendarJobsTest.find(chart.getWindow().getDecorView(), TabLayout.class);
        tabs.getTabAt(1).select();
        settle(300);
        ViewPager pager = CalendarJobsTest.find(chart.getWindow().getDecorView(), ViewPager.class);
        // The info list is looked for under the pager's second child.
        return (RecyclerView) pager.getChildAt(1).findViewById(com.evberen.androidsdk.common.R.id.patientInfoRecyclerView);
    }

    /** Scrolls the list, as a finger would, until the text is on screen. */
    static void scrollTo(RecyclerView list, String text) throws Exception {
        // First scrolls down 150 px at a time, up to 40 steps (6000 px), stopping as soon as the
        // text appears.
        for (int i = 0; i < 40 && findText(list, text) == null; i++) {
            list.scrollBy(0, 150);
            settle(30);
        }
        // If the text is still missing, scrolls back up the same way. When neither pass finds it,
        // the method returns quietly and leaves the failure to the caller's own check.
        for (int i = 0; i < 40 && findText(list, text) == null; i++) {
            list.scrollBy(0, -150);
            settle(30);
        }
    }

    /**
     * A missing text fails with a list of every visible text, so the failure shows what was on
     * screen instead.
     */
    static void clickIn(View root, String text) {
        View target = findText(root, text);
        if (target == null) {
            throw new AssertionError("No visible \"" + text + "\" in " + visibleTexts(root));
        }
        // The tap goes to the nearest clickable ancestor, since labels are often inside a
        // clickable row. Climbing stops once the parent is no longer a View.
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        // Idling the main looper lets the tap's posted work run before the caller looks at the
        // screen.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** From the drawer's patient list, the chart of the patient a person taps. */
    static PatientChartActivity openChart(String name) throws Exception {
        // Waits for the patient's name to appear in the drawer's list before tapping it, then
        // treats the screen from follow as the chart.
        NavigationActivity nav = CalendarJobsTest.openDrawerItem("Patients");
        waitUntil("patients", 10000, () -> findText(nav, name) != null);
        clickText(nav, name);
        return (PatientChartActivity) follow(5000);
    }
}
