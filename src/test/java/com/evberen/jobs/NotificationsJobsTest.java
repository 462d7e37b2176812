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

/** Notifications jobs. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsJobsTest {

    // Read notifications and open their targets
    @Test
    public void notificationsListMarkReadAndOpenTheirTarget() throws Exception {
        start();
        stubControl("/_stub/notify", "{\"title\":\"Lab results ready\",\"text\":\"Results for Riley Chen are in\","
                + "\"mobile_url\":\"htinternal:///internal/transcript/5001\"}");
        NavigationActivity activity = openShell();
        // The menu button opens the drawer.
        drawerLayout(activity.getWindow().getDecorView()).openDrawer(GravityCompat.START, false);
        waitUntil("the drawer", 10000, () -> findText(activity, "Notifications") != null);
        // Its badge shows how many notices the server holds unread: the seeded one and the new one.
        int unread = unreadOnServer();
        assertTrue(unread >= 2);
        waitUntil("the unread badge", 10000, () -> String.valueOf(unread).equals(drawerBadge(activity)));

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
        assertEquals(0, unreadOnServer());
        // Read, they leave the drawer without a badge.
        drawerLayout(activity.getWindow().getDecorView()).openDrawer(GravityCompat.START, false);
        waitUntil("the badge to go", 10000, () -> drawerBadge(activity) == null);
        drawerLayout(activity.getWindow().getDecorView()).closeDrawer(GravityCompat.START, false);

        // Its action opens the link's target through the app's dispatcher.
        clickText(activity, "Open");
        Intent next = started(DispatcherActivity.class, 5000);
        assertEquals("/internal/transcript/5001", next.getData().getPath());
        open(DispatcherActivity.class, next);
        assertEquals("5001", started(ProviderTranscriptActivity.class, 15000).getStringExtra("session_id"));
    }

    /** The notices the server holds unread for the signed-in person, as its list's meta counts them. */
    static int unreadOnServer() {
        try {
            return new org.json.JSONObject(JobsScreens.apiGet("/users/me/notifications.json?page%5Bsize%5D=0"))
                    .getJSONObject("meta").getInt("unread_count");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The badge the drawer's Notifications item shows, or null when it shows none. */
    static String drawerBadge(android.app.Activity activity) {
        android.view.ViewGroup items = activity.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_recycler_view);
        for (int i = 0; i < items.getChildCount(); i++) {
            android.view.View row = items.getChildAt(i);
            if (findText(row, "Notifications") != null) {
                android.widget.TextView badge = row.findViewById(com.mikepenz.materialdrawer.R.id.material_drawer_badge);
                for (android.view.View v = badge; v != row; v = (android.view.View) v.getParent()) {
                    if (v.getVisibility() != android.view.View.VISIBLE) return null;
                }
                return badge.getText().toString();
            }
        }
        return null;
    }

    // a notice arriving while the app is open shows once at the top; its Open action follows the notice's link
    @Test
    public void inAppNoticeShowsOnceAndOpensItsLink() throws Exception {
        // The toast queue is process-wide: a toast an earlier test's screen left showing would hold this one back.
        Class<?> queue = Class.forName("com.evberen.androidsdk.common.widget.InAppToastManager");
        java.lang.reflect.Field current = queue.getDeclaredField("mCurrentToast");
        current.setAccessible(true);
        current.set(queue.getEnumConstants()[0], null);
        java.lang.reflect.Field waiting = queue.getDeclaredField("mQueue");
        waiting.setAccessible(true);
        ((java.util.Queue<?>) waiting.get(queue.getEnumConstants()[0])).clear();
        // So is the realtime client: an earlier test's screens leaving it backgrounded would hold the notice back.
        com.evberen.androidsdk.api.pusher.HtPusher.get().onAppForegrounded();
        // A provider of its own, so the notice leaves the other tests' lists alone.
        com.evberen.testing.AppDriver.signIn("settings.doctor@example.com", com.evberen.testing.AppDriver.PROVIDER_PASSWORD);
        org.robolectric.android.controller.ActivityController<com.evberen.providers.view.activity.LoadingActivity> loading =
                org.robolectric.Robolectric.buildActivity(com.evberen.providers.view.activity.LoadingActivity.class).setup();
        android.app.Activity nav = com.evberen.testing.AppDriver.follow(15000);
        // The host's part: a phone stops the launch screen once the drawer shell covers it (Robolectric
        // leaves it started, and each started screen would fetch and post the notice: the double first notice).
        loading.pause().stop();
        com.evberen.testing.AppDriver.settle(1000);
        while (com.evberen.testing.AppDriver.nextStarted() != null) { }
        stubControl("/_stub/notify", "{\"person_id\":\"1003\",\"title\":\"Lab results\",\"text\":\"New lab results for Alex Morgan\"}");
        waitUntil("the notice", 15000, () -> findText(nav, "New lab results for Alex Morgan") != null);
        clickText(nav, "Open");
        Intent link = com.evberen.testing.AppDriver.nextStarted();
        org.junit.Assert.assertNotNull(link);
        assertEquals(DispatcherActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("htinternal", link.getData().getScheme());
        assertEquals("/internal/notifications", link.getData().getPath());
        // Opening it puts it away, and it does not come back.
        for (int i = 0; i < 60; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        org.junit.Assert.assertNull(visibleTexts(nav).toString(), findText(nav, "New lab results for Alex Morgan"));
        // The server holds the notice, still unread, for the notifications list.
        java.util.List<Notification>[] held = new java.util.List[1];
        HopesClient.get().getUserNotifications(System.currentTimeMillis(), 0).subscribe(list -> held[0] = list);
        waitUntil("the notices", 10000, () -> held[0] != null);
        assertTrue(held[0].stream().anyMatch(n -> n.isUnread() && String.valueOf(n.getBody()).contains("New lab results for Alex Morgan")));
    }
}
