package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.testing.AppDriver;
import com.evberen.testing.AppDriver;
import com.google.android.material.textfield.TextInputLayout;

import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.nextStarted;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.signIn;
import static com.evberen.testing.AppDriver.visibleTexts;
import static com.evberen.testing.AppDriver.waitUntil;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps the launch and shell job tests share: start signed in, use the drawer, type, tap by id. */
final class LaunchSteps {

    private LaunchSteps() {
    }

    /** Signs in and starts the program: LoadingActivity routes to the drawer shell. */
    static Activity home() throws Exception {
        return home(AppDriver.PROVIDER_EMAIL);
    }

    /** Signs in with the seeded account of that email and starts the program. */
    static Activity home(String email) throws Exception {
        signIn(email, AppDriver.PROVIDER_PASSWORD);
        open(LoadingActivity.class);
        Activity home = follow(15000);
        assertTrue("opened " + home, home instanceof NavigationActivity);
        return home;
    }

    /** Opens the next screen of the given type the app asks for, passing over others it asked for meanwhile. */
    static <T extends Activity> T followTo(Class<T> type, long timeoutMs) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(type.getSimpleName() + " to open", timeoutMs, () -> {
            Intent i;
            while ((i = nextStarted()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                    return true;
                }
            }
            return false;
        });
        return open(type, next[0]);
    }

    /** Opens the drawer as the toolbar's menu button does. */
    static void openDrawer(Activity activity) {
        DrawerLayout drawer = find(activity.getWindow().getDecorView(), DrawerLayout.class);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the open drawer's list to the item with the text, as a person would, and taps it. */
    static void clickDrawerItem(Activity activity, String text) throws Exception {
        scrollDrawerTo(activity, text);
        clickText(activity, text);
    }

    /** Scrolls the open drawer's list until the item with the text shows. */
    static void scrollDrawerTo(Activity activity, String text) throws Exception {
        DrawerLayout drawer = find(activity.getWindow().getDecorView(), DrawerLayout.class);
        RecyclerView list = find(drawer.getChildAt(drawer.getChildCount() - 1), RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount() && findText(list, text) == null; i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        }
        try {
            waitUntil("drawer item " + text, 5000, () -> findText(list, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError(visibleTexts(list).toString(), e);
        }
    }

    static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void nextStartedClear() {
        while (nextStarted() != null) {
        }
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int inputLayoutId, String text) {
        TextInputLayout layout = activity.findViewById(inputLayoutId);
        EditText edit = layout.getEditText();
        edit.setText(text);
    }
}
