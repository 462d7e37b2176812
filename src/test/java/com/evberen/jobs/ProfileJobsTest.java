/*
 * Robolectric tests that drive a signed-in provider's own profile screen through its forms and
 * check both the screens and a test server. Each test starts from the profile opened in
 * openMyProfile. It taps through child screens picked up with follow, and returnTo hands their
 * results back by hand, because nothing does it automatically here. Saved data is read back with
 * apiGet or serverHas. The profile field, the screens list filled by the lifecycle listener, and
 * the spinner system property are shared between a test and its setup and teardown. closeScreens
 * undoes them after each test so the next test's events reach only its own screens.
 */
package com.evberen.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.common.util.SimpleActivityLifecycleListener;
import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.evberen.jobs.JobsScreens.actionNear;
import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.jobs.JobsScreens.launchToShell;
import static com.evberen.jobs.JobsScreens.showsTextContaining;
import static com.evberen.jobs.JobsScreens.openSection;
import static com.evberen.jobs.JobsScreens.scrollTo;
import static com.evberen.jobs.JobsScreens.serverHas;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My provider profile. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /**
     * The profile screen the helpers act on. editIntro and answerActivity reassign it when they
     * reopen the profile, so that returnTo(child), openAdd, locationOption and scrollToQuietly
     * then work on the newest instance.
     */
    private NavigationActivity profile;
    /**
     * Every activity created while the listener is registered, in creation order. closeScreens
     * walks this list to strip the fragments of each one.
     */
    private final List<Activity> screens = new ArrayList<>();
    /**
     * Registered in openMyProfile and unregistered in closeScreens. Only creation is overridden,
     * so a screen is recorded once, when it is created.
     */
    private final SimpleActivityLifecycleListener opened = new SimpleActivityLifecycleListener() {
        @Override
        public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            screens.add(activity);
        }
    };

    /**
     * The order matters: sign in first, then register the listener so that the shell and profile
     * screens opened by launchToShell are recorded, and only then open the profile.
     */
    @Before
    public void openMyProfile() throws Exception {
        signIn();
        // Registered before launchToShell, so the shell activity itself lands in screens and has
        // its fragments closed after the test.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(opened);
        // The profile opens as the "profile" link (or the drawer header) opens it.
        profile = openSection(launchToShell(), 7, "profile");
        // Waiting for the display name shows that the server's profile data has arrived. Every
        // test reads the profile's content and depends on this.
        waitUntil("my profile", 10000, () -> findText(profile, "Dana Reyes") != null);
    }

    /**
     * The app's event bus outlives a test here, as a process does not: the profile lists of the screens a job
     * opened are closed, as leaving them closes them on a phone, so that they stop taking the next job's events.
     */
    @After
    public void closeScreens() {
        // Undoes the real spinner selection that editIntro and practiceLocations switch on, so
        // later tests get the default spinner behaviour. Clearing a property that was never set
        // does nothing.
        System.clearProperty("robolectric.useRealSpinnerSelection");
        // Unregistered before the loop, so this test instance's list stops growing once the next
        // test opens screens.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(opened);
        for (Activity screen : screens) {
            // Only a FragmentActivity has a support fragment manager. One already destroyed has
            // nothing left to close, so it is skipped.
            if (!(screen instanceof FragmentActivity) || ((FragmentActivity) screen).getSupportFragmentManager().isDestroyed()) continue;
            FragmentManager fragments = ((FragmentActivity) screen).getSupportFragmentManager();
            // One transaction per screen removes all of its fragments together.
            FragmentTransaction close = fragments.beginTransaction();
            for (Fragment fragment : fragments.getFragments()) close.remove(fragment);
            // Commits at once and allows state loss, because a screen left behind at the end of a
            // test may already have saved its state.
            close.commitNowAllowingStateLoss();
        }
    }

    // View my profile: name, specialty, bio and languages from the server
    @Test
    public void viewMyProfile() throws Exception {
        // The specialty and gender come from the server, joined by a bullet, and are matched
        // exactly.
        assertNotNull(findText(profile, "Family Medicine • Female"));
        // (editIntro may have changed the intro on this JVM's server)
        assertTrue(showsTextContaining(profile, "Family physician"));
        // The languages sit below the first screenful of the list, so the list has to be scrolled
        // until that row is bound.
        assertNotNull(scrollTo(profile, "Spanish"));
    }

    // Edit my profile intro: a first save without a country is held back with its error, the second reaches the server;
    // reopened, the form shows what was saved; a new country's first state, left as shown, is saved; my years of
    // experience follow the year I started
    @Test
    public void editIntro() throws Exception {
        // Spinners tell of a selection as a device does (on layout), not at once with any position.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The edit link on the profile opens the intro form, which follow returns.
        tap(profile.findViewById(com.evberen.androidsdk.common.R.id.edit_tv));
        Activity edit = follow(5000);
        // The form opens filled with my current name and intro.
        waitUntil("the intro form", 10000, () -> findText(edit, "Family physician.") != null);
        // The first-name field opens prefilled with the current first name, matched exactly.
        assertNotNull(findText(edit, "Dana"));
        // Each label stands right above its own field, and the gender buttons say which is which.
        settle(200);
        // Each entry pairs a label id with the id of the field that label must sit above.
        int[][] labelled = {
                {com.evberen.androidsdk.common.R.id.first_name_label_tv, com.evberen.androidsdk.common.R.id.input_layout_first_name_et},
                {com.evberen.androidsdk.common.R.id.last_name_label_tv, com.evberen.androidsdk.common.R.id.input_layout_last_name_et},
                {com.evberen.androidsdk.common.R.id.year_of_practice_label, com.evberen.androidsdk.common.R.id.year_of_practice_spinner},
                {com.evberen.androidsdk.common.R.id.gender_label_tv, com.evberen.androidsdk.common.R.id.gender_rg},
                {com.evberen.androidsdk.common.R.id.country_label, com.evberen.androidsdk.common.R.id.country_spinner},
                {com.evberen.androidsdk.common.R.id.city_label, com.evberen.androidsdk.common.R.id.input_layout_city_et},
                {com.evberen.androidsdk.common.R.id.bio_label, com.evberen.androidsdk.common.R.id.bio_title_et}};
        // Checks the geometry of each pair in window coordinates. The label's bottom must not pass
        // the field's top, and the gap must be smaller than the label's own height. For example, a
        // label at y 100 with height 40 and a field at y 150 gives a bottom of 140, at or above
        // 150, and a gap of 10, under 40, so the pair passes. A field at y 190 leaves a gap of 50
        // and fails.
        for (int[] pair : labelled) {
            TextView label = edit.findViewById(pair[0]);
            View field = edit.findViewById(pair[1]);
            int[] at = new int[2];
            int[] fieldAt = new int[2];
            label.getLocationInWindow(at);
            field.getLocationInWindow(fieldAt);
            // The label needs some text and must be shown, which means it and all of its ancestors
            // are visible.
            assertTrue(label.getText().length() > 0 && label.isShown());
            assertTrue(label.getText() + " beside its field", at[1] + label.getHeight() <= fieldAt[1]
                    && fieldAt[1] - at[1] - label.getHeight() < label.getHeight());
        }
        // findText returns the radio buttons themselves. So each word lies on its own button
        // rather than on a separate label, and the words match the ids.
        TextView female = findText(edit, "Female");
        assertTrue(findText(edit, "Male") == edit.findViewById(com.evberen.androidsdk.common.R.id.male_rb)
                && female == edit.findViewById(com.evberen.androidsdk.common.R.id.female_rb));
        // Female is picked here so that the reopened form can later confirm that the choice was
        // saved.
        tap(female);
        TextView bio = edit.findViewById(com.evberen.androidsdk.common.R.id.bio_et);
        // This intro text is looked for later on the server and on the profile.
        bio.setText("Family physician in Guadalajara.");
        // Starting in 2009 also drives the years-of-experience line checked at the end.
        PatientChartEditJobsTest.pick(edit.findViewById(com.evberen.androidsdk.common.R.id.year_of_practice_spinner), "2009");
        ((TextView) edit.findViewById(com.evberen.androidsdk.common.R.id.city_et)).setText("Guadalajara");
        // The first save has a bio, year and city but no country.
        View save = edit.findViewById(com.evberen.androidsdk.common.R.id.save_btn);
        tap(save);
        settle(300);
        // No country yet: the form says so, keeps me there and sends nothing.
        TextView countryError = findText(edit, "Select a country");
        assertTrue(countryError != null && countryError.isShown());
        assertFalse(edit.isFinishing());
        // The server profile must not yet hold the new intro, so nothing was sent.
        assertFalse(apiGet("/experts/1001/basic_profile.json").contains("in Guadalajara"));
        // Picking a country hides the same error view that was captured above.
        PatientChartEditJobsTest.pick(edit.findViewById(com.evberen.androidsdk.common.R.id.country_spinner), "Mexico");
        assertFalse(countryError.isShown());
        // Mexico's states come into the State picker.
        Spinner state = edit.findViewById(com.evberen.androidsdk.common.R.id.state_spinner);
        // The state list loads after the country pick. The picker is usable once it is enabled and
        // holds more than one entry.
        waitUntil("Mexico's states", 10000, () -> state.isEnabled() && state.getCount() > 1);
        PatientChartEditJobsTest.pick(state, "Jalisco");
        // Save can stay disabled while the states load, so the test waits before tapping it.
        waitUntil("Save to come back", 3000, save::isEnabled);
        tap(save);
        // The form finishing is taken as the sign that the save went through.
        waitUntil("the intro to save", 10000, edit::isFinishing);
        // The bio goes to the expert profile, and the state goes to the contact information as its
        // two-letter code.
        assertTrue(apiGet("/experts/1001/basic_profile.json").contains("Family physician in Guadalajara."));
        assertTrue(apiGet("/users/me/contact_information.json").contains("\"state\":\"JAL\""));
        // The profile only refreshes once it receives the form's result.
        returnTo(edit);
        waitUntil("the new intro on my profile", 10000, () -> findText(profile, "Family physician in Guadalajara.") != null);
        // The profile shows the city and the state code joined by a comma and a space.
        assertTrue(showsTextContaining(profile, "Guadalajara, JAL"));

        // The intro form is opened a second time to check that the saved values come back.
        tap(profile.findViewById(com.evberen.androidsdk.common.R.id.edit_tv));
        Activity again = follow(5000);
        waitUntil("the intro form again", 10000, () -> findText(again, "Family physician in Guadalajara.") != null);
        // With real spinner selection, the selections are applied on layout, so the form is given
        // time before its spinners are read.
        settle(500);
        // The saved country, state, year, city and gender all return on the reopened form.
        assertEquals("Mexico", String.valueOf(((Spinner) again.findViewById(com.evberen.androidsdk.common.R.id.country_spinner)).getSelectedItem()));
        assertEquals("Jalisco", String.valueOf(((Spinner) again.findViewById(com.evberen.androidsdk.common.R.id.state_spinner)).getSelectedItem()));
        assertEquals("2009", String.valueOf(((Spinner) again.findViewById(com.evberen.androidsdk.common.R.id.year_of_practice_spinner)).getSelectedItem()));
        assertEquals("Guadalajara", ((TextView) again.findViewById(com.evberen.androidsdk.common.R.id.city_et)).getText().toString());
        assertTrue(((android.widget.RadioButton) again.findViewById(com.evberen.androidsdk.common.R.id.female_rb)).isChecked());
        // Moved to Canada: its first province, shown once its states come, is saved as it stands.
        PatientChartEditJobsTest.pick(again.findViewById(com.evberen.androidsdk.common.R.id.country_spinner), "Canada");
        Spinner province = again.findViewById(com.evberen.androidsdk.common.R.id.state_spinner);
        // Canada's list on the test server has two entries, and its first province ends up
        // selected without a pick. The province is left as it is shown.
        waitUntil("Canada's states", 10000, () -> province.getCount() == 2 && "Ontario".equals(String.valueOf(province.getSelectedItem())));
        ((TextView) again.findViewById(com.evberen.androidsdk.common.R.id.city_et)).setText("Toronto");
        tap(again.findViewById(com.evberen.androidsdk.common.R.id.save_btn));
        waitUntil("the move to save", 10000, again::isFinishing);
        // The province that was never picked is still saved as its code.
        assertTrue(apiGet("/users/me/contact_information.json").contains("\"state\":\"ON\""));
        // The second form's result is handed back to the profile as well.
        returnTo(again);
        // The profile shows the new city and the province code.
        waitUntil("Toronto, ON on my profile", 10000, () -> showsTextContaining(profile, "Toronto, ON"));
        // My answers on a freshly opened profile count my years from 2009.
        profile = openSection(launchToShell(), 7, "profile");
        // Counts years from the year picked above. If the current year is 2009 plus 15, the text
        // expected is "15 years of experience".
        String years = (java.time.LocalDate.now().getYear() - 2009) + " years of experience";
        // The experience line is near the activities link, so the test waits until that link has
        // been scrolled into view.
        waitUntil("my years of experience", 10000, () -> scrollToQuietly("See all activities"));
        assertTrue(years, showsTextContaining(profile, years));
    }

    // Change my photo: a picture taken from the gallery screen's camera cell goes up as my avatar
    @Test
    public void changePhoto() throws Exception {
        // The camera and media permissions are granted up front so that the gallery screen opens
        // its cells without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        View upload = profile.findViewById(com.evberen.androidsdk.common.R.id.uploadBtn);
        // The upload button must be visible and enabled before it is tapped.
        assertTrue(upload.isShown() && upload.isEnabled());
        tap(upload);
        Activity gallery = follow(5000);
        RecyclerView cells = gallery.findViewById(com.evberen.androidsdk.common.R.id.recyclerView);
        // The first cell of the gallery grid is the camera cell, and tapping its image starts the
        // camera for a result.
        tap(cells.getChildAt(0).findViewById(com.evberen.androidsdk.common.R.id.imageView));
        // The started intent is kept so that a result can be handed back to exactly this request.
        Intent camera = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // The camera writes the picture into the file the gallery screen made for it.
        File photo = new File(gallery.getExternalCacheDir(), "images").listFiles()[0];
        // A few bytes are written so that the file has content to upload.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // The result is RESULT_OK with no data. The gallery screen goes by the file it made, not
        // by anything in the result.
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK, null);
        // The gallery closes as soon as it gets the camera's result.
        assertTrue(gallery.isFinishing());
        // The gallery's result goes back to the profile, which starts the upload.
        returnTo(gallery);
        // The server's avatar path carries the name of the file that was taken.
        waitUntil("the new photo on the server", 10000, () -> serverHas("/users/1001/basic_profile.json", "avatars/1001/" + photo.getName()));
    }

    // Credentials: a medical school found through the search (after a save without one), an award and
    // an affiliation go up through their put calls; removing the award leaves the others
    @Test
    public void addCredentials() throws Exception {
        // openAdd scrolls to the section, taps its Add, and waits for the form's title.
        Activity education = openAdd("Education and training", "Add education and training");
        View save = education.findViewById(com.evberen.androidsdk.common.R.id.save_btn);
        // Saving with no school shows the school error, and the form stays open.
        tap(save);
        assertTrue(education.findViewById(com.evberen.androidsdk.common.R.id.schoolNameErrorTv).isShown());
        assertFalse(education.isFinishing());
        // The school name opens a search screen rather than taking typed text.
        tap(education.findViewById(com.evberen.androidsdk.common.R.id.schoolNameTv));
        Activity search = follow(5000);
        ((TextView) search.findViewById(com.evberen.androidsdk.common.R.id.searchEt)).setText("State");
        // Moves the main looper's clock 600 ms forward, so that tasks the typing posted with a
        // delay up to that long get to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil("the school in the results", 10000, () -> findText(search, "State University School of Medicine") != null);
        tap(findText(search, "State University School of Medicine"));
        // Picking a result closes the search screen.
        assertTrue(search.isFinishing());
        // A graduation year is needed alongside the school.
        PatientChartEditJobsTest.pick(education.findViewById(com.evberen.androidsdk.common.R.id.graduationYearSpinner), "2010");
        // Save may be disabled for a moment after the pick, so the test waits for it.
        waitUntil("Save to come back", 3000, save::isEnabled);
        tap(save);
        // The education form finishing is the sign that it saved.
        waitUntil("the school to save", 10000, education::isFinishing);
        returnTo(education);

        // The award and affiliation forms are filled by the words beside their fields.
        Activity award = openAdd("Awards", "Add awards");
        ((TextView) field(award, "Award name")).setText("Teacher of the Year");
        PatientChartEditJobsTest.pick((Spinner) field(award, "Year awarded"), "2015");
        tap(findText(award, "Save"));
        waitUntil("the award to save", 10000, award::isFinishing);
        // The year is stored on the server as a string.
        assertTrue(apiGet("/experts/1001/awards.json").contains("\"year\":\"2015\""));
        // The award form's result goes back to the profile.
        returnTo(award);

        Activity affiliation = openAdd("Affiliations", "Add affiliations");
        ((TextView) field(affiliation, "Organization name")).setText("Albany Medical Society");
        PatientChartEditJobsTest.pick((Spinner) field(affiliation, "Start year"), "2012");
        // An end year of 2010 before a start of 2012 triggers the ordering check.
        PatientChartEditJobsTest.pick((Spinner) field(affiliation, "End year"), "2010");
        View saveAffiliation = findText(affiliation, "Save");
        tap(saveAffiliation);
        // An end before the start is held back with its error.
        assertNotNull(findText(affiliation, "End year can't be before start year"));
        assertFalse(affiliation.isFinishing());
        // Picking a valid end year clears the error and lets Save come back.
        PatientChartEditJobsTest.pick((Spinner) field(affiliation, "End year"), "2018");
        waitUntil("Save to come back", 3000, saveAffiliation::isEnabled);
        tap(saveAffiliation);
        // The affiliation form finishing is the sign that it saved.
        waitUntil("the affiliation to save", 10000, affiliation::isFinishing);
        returnTo(affiliation);

        // All three credentials are checked on the server only after all three forms have closed.
        assertTrue(apiGet("/experts/1001/education.json").contains("State University School of Medicine"));
        String affiliations = apiGet("/experts/1001/affiliations.json");
        // The affiliation's start and end years are both stored as strings.
        assertTrue(affiliations.contains("Albany Medical Society") && affiliations.contains("\"start_year\":\"2012\"")
                && affiliations.contains("\"end_year\":\"2018\""));
        // Waits until the award row has been scrolled into view on the profile.
        waitUntil("the award on my profile", 10000, () -> scrollToQuietly("Teacher of the Year"));
        // The row's label holds the award's year.
        assertEquals("2015", ((TextView) inRow(findText(profile, "Teacher of the Year"), com.evberen.androidsdk.common.R.id.label_tv)).getText().toString());
        // inRow finds the delete icon in the same row as the award's name.
        tap(inRow(findText(profile, "Teacher of the Year"), com.evberen.androidsdk.common.R.id.delete_iv));
        // A confirmation dialog names the award before anything is removed.
        waitUntil("the remove question", 5000, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove Teacher of the Year?") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(com.evberen.androidsdk.common.R.id.remove_btn));
        // Waits until the server no longer lists the award.
        waitUntil("the award to go", 10000, () -> !serverHas("/experts/1001/awards.json", "Teacher of the Year"));
        // The school and the affiliation are still on the profile after the award is removed.
        assertTrue(scrollToQuietly("State University School of Medicine"));
        assertTrue(scrollToQuietly("Albany Medical Society"));
        // The affiliation row shows its start and end years joined by " - ".
        assertEquals("2012 - 2018", ((TextView) inRow(findText(profile, "Albany Medical Society"), com.evberen.androidsdk.common.R.id.label_tv)).getText().toString());
    }

    // Removing an award while more awards wait behind "See more" keeps those on the server
    @Test
    public void removeAwardKeepsUnshownAwards() throws Exception {
        // Four awards are added one after another, oldest first.
        String[] names = {"Residency Teaching Award", "Community Service Award", "Mentor Award", "Rural Care Prize"};
        // Each pass opens the Awards form, fills it, saves, hands the result back and waits for
        // the row.
        for (int i = 0; i < names.length; i++) {
            Activity award = openAdd("Awards", "Add awards");
            ((TextView) field(award, "Award name")).setText(names[i]);
            // The year is built from the index: i = 0 gives "2001" and i = 3 gives "2004".
            PatientChartEditJobsTest.pick((Spinner) field(award, "Year awarded"), "200" + (i + 1));
            tap(findText(award, "Save"));
            waitUntil("the award to save", 10000, award::isFinishing);
            returnTo(award);
            // The name is copied into a local so that the lambda below can use it.
            String name = names[i];
            waitUntil("the award on my profile", 10000, () -> scrollToQuietly(name));
        }
        // The newest three show; the oldest waits behind "See more".
        tap(inRow(findText(profile, "Rural Care Prize"), com.evberen.androidsdk.common.R.id.delete_iv));
        // The confirmation must name the award being removed.
        waitUntil("the remove question", 5000, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove Rural Care Prize?") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(com.evberen.androidsdk.common.R.id.remove_btn));
        // Waits for the removed award to leave the server.
        waitUntil("the award to go", 10000, () -> !serverHas("/experts/1001/awards.json", "Rural Care Prize"));
        // The other three must still be on the server, including the oldest, which was never shown
        // on the profile.
        String awards = apiGet("/experts/1001/awards.json");
        // The full server text is the failure message.
        assertTrue(awards, awards.contains("Mentor Award") && awards.contains("Community Service Award") && awards.contains("Residency Teaching Award"));
    }

    // Publications: one found through the title search goes up through the put call and shows on my profile
    @Test
    public void publications() throws Exception {
        Activity found = openAdd("Publications", "Add publications");
        // The title field opens a search screen.
        tap(found.findViewById(com.evberen.androidsdk.common.R.id.publication_name_tv));
        Activity search = follow(5000);
        ((TextView) search.findViewById(com.evberen.androidsdk.common.R.id.searchEt)).setText("Asthma");
        // Advances the looper 600 ms so that any search the typing posted with a delay runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Waits for one known result, which shows the results have arrived, and then taps a
        // different one.
        waitUntil("the publications found", 10000, () -> findText(search, "Asthma in school-age children") != null);
        tap(findText(search, "Asthma control in primary care"));
        // Picking a result closes the search.
        assertTrue(search.isFinishing());
        // Gives the form time to apply the picked publication.
        settle(200);
        // The search fills the form, the link from the PubMed id.
        assertNotNull(findText(found, "https://pubmed.ncbi.nlm.nih.gov/31000001/"));
        // The filled form is saved with no other input.
        tap(found.findViewById(com.evberen.androidsdk.common.R.id.save_btn));
        waitUntil("the publication to save", 10000, found::isFinishing);
        // The form's result goes back to the profile.
        returnTo(found);
        waitUntil("the publication on my profile", 10000, () -> scrollToQuietly("Asthma control in primary care"));
        // The server stores the publication with its id.
        assertTrue(apiGet("/experts/1001/publications.json").contains("31000001"));
    }

    // Recommendations: from a colleague's recommendation on my profile to his profile, where I recommend
    // him (after a save with no note); then I remove his recommendation from my profile
    @Test
    public void recommendations() throws Exception {
        // Scrolling to the section heading brings the recommendation rows near.
        assertNotNull(scrollTo(profile, "Recommendations"));
        waitUntil("my recommendations", 10000, () -> scrollToQuietly("Omar Lind, Boston, MA"));
        TextView omar = findText(profile, "Omar Lind, Boston, MA");
        // The row text is Spanned, and the recommender's name carries a ClickableSpan.
        Spanned title = (Spanned) omar.getText();
        forgetStartedScreens();
        // Calls the first span's onClick directly. A plain tap on the TextView would not go
        // through the span.
        title.getSpans(0, title.length(), ClickableSpan.class)[0].onClick(omar);
        Activity colleague = follow(5000);
        // The link is looked up again while waiting: a redrawn list puts new rows in place of the first ones.
        View[] add = new View[1];
        waitUntil("Omar's profile", 10000, () -> findText(colleague, "Omar Lind") != null
                && (add[0] = colleague.findViewById(com.evberen.androidsdk.common.R.id.addTv)) != null && add[0].isShown());
        // The add link found during the wait is the one tapped.
        tap(add[0]);
        Activity form = follow(5000);
        View save = form.findViewById(com.evberen.androidsdk.common.R.id.save_btn);
        // Saving with an empty note leaves the form open.
        tap(save);
        assertFalse(form.isFinishing());
        ((TextView) form.findViewById(com.evberen.androidsdk.common.R.id.edtTxtQuestion)).setText("Thorough with every patient.");
        // Saves again, now with a note.
        tap(save);
        waitUntil("the recommendation to send", 10000, form::isFinishing);
        // The note is found among the votes on the colleague's record (voteable_id 1002).
        assertTrue(apiGet("/votes.json?voteable_id=1002&voteable_type=Expert").contains("Thorough with every patient."));
        // The form's result goes back to the colleague's screen, not to the profile.
        returnTo(colleague, form);
        // The lambda wraps scrollTo because it throws the checked InterruptedException. An
        // interrupt turns into an AssertionError that fails the test.
        waitUntil("my recommendation on Omar's profile", 10000, () -> {
            try {
                return scrollTo(colleague, "Thorough with every patient.") != null;
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });

        // The row view captured before leaving the profile is used again to find its delete icon.
        tap(inRow(omar, com.evberen.androidsdk.common.R.id.delete_iv));
        // Waits for the confirmation dialog before tapping Remove.
        waitUntil("the remove question", 5000, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove recommendation") != null);
        tap(ShadowDialog.getLatestDialog().findViewById(com.evberen.androidsdk.common.R.id.remove_btn));
        // The row is gone from the profile.
        waitUntil("Omar's recommendation to go", 10000, () -> findText(profile, "Omar Lind, Boston, MA") == null);
        // The removed recommendation's text no longer appears among the votes on my own record
        // (voteable_id 1001).
        assertFalse(apiGet("/votes.json?voteable_id=1001&voteable_type=Expert").contains("A careful and kind colleague."));
        // Another recommendation on the profile remains.
        assertTrue(scrollToQuietly("Explains things clearly."));
    }

    // Q&A activity: all my answers from the profile; an edited answer, one tag dropped, shows its new text
    // and reaches the server
    @Test
    public void answerActivity() throws Exception {
        // The activities link sits low in the profile, so it is scrolled into view first.
        waitUntil("my Q&A", 10000, () -> scrollToQuietly("See all activities"));
        tap(findText(profile, "See all activities"));
        Activity activity = follow(5000);
        // Waits for one known answer before searching the list.
        waitUntil("my answers", 10000, () -> findText(activity, "Many people benefit; ask for a blood test first.") != null);
        TextView answer = scrollTo(activity, "Light exercise is fine if you feel well.");
        assertNotNull(answer);
        // The edit link is found in the same row as the answer's text.
        tap(inRow(answer, com.evberen.androidsdk.common.R.id.txtVwEditAnswer));
        Activity edit = follow(5000);
        TextView text = edit.findViewById(com.evberen.androidsdk.common.R.id.edit_answer_detail);
        // The edit form loads the answer's text before it is changed.
        waitUntil("the answer in the form", 5000, () -> text.getText().toString().equals("Light exercise is fine if you feel well."));
        text.setText("Light exercise is fine without a fever.");
        // The question's tags come with the form; one is dropped.
        waitUntil("the tags", 5000, () -> findText(edit, "Pediatrics") != null && findText(edit, "Respiratory") != null);
        // The trash button in the tag's row drops it.
        tap(inRow(findText(edit, "Pediatrics"), com.evberen.androidsdk.common.R.id.btn_trash));
        // The tag disappears from the form at once, before saving.
        assertNull(findText(edit, "Pediatrics"));
        tap(edit.findViewById(com.evberen.androidsdk.common.R.id.btn_save));
        waitUntil("the answer to save", 10000, edit::isFinishing);
        // The query asks for answer activities together with their items and tags, so that the
        // kept and dropped labels can both be checked.
        String answers = apiGet("/experts/me/activities.json?include=item,item.tags&filter[activity_type][]=answer");
        assertTrue(answers.contains("Light exercise is fine without a fever.") && answers.contains("\"label\":\"Respiratory\"")
                && !answers.contains("\"label\":\"Pediatrics\""));
        // The edit form's result goes back to the activity list, not to the profile.
        returnTo(activity, edit);
        // The activity list shows the new answer text.
        waitUntil("the new answer text", 5000, () -> showsTextContaining(activity, "Light exercise is fine without a fever."));

        // Edited once more, then My profile opened again from the drawer and scrolled at once to my activities.
        tap(inRow(scrollTo(activity, "Light exercise is fine without a fever."), com.evberen.androidsdk.common.R.id.txtVwEditAnswer));
        // The answer is edited a second time, starting from the list row with the new text.
        Activity again = follow(5000);
        TextView words = again.findViewById(com.evberen.androidsdk.common.R.id.edit_answer_detail);
        // A contains check is used, since the form now holds the text from the first edit.
        waitUntil("the answer in the form", 5000, () -> words.getText().toString().contains("without a fever"));
        words.setText("Light exercise is fine without a fever; rest if one starts.");
        tap(again.findViewById(com.evberen.androidsdk.common.R.id.btn_save));
        waitUntil("the second edit to save", 10000, again::isFinishing);
        // The second edit's result also goes back to the activity list.
        returnTo(activity, again);
        // The first My profile stays open underneath. Its list may only be told of the changes it had: a list told
        // of rows it lacks throws "Inconsistency detected. Invalid view holder adapter position" when next drawn.
        RecyclerView.Adapter<?> firstRows = ((RecyclerView) profile.findViewById(com.evberen.androidsdk.common.R.id.provider_profile_rv)).getAdapter();
        // How many rows the observer has been told about, kept in a one-element array so the
        // anonymous observer can change it.
        int[] told = {firstRows.getItemCount()};
        // Each entry records a notification that left the told count apart from the adapter's own
        // count.
        List<String> wrong = new ArrayList<>();
        firstRows.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = firstRows.getItemCount();
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
                if (told[0] != firstRows.getItemCount()) wrong.add(told[0] + " rows told, " + firstRows.getItemCount() + " held");
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                // A removal is checked the same way. For example, 15 told minus 2 is 13, which
                // must equal what the adapter holds.
                told[0] -= count;
                if (told[0] != firstRows.getItemCount()) wrong.add(told[0] + " rows told, " + firstRows.getItemCount() + " held");
            }
        });
        // Opens a second profile from the drawer while the first stays underneath with the
        // observer attached.
        profile = openSection(launchToShell(), 7, "profile");
        waitUntil("my activities", 10000, () -> scrollToQuietly("See all activities"));
        // The new profile shows the text from the second edit.
        assertTrue(showsTextContaining(profile, "Light exercise is fine without a fever; rest if one starts."));
        // An empty list prints as "[]", so any mismatch shows its text in the failure.
        assertEquals("[]", wrong.toString());
    }

    // Q&A activity: a search of my answers finds the vitamin D one with a colleague's comment and agree;
    // my comment on it (held back while empty) goes up and shows under the answer
    @Test
    public void answerCommentsAndAgrees() throws Exception {
        // The answer that the list and the search must both show.
        String answerText = "Many people benefit; ask for a blood test first.";
        waitUntil("my Q&A", 10000, () -> scrollToQuietly("See all activities"));
        tap(findText(profile, "See all activities"));
        // The activity list is opened and then turned, so the checks that follow run on the
        // recreated screen.
        Activity activity = followTurned();
        waitUntil("my answers", 10000, () -> findText(activity, answerText) != null);
        // Turned, the screen's answerer link still opens the profile.
        TextView answerer = (TextView) inRow(findText(activity, answerText), com.evberen.androidsdk.common.R.id.doctorName);
        forgetStartedScreens();
        ((Spanned) answerer.getText()).getSpans(0, answerer.getText().length(), ClickableSpan.class)[0].onClick(answerer);
        // A screen must have been started by the click.
        assertNotNull(follow(5000));
        tap(activity.findViewById(com.evberen.androidsdk.common.R.id.img_search));
        Activity search = follow(5000);
        ((TextView) search.findViewById(com.evberen.androidsdk.common.R.id.edit_search)).setText("vitamin");
        // The answer and a colleague's comment on it must both show.
        waitUntil("the answer found", 10000, () -> findText(search, answerText) != null
                && findText(search, "Agreed; recheck the level in spring.") != null);
        // An answer that does not match the word is left out.
        assertFalse(showsTextContaining(search, "Light exercise"));
        TextView answer = findText(search, answerText);
        // The agree count is shown on the answer.
        assertNotNull(findText(search, "1 agree"));
        // Tapping the agreers opens a dialog that lists who agreed.
        tap(inRow(answer, com.evberen.androidsdk.common.R.id.layoutAgreer));
        waitUntil("who agrees", 10000, () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Omar Lind") != null);
        // The dialog is closed so that the next dialog is the latest one.
        ShadowDialog.getLatestDialog().dismiss();

        // The comment input opens a dialog, read as the latest one.
        tap(inRow(answer, com.evberen.androidsdk.common.R.id.commentInput));
        android.app.Dialog comment = ShadowDialog.getLatestDialog();
        View save = comment.findViewById(com.evberen.androidsdk.common.R.id.btn_save);
        // Saving an empty comment keeps the dialog open and shows its error.
        tap(save);
        assertTrue(comment.isShowing() && comment.findViewById(com.evberen.androidsdk.common.R.id.error_tv).isShown());
        ((TextView) comment.findViewById(com.evberen.androidsdk.common.R.id.edt_txt_comment)).setText("Thanks, I will add that.");
        tap(save);
        // The dialog closes, and the comment appears under the answer in the search screen.
        waitUntil("my comment under the answer", 10000, () -> !comment.isShowing() && findText(search, "Thanks, I will add that.") != null);
        // The comment is stored under the answer's id on the server.
        assertTrue(apiGet("/answers/8103/comments.json").contains("Thanks, I will add that."));
    }

    // Manage practice locations
    @Test
    public void practiceLocations() throws Exception {
        // Real spinner selection makes the time pickers and the province spinner behave as on a
        // device.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        assertNotNull(scrollTo(profile, "Practice locations"));
        // actionNear finds the Add next to the section heading.
        tap(actionNear(profile, "Practice locations", "Add"));
        Activity add = follow(5000);
        waitUntil("the new location form", 10000, () -> findText(add, "Add location") != null);
        View save = add.findViewById(com.evberen.androidsdk.common.R.id.save_btn);
        // Saved while empty: the form asks for a name and sends nothing.
        tap(save);
        assertTrue(add.findViewById(com.evberen.androidsdk.common.R.id.locationErrorTv).isShown());
        assertFalse(add.isFinishing());
        // Each part of the location is edited on its own screen, opened by its link and handed
        // back with savePart.
        Activity name = locationPart(add, com.evberen.androidsdk.common.R.id.locationEditTv);
        ((TextView) name.findViewById(com.evberen.androidsdk.common.R.id.locationTitleEt)).setText("Harbor Clinic");
        // The name part is saved and handed back to the location form.
        savePart(add, name);
        Activity address = locationPart(add, com.evberen.androidsdk.common.R.id.addressEditTv);
        // Canada's first province, shown once its states arrive, is left as it shows.
        PatientChartEditJobsTest.pick(address.findViewById(com.evberen.androidsdk.common.R.id.country_spinner), "Canada");
        Spinner state = address.findViewById(com.evberen.androidsdk.common.R.id.state_spinner);
        // The first province is selected once the states arrive, and the test does not pick it.
        waitUntil("Ontario", 10000, () -> state.isEnabled() && state.getCount() == 2 && "Ontario".equals(String.valueOf(state.getSelectedItem())));
        ((TextView) address.findViewById(com.evberen.androidsdk.common.R.id.addressLineOneEt)).setText("9 Pier Rd");
        ((TextView) address.findViewById(com.evberen.androidsdk.common.R.id.cityEt)).setText("Ottawa");
        ((TextView) address.findViewById(com.evberen.androidsdk.common.R.id.postalCodeEt)).setText("K1P 5B4");
        // The address part is saved and handed back.
        savePart(add, address);
        Activity hours = locationPart(add, com.evberen.androidsdk.common.R.id.officeHourEditTv);
        // The time zone picker has no choices until its data loads, hence the wait for an adapter
        // with more than one entry.
        Spinner zone = hours.findViewById(com.evberen.androidsdk.common.R.id.timeZoneSpinner);
        waitUntil("the time zones", 10000, () -> zone.getAdapter() != null && zone.getCount() > 1);
        // The office hours part shows only its own fields: no name, address or phone, no day's times until ticked.
        for (int other : new int[]{com.evberen.androidsdk.common.R.id.locationTitleEt, com.evberen.androidsdk.common.R.id.cityEt,
                com.evberen.androidsdk.common.R.id.phoneEt, com.evberen.androidsdk.common.R.id.faxEt}) {
            assertFalse(hours.findViewById(other).isShown());
        }
        // No day's time row and no address field is showing yet.
        assertFalse(showsTextContaining(hours, "add time") || showsTextContaining(hours, "Postal code"));
        // This zone is saved on the server as America/Chicago.
        PatientChartEditJobsTest.pick(zone, "Central Time (US & Canada)");
        // Ticking Monday shows only Monday's time row.
        tap(hours.findViewById(com.evberen.androidsdk.common.R.id.mondayCb));
        assertNotNull(findText(hours, "Monday add time"));
        assertNull(findText(hours, "Wednesday add time"));
        // Monday's hours are set by tapping its pickers: open at 9:00 AM, close at 5:00 PM.
        View monday = hours.findViewById(com.evberen.androidsdk.common.R.id.mondayContainerLayout);
        // The 12-hour choices are saved as 09:00 and 17:00.
        pickByTap(monday.findViewById(com.evberen.androidsdk.common.R.id.start_time_spinner), "09:00 AM");
        pickByTap(monday.findViewById(com.evberen.androidsdk.common.R.id.end_time_spinner), "05:00 PM");
        // The hours part is saved and handed back.
        savePart(add, hours);
        Activity phone = locationPart(add, com.evberen.androidsdk.common.R.id.officePhoneEditTv);
        ((TextView) phone.findViewById(com.evberen.androidsdk.common.R.id.phoneEt)).setText("5185550142");
        // The phone part is saved and handed back.
        savePart(add, phone);
        // The website part's one field says what it is.
        Activity site = locationPart(add, com.evberen.androidsdk.common.R.id.officeWebsiteUrlEditTv);
        // The website part is searched for its first EditText, with no id assumed.
        android.widget.EditText website = JobsScreens.find(site.getWindow().getDecorView(), android.widget.EditText.class);
        assertTrue(website.isShown());
        assertEquals("Office website URL", String.valueOf(website.getHint()));
        // The site text is later looked for in the saved location.
        website.setText("https://harbor.example");
        savePart(add, site);
        // Save may be briefly disabled after the last part comes back.
        waitUntil("Save to come back", 3000, save::isEnabled);
        tap(save);
        // The location form finishing is the sign that it saved.
        waitUntil("the location to save", 10000, add::isFinishing);
        String saved = apiGet("/experts/1001/practice_locations.json");
        // One saved location must carry the name, address, province code, zone, Monday hours,
        // phone and site.
        assertTrue(saved.contains("Harbor Clinic") && saved.contains("9 Pier Rd") && saved.contains("\"state\":\"ON\"") && saved.contains("America/Chicago")
                && saved.contains("monday") && saved.contains("09:00") && saved.contains("17:00")
                && saved.contains("5185550142") && saved.contains("https://harbor.example"));
        // The location form's result goes back to the profile.
        returnTo(add);
        waitUntil("the new location on my profile", 10000, () -> scrollToQuietly("Harbor Clinic"));
        // The profile row shows the hours in 12-hour form and the city with its province code.
        assertTrue(showsTextContaining(profile, "09:00 AM - 05:00 PM") && showsTextContaining(profile, "Ottawa, ON"));

        // The location's option menu offers the edit choice, which opens the same form, now
        // filled.
        Activity edit = locationOption("Harbor Clinic", com.evberen.androidsdk.common.R.id.edit_tv);
        waitUntil("the location form", 10000, () -> findText(edit, "Harbor Clinic") != null);
        Activity rename = locationPart(edit, com.evberen.androidsdk.common.R.id.locationEditTv);
        ((TextView) rename.findViewById(com.evberen.androidsdk.common.R.id.locationTitleEt)).setText("Harbor Family Clinic");
        savePart(edit, rename);
        // The address opens on its saved province and keeps it.
        Activity readdress = locationPart(edit, com.evberen.androidsdk.common.R.id.addressEditTv);
        Spinner province = readdress.findViewById(com.evberen.androidsdk.common.R.id.state_spinner);
        waitUntil("Ontario again", 10000, () -> province.isEnabled() && "Ontario".equals(String.valueOf(province.getSelectedItem())));
        // The address is saved again without changes.
        savePart(edit, readdress);
        // Accepted insurances: with none yet, their list opens on the add form; two go in.
        tap(edit.findViewById(com.evberen.androidsdk.common.R.id.insurancesEditTv));
        Activity insurances = follow(5000);
        // addInsurance follows the add form the list opened, picks the payer and types the plan.
        addInsurance(insurances, "Blue", "Blue Shield", "PPO Gold");
        // The add link starts a second add form, and the call below follows it.
        tap(insurances.findViewById(com.evberen.androidsdk.common.R.id.add_tv));
        // The second insurance gets no plan.
        addInsurance(insurances, "aet", "Aetna Plus", null);
        // Both plans or payers must show in the insurance list.
        waitUntil("both in the list", 5000, () -> findText(insurances, "PPO Gold") != null && findText(insurances, "Aetna Plus") != null);
        // The back button closes the insurance list.
        tap(insurances.findViewById(com.evberen.androidsdk.common.R.id.back_iv));
        assertTrue(insurances.isFinishing());
        // The list's result goes back to the location form.
        returnTo(edit, insurances);
        // The form lists the payers one per line, in the order they were added.
        waitUntil("them on the form", 3000, () -> showsTextContaining(edit, "Blue Shield\nAetna Plus"));
        // Saves the location edits to the server.
        tap(edit.findViewById(com.evberen.androidsdk.common.R.id.save_btn));
        waitUntil("the change to save", 10000, edit::isFinishing);
        String changed = apiGet("/experts/1001/practice_locations.json");
        // The renamed location keeps its province and carries both insurances.
        assertTrue(changed.contains("Harbor Family Clinic") && changed.contains("\"state\":\"ON\"") && changed.contains("PPO Gold") && changed.contains("Aetna Plus"));
        // The edit form's result goes back to the profile.
        returnTo(edit);
        waitUntil("the new name on my profile", 10000, () -> scrollToQuietly("Harbor Family Clinic"));
        assertTrue(scrollToQuietly("Aetna Plus"));

        assertTrue(scrollToQuietly("Main Street Clinic"));
        // A location that was already on the server is removed through its option menu.
        tap(inRow(findText(profile, "Main Street Clinic"), com.evberen.androidsdk.common.R.id.option_iv));
        // The first tap picks Remove in the sheet, and the second confirms it in the dialog that
        // follows.
        tapInSheet(com.evberen.androidsdk.common.R.id.remove_tv);
        tapInSheet(com.evberen.androidsdk.common.R.id.remove_btn);
        // Waits for the removed location to leave the server.
        waitUntil("the location to go", 10000, () -> !serverHas("/experts/1001/practice_locations.json", "Main Street Clinic"));
        // Waits for the removed location to leave the profile.
        waitUntil("my profile without it", 10000, () -> findText(profile, "Main Street Clinic") == null);
        // The renamed location is still on the profile.
        assertTrue(scrollToQuietly("Harbor Family Clinic"));
    }

    // Accepted insurances: the phone turned on the add form of the second one lists the first one once
    @Test
    public void insuranceAddedAfterATurn() throws Exception {
        assertNotNull(scrollTo(profile, "Practice locations"));
        tap(actionNear(profile, "Practice locations", "Add"));
        Activity add = follow(5000);
        // The new location form must be showing before its insurance link is tapped.
        waitUntil("the new location form", 10000, () -> findText(add, "Add location") != null);
        tap(add.findViewById(com.evberen.androidsdk.common.R.id.insurancesEditTv));
        Activity insurances = follow(5000);
        // The first insurance gets no plan.
        addInsurance(insurances, "Blue", "Blue Shield", null);
        tap(insurances.findViewById(com.evberen.androidsdk.common.R.id.add_tv));
        // The second add form is opened through followTurned, so everything after this runs on the
        // recreated screen.
        Activity form = followTurned();
        tap(form.findViewById(com.evberen.androidsdk.common.R.id.plan_provider_tv));
        // The payer search is the latest dialog.
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) search.findViewById(com.evberen.androidsdk.common.R.id.searchInput)).setText("aet");
        // The search result appears after the typed query.
        waitUntil("the payer", 10000, () -> findText(search, "Aetna Plus") != null);
        tap(findText(search, "Aetna Plus"));
        // Saves the second insurance on the turned form.
        tap(form.findViewById(com.evberen.androidsdk.common.R.id.save_btn));
        // The turned form's result goes back to the insurance list.
        returnTo(insurances, form);
        // Leaving the list sends its result on to the location form.
        tap(insurances.findViewById(com.evberen.androidsdk.common.R.id.back_iv));
        returnTo(add, insurances);
        waitUntil("them on the form", 3000, () -> showsTextContaining(add, "Aetna Plus"));
        // The exact text fails if the first payer shows twice, since a duplicate adds another
        // line.
        assertNotNull(findText(add, "Blue Shield\nAetna Plus"));
    }

    /** Opens the screen the app asked for, then turns it as a rotation does, and the recreated screen. */
    private static Activity followTurned() throws Exception {
        // Builds the activity named by the component of the next started intent, with that intent.
        // setup takes it through create, start and resume. recreate then replaces it as a
        // configuration change does, and the recreated instance is returned.
        Intent next = com.evberen.testing.AppDriver.nextStarted();
        org.robolectric.android.controller.ActivityController<? extends Activity> turned = org.robolectric.Robolectric
                .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
        turned.recreate();
        return turned.get();
    }

    /** Opens one part of the location form through its edit link. */
    private static Activity locationPart(Activity form, int link) throws Exception {
        // The link must be shown and enabled before it is tapped.
        View edit = form.findViewById(link);
        assertTrue(edit.isShown() && edit.isEnabled());
        tap(edit);
        return follow(5000);
    }

    /** Taps the picker where it is drawn, then the choice in the list it opens, as a finger does. */
    private static void pickByTap(Spinner picker, String choice) throws Exception {
        // The picker must be laid out with a size, or a tap at its centre would land nowhere.
        assertTrue(picker.isShown() && picker.getWidth() > 0 && picker.getHeight() > 0);
        // Taps the middle of the picker, which opens its drop-down as a popup window.
        CalendarJobsTest.tap(picker, picker.getWidth() / 2f, picker.getHeight() / 2f);
        settle(100);
        // The drop-down's choices are in a ListView inside the latest popup window.
        android.widget.ListView list = JobsScreens.find(shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView(), android.widget.ListView.class);
        // Clicks every enabled row whose text equals the choice. Disabled rows are not clicked.
        for (int i = 0; i < list.getCount(); i++) {
            if (choice.equals(String.valueOf(list.getItemAtPosition(i))) && list.getAdapter().isEnabled(i)) {
                list.performItemClick(null, i, i);
            }
        }
        settle(100);
        // The picker must now report the choice as selected.
        assertEquals(choice, String.valueOf(picker.getSelectedItem()));
    }

    /** Saves the part and hands it back to the location form. */
    private static void savePart(Activity form, Activity part) throws Exception {
        // Lets the part screen finish its pending work before Save is tapped.
        settle(200);
        tap(part.findViewById(com.evberen.androidsdk.common.R.id.save_btn));
        // The part finishing is the sign that it accepted its fields.
        waitUntil("the part to save", 5000, part::isFinishing);
        // The part's result goes back to the location form.
        returnTo(form, part);
        // Gives the location form time to apply what it received.
        settle(200);
    }

    /** In the add-insurance form the list opened: finds the payer, types the plan if any and saves. */
    private static void addInsurance(Activity list, String query, String payer, String plan) throws Exception {
        // The caller has just tapped something that starts the add form, and follow returns that
        // form.
        Activity form = follow(5000);
        // Saved before an insurer is picked, the form shows its error and stays.
        View save = form.findViewById(com.evberen.androidsdk.common.R.id.save_btn);
        // Saves once with no insurer to check the error and the field's hint.
        tap(save);
        TextView error = form.findViewById(com.evberen.androidsdk.common.R.id.plan_provider_error_tv);
        assertTrue(error.isShown() && !form.isFinishing());
        assertEquals("Select an insurance provider", error.getText().toString());
        TextView provider = form.findViewById(com.evberen.androidsdk.common.R.id.plan_provider_tv);
        assertEquals("Select", provider.getHint().toString());
        tap(provider);
        // Tapping the provider opens a search dialog, read as the latest dialog.
        View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) search.findViewById(com.evberen.androidsdk.common.R.id.searchInput)).setText(query);
        // Waits for the payer to appear after the query.
        waitUntil("the payer", 10000, () -> findText(search, payer) != null);
        tap(findText(search, payer));
        // The picked payer is shown on the form.
        assertNotNull(findText(form, payer));
        // A null plan leaves the plan field untouched.
        if (plan != null) {
            ((TextView) form.findViewById(com.evberen.androidsdk.common.R.id.plan_et)).setText(plan);
        }
        // Waits for Save to become enabled again.
        waitUntil("Save to come back", 3000, save::isEnabled);
        tap(save);
        // The form closes right after the tap, with no wait.
        assertTrue(form.isFinishing());
        // The form's result goes back to the insurance list.
        returnTo(list, form);
        settle(200);
    }

    /** Taps the option menu of a location on my profile, then one of its choices. */
    private Activity locationOption(String location, int choice) throws Exception {
        // The option icon is found in the location's own row.
        tap(inRow(findText(profile, location), com.evberen.androidsdk.common.R.id.option_iv));
        tapInSheet(choice);
        // Returns the screen that the chosen option starts.
        return follow(5000);
    }

    /**
     * Waits until the latest dialog holds the view and is showing. This serves both the option
     * sheet and the confirmation dialog.
     */
    private static void tapInSheet(int id) throws Exception {
        waitUntil("the sheet", 5000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(id) != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(id));
        // Gives the app time to act on the tap.
        settle(300);
    }

    /** Hands the finished screen's result back to my profile, as the system does when it closes. */
    private void returnTo(Activity child) {
        // All of the profile's child forms report back this way.
        returnTo(profile, child);
    }

    /**
     * Each call to getNextStartedActivityForResult removes the entry it returns. Requests that do
     * not match are dropped while searching, and at most one is answered.
     */
    private static void returnTo(Activity parent, Activity child) {
        // Intents are compared by their URI form, so the child's own intent must match the
        // recorded request.
        for (ShadowActivity.IntentForResult next; (next = shadowOf(parent).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.toUri(0).equals(child.getIntent().toUri(0))) {
                // By its request code: the screens of one activity class look alike to receiveResult.
                shadowOf(parent).callOnActivityResult(next.requestCode, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
                return;
            }
        }
        // A child the parent never started for a result fails the test here.
        throw new AssertionError(parent + " did not ask for " + child);
    }

    /** Taps "Add" next to the profile section and opens its form. */
    private Activity openAdd(String section, String title) throws Exception {
        // Brings the section heading on screen so that the Add next to it can be found.
        assertNotNull(scrollTo(profile, section));
        tap(actionNear(profile, section, "Add"));
        Activity form = follow(5000);
        // A null title skips the wait. Every caller here passes a title.
        if (title != null) {
            waitUntil("the " + section + " form", 10000, () -> findText(form, title) != null);
        }
        return form;
    }

    /**
     * Returns a boolean and throws no checked exception, so it can be used directly in the lambdas
     * passed to waitUntil.
     */
    private boolean scrollToQuietly(String text) {
        return JobsScreens.scrolledTo(profile, text);
    }

    /** The view with the id in the same list row as the text. */
    private static View inRow(View text, int id) {
        // Walks up from the text through its parents and searches each ancestor's subtree for the
        // id. The nearest ancestor that holds one wins, so the id in the text's own row is found
        // before the same id in other rows. The walk stops when a parent is not a View.
        for (View row = text; row != null; row = row.getParent() instanceof View ? (View) row.getParent() : null) {
            View found = row.findViewById(id);
            if (found != null) {
                return found;
            }
        }
        // Running out of parents without a match fails the test.
        throw new AssertionError("Nothing with id " + id + " near the text");
    }

    // Publications: one typed in by the words beside its fields (its link, without http://, held back first), with
    // a second author, goes up with its year, link, journal, PubMed id and citation, and shows on my profile
    @Test
    public void publicationTypedByItsLabels() throws Exception {
        Activity form = openAdd("Publications", "Add publications");
        // Until manual entry is chosen, the title field is a search with this hint.
        assertEquals("Search by title", String.valueOf(((TextView) field(form, "Title *")).getHint()));
        // Switches the form to manual entry.
        tap(findText(form, "Enter title manually"));
        ((TextView) field(form, "Title *")).setText("Home blood pressure checks by video");
        // The first author is prefilled with the signed-in name.
        assertEquals("Dana Reyes", ((TextView) field(form, "Author 1 *")).getText().toString());
        // Add author reveals a second author field.
        tap(findText(form, "Add author"));
        ((TextView) field(form, "Author 2")).setText("Omar Lind");
        PatientChartEditJobsTest.pick((Spinner) field(form, "Year"), "2021");
        TextView url = (TextView) field(form, "URL *");
        // A URL without a scheme is typed first to trigger the URL check.
        url.setText("journal.example/bp-video");
        ((TextView) field(form, "Where published")).setText("Journal of Remote Care");
        ((TextView) field(form, "PMID")).setText("32000002");
        ((TextView) field(form, "Citation")).setText("J Remote Care. 2021;4:12-19.");
        // A link without http:// is held back with its error.
        View save = findText(form, "Save");
        // The first save is expected to be refused.
        tap(save);
        settle(200);
        assertFalse(form.isFinishing());
        // The error is read from the URL field's TextInputLayout.
        assertTrue(String.valueOf(((com.google.android.material.textfield.TextInputLayout) form
                .findViewById(com.evberen.androidsdk.common.R.id.url_til)).getError()).contains("valid URL"));
        // Adding the scheme makes the URL valid.
        url.setText("https://journal.example/bp-video");
        waitUntil("Save to come back", 3000, save::isEnabled);
        tap(save);
        waitUntil("the publication to save", 10000, form::isFinishing);
        String saved = apiGet("/experts/1001/publications.json");
        // Each saved JSON fragment is asserted on its own, with the fragment as the failure
        // message, so a failure names the missing one.
        for (String part : new String[]{"\"title\":\"Home blood pressure checks by video\"", "\"authors\":[\"Dana Reyes\",\"Omar Lind\"]",
                "\"journal_year\":\"2021\"", "\"url\":\"https://journal.example/bp-video\"", "\"journal_name\":\"Journal of Remote Care\"",
                "\"pmid\":\"32000002\"", "\"citations\":[\"J Remote Care. 2021;4:12-19.\"]"}) {
            assertTrue(part, saved.contains(part));
        }
        returnTo(form);
        waitUntil("the publication on my profile", 10000, () -> scrollToQuietly("Home blood pressure checks by video"));
        // The row's label holds the publication's year.
        assertEquals("2021", ((TextView) inRow(findText(profile, "Home blood pressure checks by video"), com.evberen.androidsdk.common.R.id.label_tv)).getText().toString());
    }

    // Manage licenses: the add dialog says what it is and what each field asks; a Texas license with its
    // number and expiry reaches the server and my license list
    @Test
    public void licenses() throws Exception {
        assertNotNull(scrollTo(profile, "Licensed in"));
        tap(actionNear(profile, "Licensed in", "Add"));
        Activity list = follow(5000);
        // The list opens showing the existing license before one is added.
        waitUntil("my license", 10000, () -> showsTextContaining(list, "NY-123456"));
        tap(findText(list, "Add"));
        // The add form is a dialog, so its views are searched from the dialog's decor view.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(form, "Add license"));
        Spinner state = form.findViewById(com.evberen.androidsdk.common.R.id.state_spinner);
        // Waits until the state spinner has its states loaded.
        waitUntil("the states", 10000, () -> state.isShown() && state.getCount() > 1);
        // Gives the dialog extra time after the states load, before a state is picked.
        settle(1000);
        PatientChartEditJobsTest.pick(state, "Texas");
        ((TextView) field(form, "License number")).setText("TX-445566");
        // Finds the dialog's Add by its text.
        View add = findText(form, "Add");
        settle(300);
        // Add stays disabled while the expiration date is empty.
        assertFalse(add.isEnabled());
        // The expiration field opens a DatePickerDialog, read as the latest dialog.
        tap(field(form, "Expiration date"));
        // Three years after the current year.
        int year = java.time.LocalDate.now().getYear() + 3;
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months in DatePickerDialog count from 0, so 0 is January, and the form then shows 01/15
        // of that year.
        picker.updateDate(year, 0, 15);
        // Confirming the picker fills the expiration date.
        tap(picker.getButton(android.app.DatePickerDialog.BUTTON_POSITIVE));
        assertNotNull(findText(form, "01/15/" + year));
        // With all fields filled, Add becomes enabled.
        waitUntil("Add to come on", 3000, add::isEnabled);
        tap(add);
        // Waits until the server holds the new license number.
        waitUntil("the license on the server", 10000, () -> serverHas("/experts/me/licenses.json", "\"number\":\"TX-445566\""));
        String licenses = apiGet("/experts/me/licenses.json");
        // The license is stored with its state code and a year-month-day date.
        assertTrue(licenses.contains("\"state\":\"TX\"") && licenses.contains("\"expiration\":\"" + year + "-01-15\""));
        // The new row shows the state, country and number, and the expiry written out.
        waitUntil("the new row", 10000, () -> showsTextContaining(list, "TX, US, TX-445566") && showsTextContaining(list, "Expires Jan 15, " + year));
    }

    private static View field(Activity screen, String words) {
        // Searches the screen's whole window.
        return field(screen.getWindow().getDecorView(), words);
    }

    /** The field a person finds by its words: the one shown right under the label with them, or the one with them as its hint. */
    private static View field(View root, String words) {
        // Finds the label by its words.
        TextView label = findText(root, words);
        if (label != null && label.getParent() instanceof android.view.ViewGroup) {
            android.view.ViewGroup parent = (android.view.ViewGroup) label.getParent();
            // Returns the first visible sibling after the label in the same parent. If that
            // sibling wraps an EditText, the EditText is returned; otherwise the sibling itself
            // is, such as a Spinner. For example, a "Year awarded" label followed by a visible
            // spinner yields the spinner.
            for (int i = parent.indexOfChild(label) + 1; i < parent.getChildCount(); i++) {
                View under = parent.getChildAt(i);
                if (under.getVisibility() == View.VISIBLE) {
                    android.widget.EditText typed = JobsScreens.find(under, android.widget.EditText.class);
                    return typed != null ? typed : under;
                }
            }
        }
        // If no label is found, or no visible sibling follows it, the field is searched for by its
        // hint.
        View hinted = JobsScreens.findHint(root, words);
        // Finding no field either way fails the test with the words it was given.
        assertNotNull("No field \"" + words + "\"", hinted);
        return hinted;
    }
}
