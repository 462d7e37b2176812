package com.evberen.androidsdk.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Activity callbacks with empty defaults, plus two app-level ones: onAppForegrounded when the first
 * activity of the app starts (no activity was started before, and none is only being recreated for a
 * configuration change), and onAppBackgrounded when the last
 * started activity stops, except while an activity is only being recreated for a configuration
 * change.
 */
public abstract class SimpleActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    private int startedCount = 0;
    private boolean changingConfiguration = false;

    public void onAppForegrounded(Activity activity) {
    }

    public void onAppBackgrounded() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        startedCount++;
        if (startedCount == 1 && !changingConfiguration) {
            onAppForegrounded(activity);
        }
        changingConfiguration = false;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
        changingConfiguration = activity.isChangingConfigurations();
        if (startedCount == 0 && !changingConfiguration) {
            onAppBackgrounded();
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
