package com.evberen.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.audiofx.Visualizer;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.androidsdk.api.model.SoapNote;
import com.evberen.androidsdk.api.model.local.DeviceTest;
import com.evberen.androidsdk.common.devicetest.DeviceTestActivity;
import com.evberen.androidsdk.common.preference.DeviceTestRecordPreference;
import com.evberen.sunrise.R;
import com.evberen.sunrise.view.activity.HomeSearchActivity;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;
import com.evberen.sunrise.util.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVisualizer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;

import static com.evberen.jobs.DashboardSteps.editText;
import static com.evberen.jobs.DashboardSteps.fetch;
import static com.evberen.jobs.DashboardSteps.openDashboard;
import static com.evberen.jobs.DashboardSteps.started;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.start;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dashboard jobs: the prime provider's task lists, availability, missed consults, search. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    /** Waits until the server holds the provider's availability (the app's request may still be on its way). */
    private static void waitForAvailability(String username, String password, String expected) throws Exception {
        waitUntil("the server to hold " + expected, 10000, () -> {
            try {
                return expected.equals(fetch(HopesClient.get().getChatUser(username, password)).getAvailability());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    private static HashMap<String, String> unacknowledgedPatientRooms() {
        HashMap<String, String> query = new HashMap<>();
        query.put("type", "pcp");
        query.put("filter[acknowledged]", "0");
        return query;
    }

    // Work the dashboard task lists: lab Results, pending Notes and patient Messages
    @Test
    public void dashboardListsResultsNotesAndMessages() throws Exception {
        // A patient thread of its own waiting for an answer, so marking it done leaves the seed rooms alone.
        start();
        stubControl("/_stub/resources", "{\"type\":\"ChatRoom\",\"id\":\"4913\",\"attributes\":{\"type\":\"pcp\",\"acknowledged\":false,"
                + "\"status\":\"open\",\"unread_count\":1,\"updated_at\":\"@now+60\",\"last_chat_user_username\":\"cu2002\","
                + "\"last_batch_first_message_from_last_chat_user_sent_at\":\"@now-600\",\"last_batch_message_count_from_last_chat_user\":1,"
                + "\"last_message\":{\"id\":\"m-back-brace\",\"sender\":{\"type\":\"user\",\"data\":{\"username\":\"cu2002\"}},"
                + "\"recipient\":{\"type\":\"room\",\"data\":{\"id\":\"4913\"}},\"created_at\":\"@now-600\","
                + "\"message\":{\"type\":\"text\",\"payload\":{\"text\":\"Is my back brace ready?\"}}}},"
                + "\"relationships\":{\"chat_users\":[\"ChatUser:cu1001\",\"ChatUser:cu2002\"]}}");
        Activity dashboard = openDashboard("Is my back brace ready?");
        List<String> texts = visibleTexts(dashboard);
        assertTrue(texts.toString(), texts.contains("Results"));
        assertTrue(texts.toString(), texts.contains("Notes"));
        assertTrue(texts.toString(), texts.contains("Messages"));
        assertTrue(texts.toString(), texts.contains("Hemoglobin A1c, Lipid panel"));
        assertTrue(texts.toString(), texts.contains("Back pain follow-up"));

        // Marking the message done takes the thread off the list and acknowledges it on the server.
        clickText(dashboard, "Mark as done");
        waitUntil("the thread to leave the list", 5000, () -> findText(dashboard, "Is my back brace ready?") == null);
        waitUntil("the server to hold the thread as answered", 10000, () -> {
            try {
                for (at.rags.morpheus.Resource room : fetch(HopesClient.get().getChatRooms(unacknowledgedPatientRooms())).getResources()) {
                    if ("4913".equals(room.getId())) return false;
                }
                return true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // A lab result row opens the visit's transcript.
        clickText(dashboard, "Complete");
        assertEquals("5001", started(ProviderTranscriptActivity.class, 5000).getStringExtra("session_id"));
    }

    // a lab order whose results are not in yet is listed without the critical flag
    @Test
    public void labOrderWithoutResultsIsNotFlaggedCritical() throws Exception {
        start();
        stubControl("/_stub/resources", "{\"type\":\"ConsultLabTest\",\"id\":\"6913\",\"attributes\":{\"result_status\":\"Pending\","
                + "\"chat_session_id\":\"5001\"},\"relationships\":{\"person\":\"Person:2003\",\"expert\":\"Expert:1001\","
                + "\"consult_lab_test_results\":[]},\"_owner\":\"1001\"}");
        String task = "{\"type\":\"Task\",\"id\":\"6913\",\"attributes\":{\"status\":\"pending\",\"subtype\":\"lab_test\",\"in_calendar\":false,"
                + "\"start_time\":\"@now-9000\",\"duration\":0},\"relationships\":{\"person\":\"Person:2003\",\"item\":\"ConsultLabTest:6913\"},\"_owner\":\"%s\"}";
        stubControl("/_stub/resources", String.format(task, "1001"));
        try {
            // Ordered before the seeded one, it heads the Results list.
            Activity dashboard = openDashboard("Riley Chen");
            View pending = findText(dashboard, "Riley Chen");
            while (!(pending.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) pending = (View) pending.getParent();
            assertTrue(visibleTexts(pending).toString(), findText(pending, "Critical") == null);
        } finally {
            // The order leaves the provider's list again, for the other tests.
            stubControl("/_stub/resources", String.format(task, "0"));
        }
    }

    // Go available (or on break) for on-demand consults: the server asks for a device test, which the provider passes step by step
    @Test
    @Config(shadows = CaptureSizes.class)
    public void availabilitySwitchSetsTheServerStatus() throws Exception {
        // The device's part: microphone and camera allowed, media info for the test tune, a charged battery.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 80).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Activity dashboard = openDashboard("Results");
        waitUntil("the availability to load", 10000, () -> findText(dashboard, "UNAVAILABLE") != null || findText(dashboard, "AVAILABLE") != null);
        if (findText(dashboard, "AVAILABLE") != null) {
            clickText(dashboard, "AVAILABLE");
            waitUntil("the switch to turn off", 10000, () -> findText(dashboard, "UNAVAILABLE") != null);
        }
        String username = UserPreferences.getString(dashboard, "chat_user_username", "");
        String password = UserPreferences.getString(dashboard, "chat_user_password", "");

        clickText(dashboard, "UNAVAILABLE");
        Intent testIntent = started(DeviceTestActivity.class, 10000);
        Activity deviceTest = open(DeviceTestActivity.class, testIntent);
        // Speaker and microphone: the provider hears the tune and speaks.
        waitUntil("the speaker step", 5000, () -> findText(deviceTest, "Can you hear the music?") != null);
        tap(deviceTest, com.evberen.androidsdk.common.R.id.positiveBtn);
        waitUntil("the microphone step", 5000, () -> findText(deviceTest, "Step 2 of 5") != null);
        // A slip: "No" fails the step and offers help; the retry checks again.
        tap(deviceTest, com.evberen.androidsdk.common.R.id.negativeBtn);
        assertNotNull(visibleTexts(deviceTest).toString(), findText(deviceTest, "Need help getting your device ready?"));
        tap(deviceTest, com.evberen.androidsdk.common.R.id.positiveBtn);
        tap(deviceTest, com.evberen.androidsdk.common.R.id.positiveBtn);
        // Camera: the preview shows.
        waitUntil("the camera step", 5000, () -> findText(deviceTest, "Step 3 of 5") != null);
        tap(deviceTest, com.evberen.androidsdk.common.R.id.positive_btn);
        // Battery: checked after a few seconds.
        waitUntil("the battery step", 5000, () -> findText(deviceTest, "Step 4 of 5") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        tap(deviceTest, com.evberen.androidsdk.common.R.id.positiveBtn);
        // Bandwidth: the speed test and the ICE candidates go to the server, which judges them.
        waitUntil("the bandwidth step", 5000, () -> findText(deviceTest, "Step 5 of 5") != null);
        String goOn = deviceTest.getString(com.evberen.androidsdk.common.R.string.btn_device_test_continue);
        waitUntil("the bandwidth result", 20000, () -> findText(deviceTest, goOn) != null);
        tap(deviceTest, com.evberen.androidsdk.common.R.id.primaryBtn);
        assertTrue(deviceTest.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(deviceTest).getResultCode());

        shadowOf(dashboard).receiveResult(testIntent, Activity.RESULT_OK, null);
        waitUntil("the switch to show available", 10000, () -> findText(dashboard, "AVAILABLE") != null);
        waitForAvailability(username, password, "free");

        clickText(dashboard, "AVAILABLE");
        waitUntil("the switch to show unavailable", 10000, () -> findText(dashboard, "UNAVAILABLE") != null);
        waitForAvailability(username, password, "on_break");
    }

    /** The device's audio capture sizes and rate, which Robolectric's Visualizer lacks (the speaker step draws the tune's spectrum). */
    @Implements(Visualizer.class)
    public static class CaptureSizes extends ShadowVisualizer {
        @Implementation
        protected static int[] getCaptureSizeRange() {
            return new int[] {128, 1024};
        }

        @Implementation
        protected static int getMaxCaptureRate() {
            return 20000;
        }
    }

    /** Taps a shown, enabled button as a finger would. */
    private static void tap(Activity screen, int id) {
        View button = screen.findViewById(id);
        assertTrue(visibleTexts(screen).toString(), button.isShown() && button.isEnabled());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Run the device test (speaker, mic, camera, battery, bandwidth) before going available
    @Test
    public void goingAvailableRunsTheDeviceTestFirst() throws Exception {
        Activity dashboard = openDashboard("Results");
        waitUntil("the availability to load", 10000, () -> findText(dashboard, "UNAVAILABLE") != null || findText(dashboard, "AVAILABLE") != null);
        if (findText(dashboard, "AVAILABLE") != null) {
            clickText(dashboard, "AVAILABLE");
            waitUntil("the switch to turn off", 10000, () -> findText(dashboard, "UNAVAILABLE") != null);
        }
        String username = UserPreferences.getString(dashboard, "chat_user_username", "");
        String password = UserPreferences.getString(dashboard, "chat_user_password", "");

        // No device test passed in the last 30 minutes: the server starts one and the test screen opens with its checks, less location.
        clickText(dashboard, "UNAVAILABLE");
        Intent testIntent = started(DeviceTestActivity.class, 10000);
        List<DeviceTest> checks = testIntent.getParcelableArrayListExtra(DeviceTestActivity.EXTRA_DEVICE_TESTS);
        StringBuilder types = new StringBuilder();
        for (DeviceTest check : checks) types.append(check.getType()).append(' ');
        assertEquals("speaker microphone camera battery bandwidth ", types.toString());
        assertNotNull(testIntent.getStringExtra(DeviceTestActivity.EXTRA_DEVICE_TESTS_ID));

        // A run that did not pass leaves the provider unavailable.
        shadowOf(dashboard).receiveResult(testIntent, Activity.RESULT_FIRST_USER, null);
        waitUntil("the switch to go back off", 10000, () -> findText(dashboard, "UNAVAILABLE") != null);
        assertTrue(!"free".equals(fetch(HopesClient.get().getChatUser(username, password)).getAvailability()));

        // A passed run makes the provider available and is remembered for the next 30 minutes.
        clickText(dashboard, "UNAVAILABLE");
        testIntent = started(DeviceTestActivity.class, 10000);
        shadowOf(dashboard).receiveResult(testIntent, Activity.RESULT_OK, null);
        waitUntil("the switch to show available", 10000, () -> findText(dashboard, "AVAILABLE") != null);
        waitForAvailability(username, password, "free");
        assertTrue(System.currentTimeMillis() - new DeviceTestRecordPreference(dashboard).getLastTestCompletedTimeStamp() < 60000);

        clickText(dashboard, "AVAILABLE");
        waitUntil("the switch to show unavailable", 10000, () -> findText(dashboard, "UNAVAILABLE") != null);
    }

    // Explain missed consults
    @Test
    public void missedConsultNeedsAReasonAndIsExplained() throws Exception {
        start();
        for (String[] v : new String[][]{{"5916", "2003", "Rash on both arms"}, {"5917", "2001", "Ear pain"}}) {
            stubControl("/_stub/resources", "{\"type\":\"ChatSession\",\"id\":\"" + v[0] + "\",\"attributes\":{\"state\":\"missed\",\"display_state\":\"missed\","
                    + "\"reason_for_visit\":\"" + v[2] + "\",\"consult_type\":\"video\",\"start_time\":\"@now-1800\",\"patient_id\":\"" + v[1] + "\"},"
                    + "\"relationships\":{\"patient\":\"Person:" + v[1] + "\",\"expert\":\"Expert:1001\",\"assigned_expert\":\"Expert:1001\","
                    + "\"clinical_service\":\"ClinicalService:3001\"},\"_owner\":\"1001\"}");
        }
        Activity dashboard = openDashboard("Results");
        // The task tabs' count badges sit clear of their labels.
        com.evberen.androidsdk.common.widget.CountTabLayout tabs = dashboard.findViewById(com.evberen.mdhtexpress.R.id.tabLayout);
        waitUntil("a count badge", 10000, () -> tabs.getTabAt(0).getCustomView().findViewById(com.evberen.mdhtexpress.R.id.count).isShown());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            View count = tabs.getTabAt(i).getCustomView().findViewById(com.evberen.mdhtexpress.R.id.count);
            View label = tabs.getTabAt(i).getCustomView().findViewById(android.R.id.text1);
            int[] c = new int[2];
            int[] l = new int[2];
            count.getLocationInWindow(c);
            label.getLocationInWindow(l);
            assertTrue("badge " + i + " over its label", !count.isShown() || !android.graphics.Rect.intersects(
                    new android.graphics.Rect(c[0], c[1], c[0] + count.getWidth(), c[1] + count.getHeight()),
                    new android.graphics.Rect(l[0], l[1], l[0] + label.getWidth(), l[1] + label.getHeight())));
        }
        waitUntil("the missed consult dialog", 10000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        assertNotNull(visibleTexts(root).toString(), findText(root, "Missed Prime virtual care visit"));
        assertNotNull(visibleTexts(root).toString(), findText(root, "1/2"));
        String first = findText(root, "Riley Chen") != null ? "5916" : "5917";

        // Without a reason nothing is sent.
        editText(root).setText("The connection dropped");
        root.findViewById(com.evberen.mdhtexpress.R.id.submit_button).performClick();
        assertEquals("Please select a reason", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.reason_emergency).performClick();
        root.findViewById(com.evberen.mdhtexpress.R.id.submit_button).performClick();
        waitUntil("the second missed visit", 10000, () -> findText(root, "2/2") != null);
        editText(root).setText("Power cut at the clinic");
        root.findViewById(R.id.reason_technical).performClick();
        root.findViewById(com.evberen.mdhtexpress.R.id.submit_button).performClick();
        waitUntil("the dialog to close", 10000, () -> !dialog.isShowing());
        assertTrue(fetch(HopesClient.get().getMissedConsults()).isEmpty());
        String explained = JobsScreens.apiGet("/chat_sessions/" + first + ".json");
        assertTrue(explained, explained.contains("\"missed_reason\":\"Emergency\"") && explained.contains("The connection dropped"));
        String second = JobsScreens.apiGet("/chat_sessions/" + ("5916".equals(first) ? "5917" : "5916") + ".json");
        assertTrue(second, second.contains("\"missed_reason\":\"Technical\"") && second.contains("Power cut at the clinic"));
    }

    // Review a lab result and comment on it
    @Test
    public void labResultReviewSavesTheComment() throws Exception {
        Activity dashboard = openDashboard("Hemoglobin A1c, Lipid panel");
        clickText(dashboard, "Complete");
        Activity transcript = open(ProviderTranscriptActivity.class, started(ProviderTranscriptActivity.class, 5000));
        waitUntil("the lab result in the transcript", 15000, () -> findText(transcript, "Review") != null);
        assertNotNull(visibleTexts(transcript).toString(), findText(transcript, "Hemoglobin A1c"));

        clickText(transcript, "Review");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        editText(root).setText("A1c is high: recheck in three months");
        findText(root, "Add").performClick();
        waitUntil("the review to be saved", 10000, () -> !dialog.isShowing());

        SoapNote note = fetch(HopesClient.get().getSoapNote("5001"));
        assertEquals("A1c is high: recheck in three months",
                note.getConsultLabTest().getLabTests().get(0).getConsultLabTestResults().get(0).getComment());
    }

    // Search from the dashboard (the activity holds no search code; its layout hosts the shared search screen)
    @Test
    public void searchOpensTheSearchScreen() throws Exception {
        Activity dashboard = openDashboard("Results");
        shadowOf(dashboard).clickMenuItem(R.id.search);
        Activity search = open(HomeSearchActivity.class, started(HomeSearchActivity.class, 5000));
        // The screen's search box looks up specialties (the shared search screen's default mode).
        // A frame passes before typing (the screen's bindings hook the search box up on the next frame).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        editText(search.getWindow().getDecorView()).setText("Pedia");
        // Frames pass while the answer comes back (the list lays its rows out on a frame).
        waitUntil("a match", 10000, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return findText(search, "Pediatrics") != null;
        });
        assertTrue(visibleTexts(search).toString(), findText(search, "Dermatology") == null);
    }
}
