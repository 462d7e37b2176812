package com.evberen.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static com.evberen.jobs.JobsScreens.actionNear;
import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.launchToShell;
import static com.evberen.jobs.JobsScreens.showsTextContaining;
import static com.evberen.jobs.JobsScreens.openSection;
import static com.evberen.jobs.JobsScreens.scrollTo;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    // J60 Edit my profile intro: a first save without a city is held back, the second reaches the server
    @Test
    public void editIntro() throws Exception {
        tap(profile.findViewById(com.evberen.androidsdk.common.R.id.edit_tv));
        Activity edit = follow(5000);
        // The form opens filled with my current name and intro.
        waitUntil("the intro form", 10000, () -> findText(edit, "Family physician.") != null);
        assertNotNull(findText(edit, "Dana"));
        TextView bio = edit.findViewById(com.evberen.androidsdk.common.R.id.bio_et);
        bio.setText("Family physician in Albany.");
        pick(edit.findViewById(com.evberen.androidsdk.common.R.id.country_spinner), "United States");
        pick(edit.findViewById(com.evberen.androidsdk.common.R.id.year_of_practice_spinner), "2012");
        View save = edit.findViewById(com.evberen.androidsdk.common.R.id.save_btn);
        tap(save);
        settle(300);
        // No city yet: the form keeps me there and sends nothing.
        assertFalse(edit.isFinishing());
        assertFalse(apiGet("/experts/1001/basic_profile.json").contains("in Albany"));
        ((TextView) edit.findViewById(com.evberen.androidsdk.common.R.id.city_et)).setText("Albany");
        waitUntil("Save to come back", 3000, save::isEnabled);
        tap(save);
        waitUntil("the intro to save", 10000, edit::isFinishing);
        assertTrue(apiGet("/experts/1001/basic_profile.json").contains("Family physician in Albany."));
        assertTrue(apiGet("/users/me/contact_information.json").contains("Albany"));
        returnTo(edit);
        waitUntil("the new intro on my profile", 10000, () -> findText(profile, "Family physician in Albany.") != null);
    }

    // J60 Change my photo: a picture taken from the gallery screen's camera cell goes up as my avatar
    @Test
    public void changePhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        View upload = profile.findViewById(com.evberen.androidsdk.common.R.id.uploadBtn);
        assertTrue(upload.isShown() && upload.isEnabled());
        tap(upload);
        Activity gallery = follow(5000);
        RecyclerView cells = gallery.findViewById(com.evberen.androidsdk.common.R.id.recyclerView);
        tap(cells.getChildAt(0).findViewById(com.evberen.androidsdk.common.R.id.imageView));
        Intent camera = shadowOf(gallery).getNextStartedActivityForResult().intent;
        // The camera writes the picture into the file the gallery screen made for it.
        File photo = new File(gallery.getExternalCacheDir(), "images").listFiles()[0];
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        shadowOf(gallery).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(gallery.isFinishing());
        returnTo(gallery);
        waitUntil("the new photo on the server", 10000, () -> serverHas("/users/1001/basic_profile.json", "avatars/1001/" + photo.getName()));
    }

    // J61 Add education and training
    @Test
    public void addEducation() throws Exception {
        assertNotNull(scrollTo(profile, "Education and training"));
        tap(actionNear(profile, "Education and training", "Add"));
        Activity edit = follow(5000);
        waitUntil("the education form", 10000, () -> findText(edit, "Add education and training") != null);
    }

    // J62 Manage licenses
    @Test
    public void licenses() throws Exception {
        assertNotNull(scrollTo(profile, "Licensed in"));
        tap(actionNear(profile, "Licensed in", "Add"));
        Activity list = follow(5000);
        // The license row reads "NY, US, NY-123456".
        waitUntil("my license", 10000, () -> showsTextContaining(list, "NY-123456"));
    }

    // J63 Manage practice locations
    @Test
    public void practiceLocations() throws Exception {
        assertNotNull(scrollTo(profile, "Practice locations"));
        tap(actionNear(profile, "Practice locations", "Add"));
        Activity add = follow(5000);
        waitUntil("the new location form", 10000, () -> findText(add, "Add location") != null);
    }

    /** Picks the spinner's item whose text is the given one, as a person picks it from the list. */
    private static void pick(Spinner spinner, String item) throws InterruptedException {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                spinner.setSelection(i);
                settle(100);
                return;
            }
        }
        throw new AssertionError("No \"" + item + "\" to pick");
    }

    /** Hands the finished screen's result back to my profile, as the system does when it closes. */
    private void returnTo(Activity child) {
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent,
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    private static boolean serverHas(String path, String part) {
        try {
            return apiGet(path).contains(part);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
