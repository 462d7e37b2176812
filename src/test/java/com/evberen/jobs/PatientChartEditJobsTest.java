package com.evberen.jobs;

import static com.evberen.jobs.PatientChartJobsTest.clickIn;
import static com.evberen.jobs.PatientChartJobsTest.get;
import static com.evberen.jobs.PatientChartJobsTest.infoTab;
import static com.evberen.jobs.PatientChartJobsTest.openChart;
import static com.evberen.jobs.PatientChartJobsTest.scrollTo;
import static com.evberen.testing.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.activity.PatientChartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Edits in the patient chart (jobs.md H: J44, J45, J46, J49) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PatientChartEditJobsTest {

    @Before
    public void setUp() throws Exception {
        CalendarJobsTest.token = signIn();
        // Spinners tell of a selection as a device does (on layout), not at once with any position.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    // J44 Edit patient contact: emergency contact, address (with the states list)
    @Test
    public void contactEditsAreSavedOnTheServer() throws Exception {
        PatientChartActivity chart = openChart("Alex Morgan");
        RecyclerView info = infoTab(chart);
        waitUntil("the patient info", 10000, () -> findText(info, "About") != null);
        expand(info, "Contact");
        scrollTo(info, "Add emergency contact");
        clickIn(info, "Add emergency contact");
        Activity contact = follow(5000);
        // Saving with nothing filled in shows what is required and returns nothing.
        tapButton(contact, "Save");
        assertFalse(contact.isFinishing());
        assertTrue(visibleTexts(contact).contains("Required"));
        type(contact, com.evberen.androidsdk.common.R.id.name, "Jordan Morgan");
        type(contact, com.evberen.androidsdk.common.R.id.phoneNumber, "5550199");
        type(contact, com.evberen.androidsdk.common.R.id.relationship, "Sister");
        tapButton(contact, "Save");
        returnResult(chart, contact);
        waitUntil("the server to hold the emergency contact", 10000,
                () -> get("/api/v2.1/users/2001/basic_profile.json").contains("\"relationship\":\"Sister\""));
        waitUntil("the chart to show it", 5000, () -> visibleTexts(info).toString().contains("Jordan Morgan (Sister)"));

        scrollTo(info, "Add address");
        clickIn(info, "Add address");
        Activity address = follow(5000);
        Spinner country = address.findViewById(com.evberen.androidsdk.common.R.id.spinnerCountry);
        country.setSelection(1);
        settle(100);
        Spinner state = address.findViewById(com.evberen.androidsdk.common.R.id.spinnerState);
        waitUntil("the states of the United States", 10000, () -> state.getAdapter() != null && state.getCount() == 3);
        state.setSelection(2);
        settle(100);
        type(address, com.evberen.androidsdk.common.R.id.editAddress1, "12 Elm St");
        type(address, com.evberen.androidsdk.common.R.id.editCity, "Austin");
        type(address, com.evberen.androidsdk.common.R.id.editPostalCode, "73301");
        tapButton(address, "Save");
        returnResult(chart, address);
        waitUntil("the server to hold the address", 10000,
                () -> get("/api/v2.1/users/2001/basic_profile.json").contains("\"state\":\"TX\""));
        waitUntil("the chart to show it", 5000, () -> visibleTexts(info).contains("12 Elm St, Austin, TX 73301, US"));
    }

    /** Opens a collapsed section of the chart's patient info, as a person taps its header. */
    static void expand(RecyclerView info, String section) throws Exception {
        scrollTo(info, section);
        clickIn(info, section);
        settle(300);
    }

    static void type(Activity screen, int id, String text) {
        EditText field = screen.findViewById(id);
        assertTrue(field.isShown());
        field.setText(text);
    }

    static void tapButton(Activity screen, String label) throws Exception {
        View button = findText(screen, label);
        assertTrue(label + " can be tapped", button instanceof Button && button.isShown() && button.isEnabled());
        button.performClick();
        settle(100);
    }

    /** Hands a finished screen's result back to the screen that asked for it, as the system does. */
    static void returnResult(Activity caller, Activity finished) throws Exception {
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle(300);
    }
}
