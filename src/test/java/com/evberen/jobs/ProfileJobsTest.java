package com.evberen.jobs;

import android.app.Activity;

import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evberen.jobs.JobsScreens.actionNear;
import static com.evberen.jobs.JobsScreens.launchToShell;
import static com.evberen.jobs.JobsScreens.showsTextContaining;
import static com.evberen.jobs.JobsScreens.openSection;
import static com.evberen.jobs.JobsScreens.scrollTo;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertNotNull;

/** My provider profile (jobs.md K). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    private NavigationActivity profile;

    @Before
    public void openMyProfile() throws Exception {
        signIn();
        // The profile opens as the "profile" link (or the drawer header) opens it.
        profile = openSection(launchToShell(), 7, "profile");
        waitUntil("my profile", 10000, () -> findText(profile, "Dana Reyes") != null);
    }

    // J59 View my profile: name, specialty, bio and languages from the server
    @Test
    public void viewMyProfile() throws Exception {
        assertNotNull(findText(profile, "Family Medicine • Female"));
        assertNotNull(findText(profile, "Family physician."));
        assertNotNull(scrollTo(profile, "Spanish"));
    }

    // J60 Edit my profile intro
    @Test
    public void editIntro() throws Exception {
        tap(profile.findViewById(com.evberen.androidsdk.common.R.id.edit_tv));
        Activity edit = follow(5000);
        // The form opens filled with my current name and intro.
        waitUntil("the intro form", 10000, () -> findText(edit, "Family physician.") != null);
        assertNotNull(findText(edit, "Dana"));
        assertNotNull(findText(edit, "Save"));
    }

    // J61 Add education and training
    @Test
    public void addEducation() throws Exception {
        assertNotNull(scrollTo(profile, "Education and training"));
        tap(actionNear(profile, "Education and training", "Add"));
        Activity edit = follow(5000);
        waitUntil("the education form", 10000, () -> findText(edit, "Add education and training") != null);
    }

    // J62 Manage licenses: add a California license
    @Test
    public void licenses() throws Exception {
        assertNotNull(scrollTo(profile, "Licensed in"));
        tap(actionNear(profile, "Licensed in", "Add"));
        Activity list = follow(5000);
        // The license row reads "NY, US, NY-123456" above its expiry date.
        waitUntil("my license", 10000, () -> showsTextContaining(list, "NY, US, NY-123456") && showsTextContaining(list, "Expires "));
        tap(findText(list, "Add"));
        android.app.Dialog form = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.Spinner country = form.findViewById(com.evberen.androidsdk.common.R.id.country_spinner);
        for (int i = 0; i < country.getCount(); i++) {
            if ("US".equals(((com.evberen.androidsdk.api.model.Country) country.getItemAtPosition(i)).getAlpha2())) country.setSelection(i);
        }
        android.widget.Spinner state = form.findViewById(com.evberen.androidsdk.common.R.id.state_spinner);
        waitUntil("the states", 10000, () -> state.isShown() && state.getCount() > 1);
        com.evberen.testing.AppDriver.settle(1000);
        for (int i = 0; i < state.getCount(); i++) {
            if ("California".equals(state.getItemAtPosition(i).toString())) state.setSelection(i);
        }
        com.evberen.testing.AppDriver.settle(300);
        org.junit.Assert.assertEquals("California", state.getSelectedItem().toString());
        ((android.widget.EditText) form.findViewById(com.evberen.androidsdk.common.R.id.license_number_et)).setText("CA-778899");
        com.evberen.testing.AppDriver.settle(300);
        android.view.View add = form.findViewById(com.evberen.androidsdk.common.R.id.add_btn);
        // A US license needs its expiry date before it can be added.
        org.junit.Assert.assertFalse(add.isEnabled());
        tap(form.findViewById(com.evberen.androidsdk.common.R.id.expiration_tv));
        int year = java.time.LocalDate.now().getYear() + 2;
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        picker.updateDate(year, 5, 30);
        picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE).performClick();
        com.evberen.testing.AppDriver.settle(300);
        org.junit.Assert.assertTrue(add.isEnabled() && add.isShown());
        tap(add);
        waitUntil("the license on the server", 10000, () -> {
            String licenses;
            try {
                licenses = JobsScreens.apiGet("/experts/me/licenses.json");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return licenses.contains("\"state\":\"CA\"") && licenses.contains("\"number\":\"CA-778899\"")
                    && licenses.contains("\"expiration\":\"" + year + "-06-30\"");
        });
        waitUntil("the new row", 10000, () -> showsTextContaining(list, "CA, US, CA-778899") && showsTextContaining(list, "Expires Jun 30, " + year));
    }

    // J63 Manage practice locations
    @Test
    public void practiceLocations() throws Exception {
        assertNotNull(scrollTo(profile, "Practice locations"));
        tap(actionNear(profile, "Practice locations", "Add"));
        Activity add = follow(5000);
        waitUntil("the new location form", 10000, () -> findText(add, "Add location") != null);
    }
}
