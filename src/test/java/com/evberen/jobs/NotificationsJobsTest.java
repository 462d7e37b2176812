package com.evberen.jobs;

import android.content.Intent;

import androidx.core.view.GravityCompat;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.providers.view.activity.DispatcherActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.ProviderTranscriptActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.evberen.jobs.DashboardSteps.drawerLayout;
import static com.evberen.jobs.DashboardSteps.fetch;
import static com.evberen.jobs.DashboardSteps.openShell;
import static com.evberen.jobs.DashboardSteps.started;
import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.start;
import static com.evberen.testing.AppDriver.stubControl;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Notifications jobs (jobs.md section D). */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobsTest {

    // J19 Read notifications and open their targets
    @Test
    public void j19_notificationsListMarkReadAndOpenTheirTarget() throws Exception {
        start();
        stubControl("/_stub/notify", "{\"title\":\"Lab results ready\",\"text\":\"Results for Riley Chen are in\","
                + "\"mobile_url\":\"htinternal:///internal/transcript/5001\"}");
        NavigationActivity activity = openShell();
        // The menu button opens the drawer.
        drawerLayout(activity.getWindow().getDecorView()).openDrawer(GravityCompat.START, false);
        waitUntil("the drawer", 10000, () -> findText(activity, "Notifications") != null);

        clickText(activity, "Notifications");
        waitUntil("the new notification", 15000, () -> findText(activity, "Results for Riley Chen are in") != null);
        assertTrue(visibleTexts(activity).toString(), visibleTexts(activity).contains("Alex Morgan sent you a message"));

        // Opening the list marks the provider's notifications read on the server.
        waitUntil("the server to hold them read", 10000, () -> {
            try {
                for (Notification n : fetch(HopesClient.get().getUserNotifications(System.currentTimeMillis(), 0))) {
                    if (n.isUnread()) return false;
                }
                return true;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Its action opens the link's target through the app's dispatcher.
        clickText(activity, "Open");
        Intent next = started(DispatcherActivity.class, 5000);
        assertEquals("/internal/transcript/5001", next.getData().getPath());
        open(DispatcherActivity.class, next);
        assertEquals("5001", started(ProviderTranscriptActivity.class, 15000).getStringExtra("session_id"));
    }
}
