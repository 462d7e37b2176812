package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evberen.androidsdk.common.EventBus;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.event.VisitDetailsEvent;
import com.evberen.providers.view.activity.DispatcherActivity;
import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.providers.view.activity.MainActivity;
import com.evberen.sunrise.util.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Legacy home: a provider whose account is not PaaS-eligible. */
@RunWith(RobolectricTestRunner.class)
public class LegacyHomeJobsTest {

    @Test
    public void legacyHomeFromANotificationTap() throws Exception {
        signIn("legacy@example.com", "Provider123!");
        Activity loading = open(LoadingActivity.class);
        // The launch stores the account's eligibility and, not eligible, stays on the splash.
        waitUntil("the eligibility", 15000, () -> !UserPreferences.getBoolean(loading, "paas_eligible", true));
        settle(1000);
        assertNull(nextStarted());

        // The server holds a second notice for me, unread like the seeded one.
        com.evberen.testing.AppDriver.stubControl("/_stub/resources", "{\"type\":\"Notification\",\"id\":\"9104\",\"_owner\":\"1004\",\"attributes\":"
                + "{\"subject\":{\"text\":\"Visit booked\",\"params\":[]},\"body\":{\"text\":\"A visit was booked\",\"params\":[]},"
                + "\"unread\":true,\"created_at\":\"@now-600\",\"person_settings_name\":\"consults\"}}");
        // A tapped notification starts the launcher with its link, which the dispatcher routes to the legacy home.
        open(LoadingActivity.class, new Intent().putExtra("f", "/internal/"));
        Intent dispatch = nextStarted();
        assertEquals(DispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        open(DispatcherActivity.class, dispatch);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        MainActivity main = controller.get();
        // The bottom bar's Notifications item shows how many notices the server holds unread for me.
        int unread = NotificationsJobsTest.unreadOnServer();
        assertTrue(unread >= 2);
        waitUntil("the unread badge", 10000, () -> String.valueOf(unread).equals(bottomBadge(main)));

        // Patients is the default tab (the account is no professional); Notifications lists mine.
        View tabs = main.findViewById(R.id.tabLayout);
        assertTrue(tabs.isShown());
        clickText(main, "Notifications");
        waitUntil("my notifications", 10000, () -> findText(main, "Results for Riley Chen came in") != null
                && findText(main, "A visit was booked") != null);
        assertTrue(!tabs.isShown());
        // Opening them marks them read on the server; back on the home later, the badge is gone.
        waitUntil("the server to hold them read", 10000, () -> NotificationsJobsTest.unreadOnServer() == 0);
        controller.pause().stop().restart().resume();
        waitUntil("the badge to go", 10000, () -> bottomBadge(main) == null);

        // An appointment link delivered to the open home looks the appointment up on the server.
        List<Object> events = new ArrayList<>();
        Disposable subscription = EventBus.INSTANCE.get().subscribe(events::add);
        controller.newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.EXTRA_VALUE, "5101"));
        waitUntil("the appointment", 10000, () -> !events.isEmpty());
        assertTrue(events.get(0) instanceof VisitDetailsEvent);
        // One the server doesn't hold shows the error.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra(MainActivity.EXTRA_VALUE, "999999"));
        waitUntil("the error", 10000, () -> ShadowToast.getLatestToast() != null
                && findText(ShadowToast.getLatestToast().getView(), main.getString(R.string.appointment_error)) != null);
        assertEquals(1, events.size());
        subscription.dispose();
    }

    /** The count the bottom bar's Notifications item (the first) shows, or null when it shows none. */
    static String bottomBadge(MainActivity main) {
        android.view.ViewGroup item = (android.view.ViewGroup) ((android.view.ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0);
        android.widget.TextView count = (android.widget.TextView) item.getChildAt(0);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }
}
