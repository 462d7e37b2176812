/*
 * Manages an idle session timeout for enterprise builds, and `init` must run before `get` or `get`
 * throws. `updateSessionTimeoutTimer` turns a timeout in minutes into milliseconds and persists
 * it. A shared main-looper Handler then posts one pending runnable that calls the callback after
 * that delay, and `onUserInteraction` re-posts it. `onResume` and `onPause` count visible
 * activities and store the time the last one paused, so elapsed background time is compared with
 * the timeout on return. The foreground flag chooses whether the timer runs while activities are
 * visible or only once all are paused.
 */
package com.evberen.androidsdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class SessionTimeout {
    public interface SessionTimeoutEvent {
        void onSessionTimedOut();
    }

    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that first loads
     * this class.
     */
    private static Handler idleHandler = new Handler();
    private static Runnable idleWork = null;

    private static SessionTimeout ourInstance;
    private AtomicInteger foregroundActivityCount = new AtomicInteger();

    private boolean mEnabledIdleTimeout = false; //idle timeout
    private boolean mEnableForegroundTimeout = true;
    private final boolean mIsEnterpriseBuild;
    private final SessionTimeoutEvent mEventCallback;
    /**
     * `UNKNOWN_TIME` (-1) means no timeout is known, which keeps the timer from being posted.
     */
    private int mBackendTimeoutMs = UNKNOWN_TIME;
    private static final String SESSION_TIMEOUT_MS = "session_timeout_ms";
    private static final String BACKGROUND_TIMESTAMP = "background_timestamp";
    private SharedPreferences preference;

    public static void init(Context context, boolean isEnterpriseBuild, SessionTimeoutEvent eventCallback) {
        ourInstance = new SessionTimeout(context, isEnterpriseBuild, eventCallback);
    }

    public static SessionTimeout get() {
        if (ourInstance == null) {
            throw new IllegalStateException("SessionTimeout must be initialized from Application class stating whether or not build is for enterprise clients ");
        }
        return ourInstance;
    }

    private SessionTimeout(Context context, boolean isEnterpriseBuild, SessionTimeoutEvent eventCallback) {
        mIsEnterpriseBuild = isEnterpriseBuild;
        mEventCallback = eventCallback;
        preference = context.getSharedPreferences("session_timeout", Context.MODE_PRIVATE);
        mBackendTimeoutMs = preference.getInt(SESSION_TIMEOUT_MS, UNKNOWN_TIME);
    }

    public void updateSessionTimeoutTimer(int timeoutMinutes) {
        // Disabling keeps the persisted value, so `restartTimeOut` can still restore the last
        // known timeout.
        if (timeoutMinutes == UNKNOWN_TIME) {
            mBackendTimeoutMs = UNKNOWN_TIME;
            enableIdleTimeout(false);
            return;
        }
        // The reset this triggers still sees the previous `mBackendTimeoutMs`; the reset below
        // re-posts with the new value when foreground timeout is on.
        enableIdleTimeout(true);
        // For example, 15 minutes gives 15 * 60 * 1000 = 900000 ms.
        mBackendTimeoutMs = timeoutMinutes * 60 * 1000;
        preference.edit().putInt(SESSION_TIMEOUT_MS, mBackendTimeoutMs).apply();
        if(mEnableForegroundTimeout) {
            resetIdleTimer();
        }
    }

    public void enableForegroundTimeout(boolean enabled) {
        mEnableForegroundTimeout = enabled;
        // With activities visible, the timer stops; with none visible, it is restarted so the
        // timeout runs in the background.
        if (!enabled) {
            if (foregroundActivityCount.get() > 0) {
                stopIdleTimer();
            } else {
                resetIdleTimer();
            }
        }
    }

    public void enableIdleTimeout(boolean enabled) {
        Log.d("dxht", "ENABLING TIMEOUT? " + enabled);
        // Only a false-to-true change restarts the timer, so enabling twice does not extend a
        // running countdown.
        if (enabled && !mEnabledIdleTimeout) {
                mEnabledIdleTimeout = true;
                resetIdleTimer();
        }

        if (!enabled && mEnabledIdleTimeout) {
            stopIdleTimer();
        }
        mEnabledIdleTimeout = enabled;
    }

    private void resetIdleTimer() {
        // `> 0` excludes both `UNKNOWN_TIME` and a zero timeout.
        if (mEnabledIdleTimeout && mIsEnterpriseBuild && mBackendTimeoutMs > 0) {
            Log.d("dxht", "STARTING SESSION TIMEOUT in " + mBackendTimeoutMs);
            // A stored background time may already show expiry; the callback then fires at once
            // and no new runnable is posted.
            if(!checkSessionTimeout()) {
                // Removing the previous runnable keeps at most one pending timeout.
                idleHandler.removeCallbacks(idleWork);
                idleWork = new Runnable() {
                    @Override
                    public void run() {
                        mEventCallback.onSessionTimedOut();
                        // After firing, later resets do nothing until `updateSessionTimeoutTimer`
                        // or `restartTimeOut` supplies a timeout again.
                        mBackendTimeoutMs = UNKNOWN_TIME;
                        mEnabledIdleTimeout = false;
                    }
                };
                idleHandler.postDelayed(idleWork, mBackendTimeoutMs);
            }
        }
    }

    private void stopIdleTimer() {
        Log.d("dxht", "Clearing timers");
        idleHandler.removeCallbacks(idleWork);
    }

    public void onUserInteraction() {
        if (allowedToTimeout()) {
            resetIdleTimer();
        }
    }

    private boolean allowedToTimeout() {
        // Unlike `resetIdleTimer`, this also requires foreground timeout, so touches do not
        // restart the timer when it is meant to run only in the background.
        return mIsEnterpriseBuild && mEnabledIdleTimeout && mBackendTimeoutMs != UNKNOWN_TIME && mEnableForegroundTimeout;
    }

    private boolean checkSessionTimeout() {
        long now = System.currentTimeMillis();
        long backgroundTimestamp = preference.getLong(BACKGROUND_TIMESTAMP, 0);
        int backendTimeoutMs = preference.getInt(SESSION_TIMEOUT_MS, mBackendTimeoutMs);
        // Example: paused at 1000000, timeout 300000, now 1300000 gives an elapsed 300000, which
        // is >= 300000, so the session has timed out; a timestamp of 0 means nothing is recorded.
        if (backgroundTimestamp > 0 && backendTimeoutMs != UNKNOWN_TIME && (now - backgroundTimestamp) >= backendTimeoutMs) {
            //SESSION TIMED OUT
            preference.edit().putLong(BACKGROUND_TIMESTAMP, 0).apply();
            mEventCallback.onSessionTimedOut();
            mBackendTimeoutMs = UNKNOWN_TIME;
            mEnabledIdleTimeout = false;
            return true;
        }
        return false;
    }

    public void onResume() {
        foregroundActivityCount.incrementAndGet();
        if (mIsEnterpriseBuild && foregroundActivityCount.get() > 0) {
            if (mEnableForegroundTimeout) {
                resetIdleTimer();
            } else {
                //disable any running timer
                stopIdleTimer();
            }
            checkSessionTimeout();
            // Back in the foreground, so the stored pause time no longer applies.
            preference.edit().putLong(BACKGROUND_TIMESTAMP, 0).apply();
        }
    }

    public void onPause() {
        foregroundActivityCount.decrementAndGet();
        // Only the pause that brings the count to zero records a background time.
        if (mEnabledIdleTimeout && mIsEnterpriseBuild && mBackendTimeoutMs != UNKNOWN_TIME && foregroundActivityCount.get() == 0) {
            if (!mEnableForegroundTimeout) {
                resetIdleTimer();
            }
            preference.edit().putLong(BACKGROUND_TIMESTAMP, System.currentTimeMillis()).apply();
        }
    }

    public void restartTimeOut() {
        mEnabledIdleTimeout = true;
        mBackendTimeoutMs = preference.getInt(SESSION_TIMEOUT_MS, UNKNOWN_TIME);
        // Clearing the stored pause time stops `resetIdleTimer` from expiring the session at once
        // on an old background period.
        preference.edit().putLong(BACKGROUND_TIMESTAMP, 0).apply();
        resetIdleTimer();
    }

    public static final int UNKNOWN_TIME = -1;

}
