/*
 * Drives the messaging screens on a tall 400 by 1100 dp screen, starting each test signed in on
 * the navigation shell. One test opens a patient thread, sends a reply and checks it both in the
 * thread and in the server's room history. Messages pushed through the stub control endpoint
 * arrive from the patient, both before the thread is opened and while it is open. The other test
 * goes from the doctor list through the Add search to a new doctor thread and checks the sent
 * message's time text. Before each click whose screen is followed, the record of started screens
 * is cleared, so `follow` returns the screen that click started.
 */
package com.evberen.jobs;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.evberen.androidsdk.common.util.DateTimeUtil;

import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Calendar;

import static com.evberen.jobs.JobsScreens.apiGet;
import static com.evberen.jobs.JobsScreens.find;
import static com.evberen.jobs.JobsScreens.forgetStartedScreens;
import static com.evberen.jobs.JobsScreens.launchToShell;
import static com.evberen.jobs.JobsScreens.openDrawerItem;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.waitUntil;
import static com.evberen.jobs.JobsScreens.showsTextContaining;
import static com.evberen.testing.AppDriver.visibleTexts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messaging: patient threads and doctor-to-doctor messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1100dp")
public class MessagingJobsTest {

    /**
     * The navigation shell for the current test, launched again before every test.
     */
    private NavigationActivity shell;

    /**
     * Signing in comes before launching, so the shell opens for a signed-in provider rather than
     * at a login screen.
     */
    @Before
    public void signInAndLaunch() throws Exception {
        signIn();
        shell = launchToShell();
    }

    // Reply to a patient message thread: the reply reaches the server, the patient's next message shows
    @Test
    public void replyToPatientThread() throws Exception {
        // Pushes a patient message into room 4001 before the list opens, so the list already holds
        // that patient's thread to click.
        stubControl("/_stub/room_message", "{\"room_id\":\"4001\",\"text\":\"I still have a cough.\"}");
        openDrawerItem(shell, "Patient Messages");
        NavigationActivity list = shell;
        waitUntil("Alex Morgan's thread in the list", 10000, () -> findText(list, "Alex Morgan") != null);
        // Clears the screens started so far, so the `follow` below returns the thread that the
        // click starts and not an earlier screen.
        forgetStartedScreens();
        clickText(list, "Alex Morgan");
        Activity thread = follow(5000);
        waitUntil("the thread to open", 10000, () -> findText(thread, "Alex Morgan") != null);

        // The reply box is found by type in the thread's whole view tree.
        EditText message = find(thread.getWindow().getDecorView(), EditText.class);
        message.setText("Rest and fluids should help.");
        // The send button's id comes from the shared SDK resources and not from this app's own
        // ids.
        thread.findViewById(com.evberen.androidsdk.common.R.id.sendBtn).performClick();
        waitUntil("the reply in the thread", 5000, () -> findText(thread, "Rest and fluids should help.") != null);
        // Polls the room's history on the server, so a reply shown only on the device does not
        // pass.
        waitUntil("the server to keep the reply", 10000, () -> JobsScreens.serverHas("/chat_rooms/4001/history.json", "Rest and fluids should help."));

        // A second patient message pushed while the thread is open has to appear without reopening
        // the thread.
        stubControl("/_stub/room_message", "{\"room_id\":\"4001\",\"text\":\"Should I drink tea?\"}");
        waitUntil("the patient's new message", 10000, () -> findText(thread, "Should I drink tea?") != null);
    }

    // Start a conversation with another doctor: Add, search, pick, send; the sent message shows today's time, not "Sending"
    @Test
    public void startDoctorConversation() throws Exception {
        openDrawerItem(shell, "Doctor Messages");
        NavigationActivity list = shell;
        waitUntil("the Add action", 10000, () -> findText(list, "Add") != null);
        forgetStartedScreens();
        clickText(list, "Add");
        Activity search = follow(5000);
        EditText term = find(search.getWindow().getDecorView(), EditText.class);
        term.setText("Lind");
        // Advances the main looper's clock by 500 ms, so work that the typed text posted with a
        // delay runs before the results are awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil("Omar Lind in the results", 10000, () -> findText(search, "Omar Lind") != null);
        forgetStartedScreens();
        clickText(search, "Omar Lind");
        // Waits longer here than for the other screens before giving up on the started thread.
        Activity thread = follow(10000);
        waitUntil("the doctor thread", 10000, () -> findText(thread, "Omar Lind") != null);
        // The header reads the doctor's specialty, not a resource name.
        assertTrue(visibleTexts(thread).toString(), visibleTexts(thread).contains("Pediatrics"));

        EditText message = find(thread.getWindow().getDecorView(), EditText.class);
        message.setText("Could you see my patient tomorrow?");
        String now = DateTimeUtil.getFriendlyTime(Calendar.getInstance()).replace(" ", "\u00A0");
        thread.findViewById(com.evberen.androidsdk.common.R.id.sendBtn).performClick();
        waitUntil("the message in the thread", 5000, () -> findText(thread, "Could you see my patient tomorrow?") != null);
        // Once the message no longer reads "Sending", the send has finished and its own timestamp
        // is shown.
        waitUntil("the message to leave Sending", 10000, () -> findText(thread, "Sending") == null);
        assertTrue(visibleTexts(thread).toString(), visibleTexts(thread).contains(now));
        // A zero timestamp would be formatted as a date in 1970, so that year must not appear
        // anywhere on the screen.
        assertFalse(visibleTexts(thread).toString(), showsTextContaining(thread, "1970"));
    }
}
