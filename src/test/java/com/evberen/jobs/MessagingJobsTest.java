package com.evberen.jobs;

import android.app.Activity;
import android.widget.EditText;

import com.evberen.sunrise.view.activity.NavigationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
import static org.junit.Assert.assertNotNull;

/** Messaging (jobs.md I): patient threads and doctor-to-doctor messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1100dp")
public class MessagingJobsTest {

    private NavigationActivity shell;

    @Before
    public void signInAndLaunch() throws Exception {
        signIn();
        shell = launchToShell();
    }

    // J51 Reply to a patient message thread: the reply reaches the server, the patient's next message shows
    @Test
    public void replyToPatientThread() throws Exception {
        stubControl("/_stub/room_message", "{\"room_id\":\"4001\",\"text\":\"I still have a cough.\"}");
        openDrawerItem(shell, "Patient Messages");
        NavigationActivity list = shell;
        waitUntil("Alex Morgan's thread in the list", 10000, () -> findText(list, "Alex Morgan") != null);
        forgetStartedScreens();
        clickText(list, "Alex Morgan");
        Activity thread = follow(5000);
        waitUntil("the thread to open", 10000, () -> findText(thread, "Alex Morgan") != null);

        EditText message = find(thread.getWindow().getDecorView(), EditText.class);
        message.setText("Rest and fluids should help.");
        thread.findViewById(com.evberen.androidsdk.common.R.id.sendBtn).performClick();
        waitUntil("the reply in the thread", 5000, () -> findText(thread, "Rest and fluids should help.") != null);
        waitUntil("the server to keep the reply", 10000, () -> {
            try {
                return apiGet("/chat_rooms/4001/history.json").contains("Rest and fluids should help.");
            } catch (Exception e) {
                return false;
            }
        });

        stubControl("/_stub/room_message", "{\"room_id\":\"4001\",\"text\":\"Should I drink tea?\"}");
        waitUntil("the patient's new message", 10000, () -> findText(thread, "Should I drink tea?") != null);
    }

    // J52 Message another doctor: the doctor thread opens from Doctor Messages
    @Test
    public void openDoctorThread() throws Exception {
        openDrawerItem(shell, "Doctor Messages");
        NavigationActivity list = shell;
        waitUntil("Omar Lind's thread in the list", 10000, () -> findText(list, "Omar Lind") != null);
        forgetStartedScreens();
        clickText(list, "Omar Lind");
        Activity thread = follow(5000);
        waitUntil("the doctor thread", 10000, () -> findText(thread, "Omar Lind") != null);
        assertNotNull(find(thread.getWindow().getDecorView(), EditText.class));
    }
}
