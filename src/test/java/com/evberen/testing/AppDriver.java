package com.evberen.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evberen.androidsdk.api.AndroidKeyStoreStandIn;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app in job tests as a person would, on Robolectric against the stand-in server:
 * starts the server, signs in, opens screens and follows the screens they open, finds texts and clicks.
 */
public final class AppDriver {

    public static final String PROVIDER_EMAIL = "doctor@example.com";
    public static final String PROVIDER_PASSWORD = "Provider123!";

    private AppDriver() {
    }

    /** Starts the stand-in server (once per JVM) and the device keystore stand-in the token cache needs. */
    public static Application start() {
        StubServer.start();
        AndroidKeyStoreStandIn.install();
        return RuntimeEnvironment.getApplication();
    }

    /** Signs in as LoginFragment does: the SDK's sign-in, then the API server taken from the token's "iss". */
    public static AccessToken signIn(String email, String password) throws Exception {
        Application app = start();
        Map<String, String> params = new HashMap<>();
        params.put("username", email);
        params.put("password", password);
        AccessToken[] token = new AccessToken[1];
        Throwable[] error = new Throwable[1];
        AuthenticationManager.get().signIn(params).subscribe(t -> token[0] = t, e -> error[0] = e);
        waitUntil("sign-in", 15000, () -> token[0] != null || error[0] != null);
        if (error[0] != null) {
            throw new AssertionError("Sign-in failed", error[0]);
        }
        String payload = new String(Base64.decode(token[0].getAccessToken().split("\\.")[1], Base64.URL_SAFE));
        HopesSdk.getConfig().environment.setApiServer(new JSONObject(payload).optString("iss"));
        HopesClient.initialize(app);
        return token[0];
    }

    public static AccessToken signIn() throws Exception {
        return signIn(PROVIDER_EMAIL, PROVIDER_PASSWORD);
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the next screen the app asked to open, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the next screen the app asked for, as the system would, waiting up to timeoutMs for the request. */
    public static Activity follow(long timeoutMs) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil("a screen to open", timeoutMs, () -> (next[0] = nextStarted()) != null);
        Class<? extends Activity> type = Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
        return open(type, next[0]);
    }

    /** Runs the main looper until the condition holds (background calls to the server come back meanwhile). */
    public static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            Thread.sleep(20);
        }
    }

    /** Lets pending work on the main looper and the server round trips finish. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The first visible view whose text equals the given text, ignoring case, or null. */
    public static TextView findText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && ((TextView) root).getText().toString().equalsIgnoreCase(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView findText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the visible view showing the text, as a tap would; fails if there is none. */
    public static void clickText(Activity activity, String text) {
        TextView view = findText(activity, text);
        if (view == null) {
            throw new AssertionError("No visible \"" + text + "\" in " + visibleTexts(activity));
        }
        View target = view;
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** POSTs to one of the stand-in server's test controls (/_stub/...), standing in for the other party, and returns the answer. */
    public static String stubControl(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://next.vendor.example" + path).openConnection();
        c.setRequestMethod("POST");
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        if (c.getResponseCode() != 200) {
            throw new IllegalStateException(path + " answered " + c.getResponseCode());
        }
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
