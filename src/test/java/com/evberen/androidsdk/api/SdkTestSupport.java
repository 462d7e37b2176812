package com.evberen.androidsdk.api;

import android.app.Application;
import android.util.Base64;

import com.evberen.androidsdk.api.authentication.AccessToken;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.testing.AppDriver;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the SDK the way the app does (HopesSdk.initialize with a Config), with its API server
 * set to a test server and main-thread delivery made synchronous.
 */
final class SdkTestSupport {

    private SdkTestSupport() {
    }

    static Application startSdk(String apiServer) {
        Application app = RuntimeEnvironment.getApplication();
        AndroidKeyStoreStandIn.install();
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Environment.PRODUCTION.setApiServer(apiServer);
        HopesSdk.initialize(app, new Config("test-app", "test-secret", Environment.PRODUCTION));
        return app;
    }

    /** Signs in as the app's login screen does and points the SDK at the token's "iss". */
    static AccessToken signIn(Application app, String email, String password) throws Exception {
        Map<String, String> params = new HashMap<>();
        params.put("username", email);
        params.put("password", password);
        AccessToken token = AuthenticationManager.get().signIn(params).blockingFirst();
        String payload = new String(Base64.decode(token.getAccessToken().split("\\.")[1], Base64.NO_PADDING));
        HopesSdk.getConfig().environment.setApiServer(new JSONObject(payload).optString("iss"));
        HopesClient.initialize(app);
        return token;
    }

    /** POSTs to one of the stand-in server's test controls (/_stub/...) and returns the answer. */
    static String stubControl(String path, String json) throws Exception {
        return AppDriver.stubControl(path, json);
    }

    /** Runs the main looper until the condition holds, or fails after timeoutMs. */
    static void waitUntil(String what, long timeoutMs, BooleanSupplier condition) throws InterruptedException {
        AppDriver.waitUntil(what, timeoutMs, condition);
    }

    static void stopSdk() {
        Environment.PRODUCTION.setApiServer(null);
        RxAndroidPlugins.reset();
    }
}
