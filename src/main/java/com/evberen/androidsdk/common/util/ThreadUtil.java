package com.evberen.androidsdk.common.util;

import android.os.Looper;

@SuppressWarnings({"WeakerAccess", "unused"})

public final class ThreadUtil {

    private ThreadUtil() {
    }

    /**
     * Assert that the current thread is running on the main thread.
     */
    public static void enforceOnMainThread() {

        if (!isOnMainThread()) {

            throw new IllegalStateException("Must be called on the main thread.");
        }
    }

    public static boolean isOnMainThread() {

        // A thread without a looper gets null here, so it counts as not the main thread.
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
