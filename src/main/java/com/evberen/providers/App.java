/*
 * Sets up process-wide state when the app starts: locale, session timeout, notification channel,
 * app delegate, activity tracking, backend environment, analytics and realtime messaging.
 * setupMqttAndPusher fetches Pusher config, user info and chat room config, stores the chat
 * credentials and channel names in UserPreferences, then hands off to setupMqttAndPusherInternal,
 * which reads them back to connect MQTT and subscribe Pusher. onLogout clears those same
 * preference keys and tears down the connections. The static INSTANCE, the mutable environment and
 * currentActivity are shared by the lifecycle callbacks, the toast subscriber and the static
 * accessors.
 */
package com.evberen.providers;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;
import androidx.multidex.MultiDex;

import com.activeandroid.ActiveAndroid;
import com.amplitude.api.Amplitude;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.evberen.androidsdk.api.ApiModel;
import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.HopesSdk;
import com.evberen.androidsdk.api.authentication.AuthenticationManager;
import com.evberen.androidsdk.api.event.Event;
import com.evberen.androidsdk.api.event.FireBaseLogging;
import com.evberen.androidsdk.api.event.Logging;
import com.evberen.androidsdk.api.message.MqttMessageClient;
import com.evberen.androidsdk.api.model.EnterpriseGroup;
import com.evberen.androidsdk.api.model.Notification;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.FileUtil;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.androidsdk.common.EventBus;
import com.evberen.androidsdk.common.enterprise.EnterprisePermissions;
import com.evberen.androidsdk.common.event.InAppToastEvent;
import com.evberen.androidsdk.common.preference.DeviceTestRecordPreference;
import com.evberen.androidsdk.common.util.GlobalVariables;
import com.evberen.androidsdk.common.util.LinkUtil;
import com.evberen.androidsdk.common.util.LocaleHelper;
import com.evberen.androidsdk.common.util.SessionTimeout;
import com.evberen.androidsdk.common.util.SimpleActivityLifecycleListener;
import com.evberen.androidsdk.common.widget.InAppToast;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.view.activity.DispatcherActivity;
import com.evberen.providers.view.activity.LandingActivity;
import com.evberen.sunrise.AppDelegate;
import com.evberen.sunrise.RingingService;
import com.evberen.sunrise.util.AndroidHelpers;
import com.evberen.sunrise.util.AppRaterUtil;
import com.evberen.sunrise.util.UserPreferences;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.json.JSONObject;

/**
 * FireBaseLogger lets FireBaseLogging send events through fireBaseLog once onCreate registers this
 * instance, and CameraXConfig.Provider makes CameraX take its configuration from getCameraXConfig.
 */
public class App extends Application implements FireBaseLogging.FireBaseLogger, CameraXConfig.Provider {
    /**
     * Assigned only in onCreate, so getInstance returns null and getEnvironment throws
     * NullPointerException if either is called before the application is created.
     */
    private static App INSTANCE;
    /**
     * Set by setEnvironment. setEnterpriseConfig overwrites its web and API URLs in place, and
     * onLogout sets both to null.
     */
    private EnvironmentConfig environment;
    private boolean hasVersionChecked = false;
    /**
     * Updated when the app is foregrounded and on every activity creation. The in-app toast
     * subscriber uses it to find the view to attach to.
     */
    private Activity currentActivity;
    private Uri pendingDeepLinkUri;

    public static EnvironmentConfig getEnvironment() {
        return INSTANCE.environment;
    }

    public static App getInstance() {
        return INSTANCE;
    }

    public Uri getPendingDeepLinkUri() {
        return pendingDeepLinkUri;
    }

    public void setPendingDeepLinkUri(Uri pendingDeepLinkUri) {
        this.pendingDeepLinkUri = pendingDeepLinkUri;
    }

    @Override
    public void fireBaseLog(String event_name, String item_value) {
        Bundle bundle = new Bundle();
        // An empty item_value adds no parameter, so the "app_open" call in onCreate logs the event
        // with an empty bundle.
        if (item_value.length() != 0)
            bundle.putString("item_value", item_value);

        FirebaseAnalytics.getInstance(this).logEvent(event_name, bundle);
    }

