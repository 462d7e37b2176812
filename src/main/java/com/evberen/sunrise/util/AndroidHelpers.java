package com.evberen.sunrise.util;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Small helpers around Android system services.
 */
public final class AndroidHelpers {
    private AndroidHelpers() {
    }

    /**
     * True when a service of the given class is running in this app.
     */
    public static boolean isMyServiceRunning(Class<?> serviceClass, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
