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

/** J11 Legacy home: a provider whose account is not PaaS-eligible (jobs.md B). */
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

        // A tapped notification starts the launcher with its link, which the dispatcher routes to the legacy home.
        open(LoadingActivity.class, new Intent().putExtra("f", "/internal/"));
        Intent dispatch = nextStarted();
        assertEquals(DispatcherActivity.class.getName(), dispatch.getComponent().getClassName());
        open(DispatcherActivity.class, dispatch);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, home).setup();
        MainActivity main = controller.get();

        // Patients is the default tab (the account is no professional); Notifications lists mine.
        View tabs = main.findViewById(R.id.tabLayout);
        assertTrue(tabs.isShown());
        clickText(main, "Notifications");
        waitUntil("my notification", 10000, () -> findText(main, "Results for Riley Chen came in") != null);
        assertTrue(!tabs.isShown());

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
}
