package com.evberen.jobs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.providers.view.activity.LoadingActivity;
import com.evberen.sunrise.view.activity.NavigationActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

import static com.evberen.testing.AppDriver.clickText;
import static com.evberen.testing.AppDriver.findText;
import static com.evberen.testing.AppDriver.follow;
import static com.evberen.testing.AppDriver.open;
import static com.evberen.testing.AppDriver.settle;

/** Small helpers for the messaging, Learn & Teach and profile job tests (next to AppDriver). */
final class JobsScreens {

    private JobsScreens() {
    }

    /** Starts the program from its launcher and follows the screens it opens until the drawer shell. */
    static NavigationActivity launchToShell() throws Exception {
        Activity screen = open(LoadingActivity.class);
        for (int i = 0; i < 4 && !(screen instanceof NavigationActivity); i++) {
            screen = follow(15000);
        }
        return (NavigationActivity) screen;
    }

    /** Opens the drawer, scrolls it to the item and taps it. */
    static void openDrawerItem(NavigationActivity shell, String item) throws Exception {
        DrawerLayout drawer = find(shell.getWindow().getDecorView(), DrawerLayout.class);
        drawer.openDrawer(GravityCompat.START, false);
        settle(100);
        RecyclerView list = find(drawer.getChildAt(1), RecyclerView.class);
        for (int i = 0; i < 10 && findText(shell, item) == null; i++) {
            list.scrollBy(0, 200);
            settle(50);
        }
        forgetStartedScreens();
        clickText(shell, item);
        settle(500);
    }

    /** Opens the drawer shell on a section as DispatcherActivity does for htinternal:///internal/&lt;section&gt;. */
    static NavigationActivity openSection(Activity from, int menuItem, String section) {
        Intent intent = new Intent(from, NavigationActivity.class)
                .putExtra("EXTRA_SELECTED_MENU_ITEM", menuItem)
                .setData(Uri.parse("htinternal:///internal/" + section));
        return open(NavigationActivity.class, intent);
    }

    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.getVisibility() == View.VISIBLE) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scrolls the screen's list until a row shows the text; returns that view or null. */
    static TextView scrollTo(Activity activity, String text) throws InterruptedException {
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        TextView found = findText(activity, text);
        for (int i = 0; found == null && list != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(20);
            found = findText(activity, text);
        }
        return found;
    }

    /** scrollTo for a wait's condition: whether a row shows the text. */
    static boolean scrolledTo(Activity activity, String text) {
        try {
            return scrollTo(activity, text) != null;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** The action (e.g. "Add", "Edit") shown in the same row as a section header. */
    static View actionNear(Activity activity, String header, String action) {
        TextView label = findText(activity, header);
        if (label == null) {
            throw new AssertionError("No \"" + header + "\" on screen");
        }
        View row = (View) label.getParent();
        for (int up = 0; up < 3; up++) {
            TextView found = findText(row, action);
            if (found != null) {
                return found;
            }
            row = (View) row.getParent();
        }
        throw new AssertionError("No \"" + action + "\" next to \"" + header + "\"");
    }

    /** Whether some visible text on the screen contains the part. */
    static boolean showsTextContaining(Activity activity, String part) {
        for (String text : com.evberen.testing.AppDriver.visibleTexts(activity)) {
            if (text.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** Forgets the screens already asked for, so that follow() opens the one the next tap asks for. */
    static void forgetStartedScreens() {
        while (com.evberen.testing.AppDriver.nextStarted() != null) {
            // drained
        }
    }

    /** Taps the view, or its nearest clickable parent, as a finger would: only when shown and enabled. */
    static void tap(View view) {
        forgetStartedScreens();
        String name = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : view.toString();
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError(name + " can't be tapped: " + (view.isShown() ? "disabled" : "not shown"));
        }
        view.performClick();
        settleAfterTap();
    }

    private static void settleAfterTap() {
        try {
            settle(50);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The first shown field whose hint reads so. */
    static TextView findHint(View root, String hint) {
        return (TextView) first(root, v -> v instanceof TextView && v.isShown() && hint.contentEquals(String.valueOf(((TextView) v).getHint())));
    }

    /** The first view whose description reads so. */
    static View findDescribed(View root, String description) {
        return first(root, v -> description.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** The first view, the root or one under it, that passes the test. */
    private static View first(View root, Predicate<View> test) {
        if (test.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = first(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** apiGet for a wait's condition: whether the resource holds the part. */
    static boolean serverHas(String path, String part) {
        try {
            return apiGet(path).contains(part);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Reads a resource back from the API server with the signed-in provider's token, as the app would. Requests left
     * over from the test before can meet a 401 as this one signs in, and the app's refresh then ends the token signed
     * in with; a 401 while that refresh is under way is read again. */
    static String apiGet(String path) throws Exception {
        URL url = new URL(HopesSdk.getConfig().environment.getApiServer() + "/api/v2.1" + path);
        for (int attempt = 1; ; attempt++) {
            HttpURLConnection c = (HttpURLConnection) url.openConnection();
            c.setRequestProperty("Authorization", "Bearer " + AuthenticationManager.get().getAccessToken().getAccessToken());
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                if (c.getResponseCode() == 401 && attempt < 20) {
                    Thread.sleep(100);
                    continue;
                }
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while (in != null && (n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        }
    }
}
