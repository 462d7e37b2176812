/*
 * Starts screens directly from the intent extras or fragment arguments that they read, instead of
 * reaching them by navigating, and then drives them as a provider would. The tests cover rating a
 * consult, the patient profile, notification and logout settings, and the device test with the
 * help links. Each test ends by reading the result back from the server through `apiGet` or from
 * the intents that the screen started. Screens hosted by `SunriseGenericActivity.loadFragment` are
 * picked up with `follow`. Before a tap whose started intent is checked, `forgetStartedScreens`
 * clears the earlier ones, so `nextStarted` returns the intent from that tap.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Button;
import android.widget.EditText;

import com.evberen.androidsdk.api.model.SupportInfo;
import com.evberen.androidsdk.api.model.local.DeviceTest;
import com.evberen.androidsdk.api.util.ModelUtil;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.devicetest.DeviceTestActivity;
import com.evberen.androidsdk.common.util.DateTimeUtil;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.view.SupportFragment;
import com.evberen.androidsdk.common.view.webview.WebViewActivity;
import com.evberen.sunrise.util.Constants;
import com.evberen.androidsdk.common.view.ConsultRatingActivity;
import com.evberen.providers.view.activity.PatientProfileActivity;
import com.evberen.providers.view.activity.ProviderLoginActivity;
import com.evberen.providers.settings.GeneralSettingsFragment;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.common.activity.SunriseGenericActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static com.evberen.jobs.DashboardSteps.started;
import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.jobs.JobsScreens.tap;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Screens no code of the first commit opens, started from the intent or arguments their own code reads. */
@RunWith(RobolectricTestRunner.class)
public class OrphanScreensJobsTest {

    /**
     * Runs before each test, so every screen below opens for a signed-in provider.
     */
    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    // Rate a consult: the reasons for the picked stars load, the rating goes to the server
    @Test
    public void rateAConsult() throws Exception {
        // The session id given here is the one whose record at `/chat_sessions/5001.json` is
        // checked after sending.
        Activity rating = open(ConsultRatingActivity.class, new Intent()
                .putExtra(ConsultRatingActivity.EXTRA_SESSION_ID, "5001"));
        waitUntil("the rating form", 10000, () -> rating.findViewById(R.id.rating_bar) != null);
        // The send button is checked twice: disabled before any star is picked, and shown and
        // enabled once the form is filled.
        Button send = rating.findViewById(R.id.send_feedback_button);
        // No stars picked yet: nothing to send.
        assertFalse(send.isEnabled());

        ViewGroup stars = rating.findViewById(R.id.rating_bar);
        // Child 3 of the rating bar is the fourth star, which is why the result intent and the
        // server both have to hold a rating of 4.
        tap(stars.getChildAt(3));
        // Picking stars loads the reasons for that rating, so the reasons are awaited before one
        // is tapped.
        waitUntil("the reasons for four stars", 5000, () -> findText(rating, "Clear connection") != null);
        assertTrue(findText(rating, "What went well?") != null);
        tap(findText(rating, "Patient was prepared"));
        EditText comment = rating.findViewById(R.id.comment_et);
        comment.setText("Smooth visit");
        assertTrue(send.isShown() && send.isEnabled());
        tap(send);

        // The screen finishing is the sign that the send completed.
        waitUntil("the screen to close", 10000, rating::isFinishing);
        // The default of 0 for a missing extra cannot equal 4, so a result without a rating fails
        // here.
        assertEquals(4, shadowOf(rating).getResultIntent().getIntExtra(ConsultRatingActivity.KEY_RATING_VALUE, 0));
        // The visit's attributes are read from the server to confirm the stars, the comment and
        // the picked reason were all stored.
        JSONObject visit = new JSONObject(apiGet("/chat_sessions/5001.json")).getJSONObject("data").getJSONObject("attributes");
        assertEquals(4, visit.getInt("rating"));
        assertEquals("Smooth visit", visit.getString("rating_comment"));
        assertTrue(visit.getJSONObject("rating_reasons").has("Patient was prepared"));
    }

