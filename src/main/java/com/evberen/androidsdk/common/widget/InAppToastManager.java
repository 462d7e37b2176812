/*
 * Runs toasts one at a time as a singleton: show() adds a toast to a FIFO queue and, when the
 * screen is free, showNextToast takes the head and posts MSG_SHOW to InAppToast's handler. Once
 * the toast has slid in, onShown schedules a delayed timeout message; when it fires, MSG_DISMISS
 * is forwarded to the toast, whose slide-out ends in onDismissed, which frees the slot and starts
 * the next toast. The queue and the current toast are guarded by one lock because show and dismiss
 * may be called from any thread.
 */
package com.evberen.androidsdk.common.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.LinkedList;
import java.util.Queue;

enum InAppToastManager {
    INSTANCE;

    // timer control
    private static final int MSG_TIMEOUT = 0;

    /**
     * Timeout lengths in milliseconds, picked by duration constant and toast type.
     */
    private static final int SYSTEM_LENGTH_SHORT_MS = 1500;
    private static final int SYSTEM_LENGTH_LONG_MS = 2750;
    private static final int WINDOW_LENGTH_SHORT_MS = 2500;
    private static final int WINDOW_LENGTH_LONG_MS = 5000;

    /**
     * Main-looper handler for the timeout; each message carries its toast in obj, so
     * removeCallbacksAndMessages(toast) cancels just that toast's timer.
     */
    private Handler mHandler;
    private final Object mLock = new Object();
    private Queue<InAppToast> mQueue = new LinkedList<>();
    private volatile InAppToast mCurrentToast;

    InAppToastManager() {
        mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case MSG_TIMEOUT:
                        Log.d("InAppToast", "manager dismiss: " + message.obj);
                        // Forwards the timeout to the toast's own handler as a dismissal with the
                        // TIMEOUT reason in arg1.
                        InAppToast.sHandler.sendMessage(InAppToast.sHandler.obtainMessage(InAppToast.MSG_DISMISS, InAppToast.Callback.DISMISS_EVENT_TIMEOUT, 0, message.obj));
                        return true;
                    default:
                        return false;
                }
            }
        });
    }

    void show(InAppToast toast) {
        if (toast == null) return;

        synchronized (mLock) {
            // Showing the toast that is already current just restarts its timer instead of queuing
            // it again.
            if (toast == mCurrentToast) {
                mHandler.removeCallbacksAndMessages(toast);
                scheduleTimeout(mCurrentToast);
            } else {
                // The contains check keeps a toast in the queue at most once.
                if (!mQueue.contains(toast)) {
                    mQueue.offer(toast);
                }
            }

            // A current toast whose show message is still waiting keeps its place; one that has
            // been shown but is not showing (a system toast gone or never let on screen) gives way.
            if (mCurrentToast == null || (!mCurrentToast.isShowing()
                    && !InAppToast.sHandler.hasMessages(InAppToast.MSG_SHOW, mCurrentToast))) {
                showNextToast();
            }
        }
    }

    void dismiss(InAppToast toast, int reason) {
        if (toast == null) return;

        synchronized (mLock) {
            if (mCurrentToast == toast) {
                // The current toast is hidden on the main thread with the given reason; its
                // slide-out then calls onDismissed, which frees the slot.
                InAppToast.sHandler.sendMessage(InAppToast.sHandler.obtainMessage(InAppToast.MSG_DISMISS, reason, 0, mCurrentToast));
            } else {
                if (mQueue.contains(toast)) {
                    // A queued toast was never shown, so it only leaves the queue: hiding it would
                    // report it dismissed and pull the next toast over the current one.
                    mQueue.remove(toast);
                }
            }
        }
    }

    void onShown(InAppToast toast) {
        synchronized (mLock) {
            if (toast != null && mCurrentToast == toast) {
                scheduleTimeout(toast);
            }
        }
    }

    void onDismissed(InAppToast toast) {
        synchronized (mLock) {
            // Only the matching toast clears the slot; then the queue head, if any, becomes
            // current.
            if (toast == mCurrentToast) {
                mCurrentToast = null;
            }

            // incoming toast come after dismiss of current toast
            showNextToast();
        }
    }

    private void showNextToast() {
        synchronized (mLock) {
            // Polling an empty queue sets the current toast to null, which leaves the manager idle
            // until the next show().
            mCurrentToast = mQueue.poll();
            if (mCurrentToast != null) {
                InAppToast.sHandler.sendMessage(InAppToast.sHandler.obtainMessage(InAppToast.MSG_SHOW, mCurrentToast));
            }

        }
    }

    private void scheduleTimeout(InAppToast toast) {
        int duration = toast.getDuration();
        int type = toast.getType();
        // Indefinite toasts get no timer and stay until dismissed another way.
        if (duration == InAppToast.LENGTH_INDEFINITE) {
            return;
        }
        // For example LENGTH_LONG on a window toast gives 5000ms, a duration of 3 gives 3000ms,
        // and any other negative value falls back to 1500ms.
        if (duration == InAppToast.LENGTH_SHORT) {
            duration = type == InAppToast.TYPE_WINDOW ? WINDOW_LENGTH_SHORT_MS : SYSTEM_LENGTH_SHORT_MS;
        } else if (duration == InAppToast.LENGTH_LONG) {
            duration = type == InAppToast.TYPE_WINDOW ? WINDOW_LENGTH_LONG_MS : SYSTEM_LENGTH_LONG_MS;
        } else if (duration > 0) {
            duration *= 1000;
        } else {
            duration = SYSTEM_LENGTH_SHORT_MS;
        }

        // Clears an earlier timer for this toast so only one timeout is ever pending for it.
        mHandler.removeCallbacksAndMessages(toast);
        mHandler.sendMessageDelayed(Message.obtain(mHandler, MSG_TIMEOUT, toast), duration);
    }
}