    /**
     * Callbacks that AppDelegate invokes. They are installed in onCreate, and the session timeout
     * handler reaches onLogout through AppDelegate.
     */
    private class DelegateBehavior implements AppDelegate.AppBehavior {
        @Override
        public void onLogout() {
            // Session state is cleared before the landing screen starts, so that screen already
            // sees a logged-out app.
            App.this.onLogout();

            Intent intent = new Intent(App.this, LandingActivity.class);
            // NEW_TASK is required to start an activity from the application context. CLEAR_TASK
            // and CLEAR_TOP drop the existing back stack, so Back cannot return to signed-in
            // screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }

        @Override
        public void onDeeplink(Uri uri) {
            Intent intent = new Intent(App.this, DispatcherActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Uses the same extra and flags as the in-app toast action, so both deep link paths
            // reach DispatcherActivity the same way.
            intent.putExtra("arg_stack", true);
            intent.setData(uri);
            startActivity(intent);
        }
    }

    private void stopRingingService() {
        // The stop intent is sent only when the service is found running.
        if (AndroidHelpers.isMyServiceRunning(RingingService.class, this)) {
            Intent stopRingService = new Intent(this, RingingService.class);
            stopRingService.setAction("ACTION_STOP_SERVICE");
            stopService(stopRingService);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext, which runs before onCreate, so classes in secondary dex
        // files can be loaded when onCreate executes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because later steps, such as setEnvironment reading getEnvironment(),
        // depend on the static instance.
        INSTANCE = this;

        // Locale.toString gives values such as "en_US". Only exactly "en" or "en_ZA" keeps the
        // device locale, so "en_US" or "fr_FR" is forced to "en".
        if (!Locale.getDefault().toString().equals("en") && !Locale.getDefault().toString().equals("en_ZA")) {
            LocaleHelper.setLocale(this, "en", "");
        }

        // On timeout the sign-out call is subscribed and the result ignored. AppDelegate.onLogout
        // then routes to DelegateBehavior, which clears state and opens the landing screen.
        SessionTimeout.init(this, false, new SessionTimeout.SessionTimeoutEvent() {
            @Override
            public void onSessionTimedOut() {
                AuthenticationManager.get().signOut().subscribe();
                AppDelegate.getInstance().onLogout();
            }
        });

        EnterprisePermissions.initPermission(this);
        createNotificationChannel();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Must run before setEnvironment, which calls AppDelegate.getInstance().setWebBaseUrl.
        AppDelegate.install(this, new DelegateBehavior());
        registerActivityLifecycleCallbacks(new SimpleActivityLifecycleListener() {
            @Override
            public void onAppForegrounded(Activity activity) {
                App.this.currentActivity = activity;
                HTAnalyticLogger.logEvent("general", "foregrounded-app");
                HtPusher.get().onAppForegrounded();
            }

            @Override
            public void onAppBackgrounded() {
                HTAnalyticLogger.logEvent("general", "backgrounded-app");
                HtPusher.get().onAppBackgrounded();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Each newly created activity retries the full fetch-and-connect sequence while
                // the user is logged in but MQTT is disconnected.
                if (AuthenticationManager.get().isLoggedIn() && !MqttMessageClient.getInstance().isConnected()) {
                    App.this.setupMqttAndPusher();
                }
                App.this.currentActivity = activity;
            }
        });

        // Runs with whatever credentials the last setupMqttAndPusher stored. When nothing is
        // stored, each value falls back to an empty string.
        setupMqttAndPusherInternal();

        getSharedPreferences("com.evberen.providers", Context.MODE_PRIVATE);
        // Every launch selects PRODUCTION. The "environment" preference written by setEnvironment
        // is not read back here.
        setEnvironment(EnvironmentConfig.PRODUCTION);

        FirebaseApp.initializeApp(this);
        ActiveAndroid.initialize(this);

        SharedPreferences sharedPref = getSharedPreferences("com.evberen.providers", Context.MODE_PRIVATE);
        // The missing key defaults to true, so "app_installed_open" is logged once, and the flag
        // is then written as false.
        boolean isFirstInstall = sharedPref.getBoolean("first_time_run", true);

        if (isFirstInstall) {
            Logging.log(new Event("general", "app_installed_open"));
            sharedPref.edit().putBoolean("first_time_run", false).apply();
        }

        // The logger is registered before the first FireBaseLogging.log call below, so that event
        // reaches Firebase Analytics through fireBaseLog.
        FireBaseLogging.getInstance().setFireBaseLogger(this);
        Logging.log(new Event("general", "app_open"));
        FireBaseLogging.getInstance().log("app_open", "");

        HtPusher.get().setTracer(new HtPusher.Tracer() {
            @Override
            public void warning(String msg) {
                FirebaseCrashlytics.getInstance().log("Pusher W " + msg);
            }

            @Override
            public void debug(String msg) {
                FirebaseCrashlytics.getInstance().log("Pusher D " + msg);
            }

            @Override
            public void error(String msg) {
                FirebaseCrashlytics.getInstance().log("Pusher E " + msg);
            }
        });

        MqttMessageClient.getInstance()
                .setTracer(new MqttMessageClient.Tracer() {
                    @Override
                    public void debug(String trace) {
                        HTAnalyticLogger.logUnifiedEvent("mqtt_trace", "MQTT | Debug: " + trace);
                    }

                    @Override
                    public void error(String trace, Throwable thrown) {
                        HTAnalyticLogger.logUnifiedEvent("mqtt_trace", "MQTT | Error: " + trace);
                    }
                });

        // The subscription lasts for the life of the process. Each event is shown over the root
        // view of the most recently tracked activity.
        EventBus.INSTANCE
                .get()
                .ofType(InAppToastEvent.class)
                .subscribe(inAppToastEvent -> {
                    View rootView = currentActivity.getWindow().getDecorView().getRootView();
                    String text = inAppToastEvent.getNotification().getBody().toString();

                    InAppToast toast = InAppToast.make(rootView, text, InAppToast.LENGTH_LONG, InAppToast.COLOR_GREEN, InAppToast.TYPE_WINDOW);
                    Notification.Action[] actionList = inAppToastEvent.getNotification().getActions();
                    // Only the first action is used. Its mobile URL is preferred over its plain
                    // URL, and the title falls back to the default_toast_action string.
                    if (actionList.length > 0) {
                        Notification.Action action = actionList[0];
                        String targetUrl = null;
                        if (!TextUtils.isEmpty(action.getMobileUrl())) {
                            targetUrl = action.getMobileUrl();
                        } else if (!TextUtils.isEmpty(action.getUrl())) {
                            targetUrl = action.getUrl();
                        }

                        String actionTitle = !TextUtils.isEmpty(action.getTitle()) ? action.getTitle() : getString(R.string.default_toast_action);
                        // When neither URL is set, the toast still shows but has no action button.
                        if (targetUrl != null) {
                            String finalTargetUrl = targetUrl;
                            toast.setAction(actionTitle, (view) -> {
                                Intent intent = new Intent(App.this, DispatcherActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("arg_stack", true);
                                intent.setData(LinkUtil.parseUri("htinternal://" + finalTargetUrl));

                                startActivity(intent);
                            });
                        }
                    }
                    toast.show();
                });
    }

    /**
     * Amplitude is initialised only for PRODUCTION or QA. The environment is then stored, its web
     * URL is pushed to AppDelegate, its name is persisted, and HopesSdk is initialised with its
     * config.
     */
    public void setEnvironment(EnvironmentConfig newEnvironment) {
        if (newEnvironment == EnvironmentConfig.PRODUCTION) {
            Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY_PRODUCTION").enableForegroundTracking(this);
        } else if (newEnvironment == EnvironmentConfig.QA) {
            Amplitude.getInstance().initialize(this, "YOUR_AMPLITUDE_API_KEY_QA").enableForegroundTracking(this);
        }
        environment = newEnvironment;
        AppDelegate.getInstance().setWebBaseUrl(newEnvironment.getWebBaseUrl());
        SharedPreferences preferences = getSharedPreferences("com.evberen.providers", Context.MODE_PRIVATE);
        preferences.edit().putString("environment", newEnvironment.toString()).apply();

        // Runs after environment is assigned, because it reads the config back through
        // getEnvironment().
        HopesSdk.initialize(this, getEnvironment().config);
    }

    /**
     * Mutates the current environment object rather than replacing it, then re-initialises
     * HopesSdk so later calls use the enterprise API server. It needs setEnvironment to have run
     * first so environment is non-null, which onCreate ensures.
     */
    public void setEnterpriseConfig(EnterpriseGroup enterpriseProfile) {
        environment.setWebBaseUrl(enterpriseProfile.getEndpoints().getProviderWebUrl());
        AppDelegate.getInstance().setWebBaseUrl(environment.getWebBaseUrl());
        AppDelegate.getInstance().setFeelGoodUrl(enterpriseProfile.getEndpoints().getFeelGoodUrl());
        environment.config.environment.setApiServer(enterpriseProfile.getEndpoints().getCloudApiUrl());

        HopesSdk.initialize(this, environment.config);
    }

    /**
     * Returns true after clearing session state and opening the landing screen in a fresh task
     * when no user is logged in. Returns false with no side effects otherwise.
     */
    public final boolean requireLogin() {
        if (!AuthenticationManager.get().isLoggedIn()) {
            getInstance().onLogout();
            Intent intent = new Intent(this, LandingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Clears the session in order: token, ringing service, cookies, MQTT, notification count, push
     * subscriptions, stored credentials, files and cache, then the enterprise overrides.
     */
    public void onLogout() {
        AuthenticationManager.get().setAccessToken(null);
        stopRingingService();
        // CookieSyncManager must exist before CookieManager is used on older API levels. From API
        // 21 removeAllCookies(null) is used, and below that the older removeAllCookie.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeAllCookies(null);
        } else {
            cookieManager.removeAllCookie();
        }

        MqttMessageClient.getInstance().disconnect();

        ApiModel.getInstance().resetNotificationCount();
        // The channel names are read before the preferences are blanked below, so the unsubscribe
        // calls still get the previous values.
        String channelName = UserPreferences.getString(this, "push_channel_name", "");
        // Any exception from the topic unsubscribe is printed and swallowed, so the rest of the
        // cleanup still runs.
        try {
            if (!TextUtils.isEmpty(channelName)) {
                FirebaseMessaging.getInstance().unsubscribeFromTopic(channelName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String personalChannel = UserPreferences.getString(this, "personal_channel_name", "");
        HtPusher.get().unsubscribe(personalChannel);

        UserPreferences.putString(this, "chat_user_username", "");
        UserPreferences.putString(this, "chat_user_password", "");
        UserPreferences.putString(this, "personal_channel_name", "");
        UserPreferences.putString(this, "push_channel_name", "");
        UserPreferences.putString(this, "web_code", "");
        // Reset to true rather than blanked like the string keys above.
        UserPreferences.putBoolean(this, "paas_eligible", true);

        DeviceTestRecordPreference deviceTestRecordPreference = new DeviceTestRecordPreference(this);
        deviceTestRecordPreference.clearLastTestCompletedTimeStamp();

        AppRaterUtil.resetCountAndFlag(this);
        // Deletes the whole files and cache directories of the app.
        FileUtil.deleteDir(App.this.getFilesDir());
        FileUtil.deleteDir(App.this.getCacheDir());

        GlobalVariables.getInstance(this).clearLastCacheEpoch();

        setPendingDeepLinkUri(null);
        // Only nulls these fields on the shared environment. setEnvironment is not re-run here.
        environment.setWebBaseUrl(null);
        environment.config.environment.setApiServer(null);
        EnterprisePermissions.updatePermissions(null);
    }

    /**
     * zip emits only after all three requests emit. The configurations result is used only for the
     * doOnNext side effect that initialises HtPusher, and the combiner keeps user info and chat
     * room config. subscribeOn moves the requests onto the io scheduler.
     */
    public final void setupMqttAndPusher() {
        Observable.zip(HopesClient.get().getConfigurations("pusher_config,cluster_region")
                        .doOnNext(it -> {
                            // Expects a data.pusher_config object carrying "key" and "cluster"
                            // strings.
                            JSONObject jsonPusherConfig = it.optJSONObject("data").optJSONObject("pusher_config");
                            Log.d("Pusher", "initialize: " + jsonPusherConfig);
                            HtPusher.initialize(jsonPusherConfig.optString("key"), jsonPusherConfig.optString("cluster"));
                        }),
                HopesClient.get().getUserInfo(),
                HopesClient.get().chatRoomConfiguration(),
                (configurations, userInfo, chatRoomConfig) -> new Pair<>(userInfo, chatRoomConfig))
                .subscribeOn(Schedulers.io())
                .subscribe(it -> {
                    // getString throws JSONException when the username, password or personal
                    // channel is absent. push_channel_name is optional, and optString yields ""
                    // when it is missing.
                    JSONObject userInfoData = it.first.getJSONObject("data");
                    String chatUserUsername = userInfoData.getString("chat_user_username");
                    String chatUserPassword = userInfoData.getString("chat_user_password");
                    String personalChannelName = userInfoData.getString("personal_channel_name");
                    String pushChannelName = userInfoData.optString("push_channel_name");

                    UserPreferences.putString(this, "chat_user_username", chatUserUsername);
                    UserPreferences.putString(this, "chat_user_password", chatUserPassword);
                    UserPreferences.putString(this, "personal_channel_name", personalChannelName);
                    UserPreferences.putString(this, "push_channel_name", pushChannelName);

                    // An empty push channel skips the Firebase topic subscription, matching the
                    // check in onLogout.
                    if (!TextUtils.isEmpty(pushChannelName)) {
                        FirebaseMessaging.getInstance().subscribeToTopic(pushChannelName);
                    }

                    String brokerUrl = "ssl://" + it.second.optString("mqtt_server_tcp_url")
                            + ":"
                            + it.second.optInt("mqtt_server_tcp_port");

                    // The client is initialised with the new broker before the internal step,
                    // which re-reads the just-stored credentials to connect.
                    MqttMessageClient.init(this, brokerUrl);
                    setupMqttAndPusherInternal();
                });
    }

    private void setupMqttAndPusherInternal() {

        String chatUserUsername = UserPreferences.getString(this, "chat_user_username", "");
        String chatUserPassword = UserPreferences.getString(this, "chat_user_password", "");
        String personalChannelName = UserPreferences.getString(this, "personal_channel_name", "");

        // Connects only when logged in and not already connected. The Pusher subscribe below runs
        // either way, with an empty name when nothing is stored.
        if (AuthenticationManager.get().isLoggedIn() && !MqttMessageClient.getInstance().isConnected()) {
            MqttMessageClient.getInstance().connect(chatUserUsername, chatUserPassword);
        }

        HtPusher.get().subscribe(personalChannelName);
    }

    private void createNotificationChannel() {
        // Notification channels exist only from API 26. Creating an existing channel id again
        // updates that channel instead of adding another.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel channel = new NotificationChannel("1", "Health Notifications", NotificationManager.IMPORTANCE_HIGH);

            channel.setLightColor(Color.TRANSPARENT);
            channel.setLockscreenVisibility(android.app.Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);

        }
    }

    public void showEnvironments(Context context) {
    }

    /**
     * Held only in memory, so it returns false again in each new process until
     * setVersionChecked(true) is called.
     */
    public boolean hasVersionChecked() {
        return hasVersionChecked;
    }

    public void setVersionChecked(boolean checked) {
        this.hasVersionChecked = checked;
    }

    @Override
    @NonNull
    public CameraXConfig getCameraXConfig() {
        // Supplies the Camera2 backend as the configuration CameraX uses for this process.
        return Camera2Config.defaultConfig();
    }
}