    // Patient profile (legacy): the patient's basic profile loads from the server
    @Test
    public void patientProfile() throws Exception {
        // The patient id is passed under the literal extra key that the profile screen reads.
        Activity profile = open(PatientProfileActivity.class, new Intent()
                .putExtra("com.evberen.providers.view.activity.PATIENT_ID", "2001"));
        EditText first = profile.findViewById(com.evberen.mdhtexpress.R.id.detailProfileFirstnameEdittext);
        // The field reference may be null before layout, so the null check stays inside the
        // condition; `contentEquals` compares the editable text without copying it.
        waitUntil("the patient's name", 10000, () -> first != null && "Alex".contentEquals(first.getText()));
        EditText last = profile.findViewById(com.evberen.mdhtexpress.R.id.detailProfileLastnameEdittext);
        assertEquals("Morgan", last.getText().toString());
    }

    // General settings: a notification setting's channel is switched and saved; log out
    @Test
    public void generalSettings() throws Exception {
        // Hosts the general settings fragment in the generic activity; `follow` then returns that
        // started activity.
        SunriseGenericActivity.Companion.loadFragment(RuntimeEnvironment.getApplication(), GeneralSettingsFragment.class.getName(), null);
        Activity settings = follow(5000);
        waitUntil("the settings", 10000, () -> findText(settings, "Test your device") != null);
        clickText(settings, "Notifications");
        waitUntil("the notification settings", 10000, () -> findText(settings, "Patient messages") != null);
        clickText(settings, "Patient messages");
        waitUntil("its channels", 10000, () -> findText(settings, "SMS") != null);
        View row = findText(settings, "SMS");
        while (row.findViewById(R.id.itemSwitch) == null) row = (View) row.getParent();
        CompoundButton sms = row.findViewById(R.id.itemSwitch);
        // The switch has to start off, so the click below turns it on.
        assertTrue(sms.isShown() && sms.isEnabled() && !sms.isChecked());
        // The switch is marked pressed as a finger would before the click is performed.
        sms.setPressed(true);
        sms.performClick();
        // Polls notification setting 1424 on the server; `optBoolean` gives false while the value
        // is missing, so the wait keeps polling.
        waitUntil("the server to hold SMS on", 10000, () -> notificationSetting("1424").optBoolean("value"));

        // Opens settings afresh for the logout step.
        SunriseGenericActivity.Companion.loadFragment(RuntimeEnvironment.getApplication(), GeneralSettingsFragment.class.getName(), null);
        Activity again = follow(5000);
        waitUntil("the settings again", 10000, () -> findText(again, "Log out") != null);
        clickText(again, "Log out");
        // Each poll takes one started intent off the queue until the provider login screen appears
        // among them.
        waitUntil("the login screen", 10000, () -> {
            Intent next = nextStarted();
            return next != null && ProviderLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // Logging out must also clear the signed-in state, not only show the login screen.
        assertFalse(AuthenticationManager.get().isLoggedIn());
    }

    // General settings: a device test is started and left, then shown as the last one; terms, privacy and support open their pages
    @Test
    @Config(shadows = DashboardJobsTest.CaptureSizes.class)
    public void generalSettingsDeviceTestAndHelp() throws Exception {
        // Every media source gets a duration of 1000 ms and no preparation delay, so the speaker
        // check can play its sound in the test.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Application app = RuntimeEnvironment.getApplication();
        SunriseGenericActivity.Companion.loadFragment(app, GeneralSettingsFragment.class.getName(), null);
        Activity settings = follow(5000);
        waitUntil("the settings", 10000, () -> findText(settings, "Test your device") != null);
        forgetStartedScreens();
        clickText(settings, "Test your device");
        // Waits for the device test screen's start intent; the run's id and its list of checks
        // come from that intent's extras.
        Intent testIntent = started(DeviceTestActivity.class, 10000);
        String testId = testIntent.getStringExtra(DeviceTestActivity.EXTRA_DEVICE_TESTS_ID);
        List<DeviceTest> checks = testIntent.getParcelableArrayListExtra(DeviceTestActivity.EXTRA_DEVICE_TESTS);
        // The first check in the list is the speaker test.
        assertEquals("speaker", checks.get(0).getType());
        // The provider closes the test screen: the server marks the run finished.
        Activity deviceTest = open(DeviceTestActivity.class, testIntent);
        // The up button closes the test screen, and the server should then record the run as
        // finished.
        shadowOf(deviceTest).clickMenuItem(android.R.id.home);
        assertTrue(deviceTest.isFinishing());
        String[] last = new String[1];
        // The response that matched is kept in a one-slot array, because the lambda can only
        // assign through a captured, effectively final reference.
        waitUntil("the server to hold the finished run", 10000, () -> (last[0] = lastDeviceTest()).contains("\"id\":\"" + testId + "\""));
        // The run's `tested_at` value is reused to build the exact date text that settings should
        // show next.
        long testedAt = new JSONObject(last[0]).getJSONObject("data").getLong("tested_at");

        SunriseGenericActivity.Companion.loadFragment(app, GeneralSettingsFragment.class.getName(), null);
        Activity again = follow(5000);
        // The expected line is the app's own format string filled with the friendly date of that
        // timestamp.
        String shown = again.getString(com.evberen.mdhtexpress.R.string.last_device_test_time,
                DateTimeUtil.getFriendlyDate(again, ModelUtil.timeStampToCalendar(testedAt)));
        waitUntil("the last test's date", 10000, () -> findText(again, shown) != null);
        // Clears the earlier starts, so each `nextStarted` below returns the page that the
        // preceding tap opened.
        forgetStartedScreens();
        clickText(again, "Terms of Use");
        assertEquals("https://provider.example/terms", nextStarted().getStringExtra(WebViewActivity.EXTRA_URL));
        clickText(again, "Privacy Policy");
        assertEquals("https://provider.example/privacy/statement", nextStarted().getStringExtra(WebViewActivity.EXTRA_URL));

        // Support: the contact the server's configurations give.
        Boolean[] loaded = new Boolean[1];
        // Reloads the configurations. A failure also records false, so the wait below ends either
        // way, and the slot stays null only until an answer comes.
        GlobalVariables.getInstance(app).updateConfigurations(Constants.CONFIGURATION_FIELDS).subscribe(ok -> loaded[0] = ok, e -> loaded[0] = false);
        waitUntil("the configurations", 10000, () -> loaded[0] != null);
        // The support contact comes from the configurations just loaded, and the fragment gets it
        // as its arguments.
        SupportInfo info = GlobalVariables.getInstance(app).getSupportInfo();
        SunriseGenericActivity.Companion.loadFragment(app, SupportFragment.class.getName(),
                SupportFragment.newInstance(info.getProviderEmail(), info.getProviderPhone(), info.getProviderUrl()).getArguments());
        Activity support = follow(5000);
        waitUntil("the support phone", 10000, () -> findText(support, "5550100") != null);
        clickText(support, "5550100");
        // Tapping the phone number starts a dial intent with a `tel:` URI; it must not place the
        // call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100", dial.getDataString());
        clickText(support, "Support center");
        assertEquals("https://provider.example/support", nextStarted().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    /**
     * Wraps `apiGet`'s failure in an `AssertionError`, so the helper can be called inside a
     * `waitUntil` condition.
     */
    private static String lastDeviceTest() {
        try {
            return apiGet("/users/me/device_tests.json");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Finds the setting with the given id in the server's list and returns its attributes. The
     * `AssertionError` for a missing id is an `Error`, not an `Exception`, so the catch below does
     * not rewrap it, and the enclosing wait fails at once instead of polling again.
     */
    private static JSONObject notificationSetting(String id) {
        try {
            JSONArray all = new JSONObject(apiGet("/notification_settings.json")).getJSONArray("data");
            for (int i = 0; i < all.length(); i++) {
                if (id.equals(all.getJSONObject(i).getString("id"))) return all.getJSONObject(i).getJSONObject("attributes");
            }
            throw new AssertionError("no notification setting " + id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
