/*
 * Holds app-wide state in one instance built by install: the Application, a logout and deep-link
 * callback, two URLs and install-referrer UTM values. getInstance returns null until install runs,
 * and install also initializes RB with the common string resources.
 */
package com.evberen.sunrise;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.evberen.IResourceBundle;
import com.evberen.androidsdk.api.model.Endpoints;
import com.evberen.androidsdk.common.R;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.sunrise.util.RB;

import java.util.HashMap;

/**
 * Application behaviors and settings, which should be set after app is launched.
 */

public class AppDelegate {
    /**
     * Each install call replaces it with a fresh instance, dropping any cached URLs and UTM data.
     */
    private static AppDelegate INSTANCE = null;

    private Application application;
    private AppBehavior appBehavior;
    private String feelGoodUrl;
    private String webBaseUrl;
    /**
     * Null until the first cacheUtmData call, so getUtmData can return null.
     */
    private HashMap<String, String> installReferrerData;

    public static AppDelegate getInstance() {
        return INSTANCE;
    }

    public static void install(Application application, AppBehavior appBehavior) {
        INSTANCE = new AppDelegate();
        INSTANCE.application = application;
        INSTANCE.appBehavior = appBehavior;
        RB.init(new IResourceBundle(R.string.class, new AndroidResources(application.getResources())));
    }

    public interface AppBehavior {
        void onLogout();
        void onDeeplink(Uri uri);
    }

    public String getWebBaseUrl() {
        return webBaseUrl;
    }

    public void setWebBaseUrl(String webBaseUrl) {
        this.webBaseUrl = webBaseUrl;
    }

    /**
     * Endpoints are consulted only while the cached value is null or empty. Once a value is read
     * from them, or set through setFeelGoodUrl, it is kept even if the endpoints change later.
     */
    public String getFeelGoodUrl() {
        Endpoints endpoints = GlobalVariables.getInstance(application).getEndpoints();
        if (TextUtils.isEmpty(feelGoodUrl) && endpoints != null) {
            feelGoodUrl = endpoints.getFeelGoodUrl();
        }
        return feelGoodUrl;
    }

    public void setFeelGoodUrl(String feelGoodUrl) {
        this.feelGoodUrl = feelGoodUrl;
    }

    private AppDelegate() {

    }

    public Application getApplication() {
        return application;
    }

    public void onLogout(){
        if (appBehavior != null){
            appBehavior.onLogout();
        }
        // Calendar data is cleared even when no behavior was installed.
        CalendarEventManager.getInstance().clear();
    }

    public void dispatch(Uri deepLink) {
        // Deep links are dropped without notice when no behavior is set.
        if (appBehavior != null) {
            appBehavior.onDeeplink(deepLink);
        }
    }

    public HashMap<String, String> getUtmData() {
        return installReferrerData;
    }

    /**
     * Keeps only utm_source, utm_medium, utm_campaign and utm_content. With overwrite false the
     * first value wins: caching ?utm_source=a and then ?utm_source=b leaves a, while with
     * overwrite true it would be b.
     */
    public synchronized void cacheUtmData(Uri referrer, boolean overwrite) {
        if (installReferrerData == null) {
            installReferrerData = new HashMap<>();
        }

        for (String key : referrer.getQueryParameterNames()) {
            if ("utm_source".equals(key)
                    || "utm_medium".equals(key)
                    || "utm_campaign".equals(key)
                    || "utm_content".equals(key)) {
                if (overwrite) {
                    installReferrerData.put(key, referrer.getQueryParameter(key));
                } else if (!installReferrerData.containsKey(key)) {
                    installReferrerData.put(key, referrer.getQueryParameter(key));
                }
            }
        }
    }
}
