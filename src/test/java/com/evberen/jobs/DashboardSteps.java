package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;


import io.reactivex.Observable;

import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.waitUntil;

/** Steps the dashboard and notifications job tests share (next to AppDriver). */
final class DashboardSteps {

    private DashboardSteps() {
    }

    /** Starts the program signed in as the prime provider and waits for the dashboard's task lists. */
    static Activity openDashboard(String waitFor) throws Exception {
        Activity activity = openShell();
        waitUntil("the dashboard to show " + waitFor, 20000, () -> findText(activity, waitFor) != null);
        return activity;
    }

    /** The program started signed in as the prime provider, on its drawer shell (screens it opens on the way are passed over). */
    static NavigationActivity openShell() throws Exception {
        signIn();
        open(LoadingActivity.class);
        return open(NavigationActivity.class, started(NavigationActivity.class, 20000));
    }

    /** The value an app call delivers, running the main looper while it comes back. */
    static <T> T fetch(Observable<T> call) throws Exception {
        Object[] out = new Object[1];
        Throwable[] error = new Throwable[1];
        call.subscribe(v -> out[0] = v, e -> error[0] = e);
        waitUntil("a server answer", 15000, () -> out[0] != null || error[0] != null);
        if (error[0] != null) throw new AssertionError(error[0]);
        @SuppressWarnings("unchecked") T value = (T) out[0];
        return value;
    }

    /** The next screen of the given kind the app asked to open (other screens it opened meanwhile are passed over). */
    static Intent started(Class<? extends Activity> type, long timeoutMs) throws Exception {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName() + " to open", timeoutMs, () -> {
            Intent next;
            while ((next = nextStarted()) != null) {
                if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = editText(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static DrawerLayout drawerLayout(View view) {
        if (view instanceof DrawerLayout) return (DrawerLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                DrawerLayout found = drawerLayout(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
