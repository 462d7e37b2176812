/*
 * Keeps a provider reachable for incoming calls by listening to the realtime pusher stream. When
 * the clinical queue changes, it looks for a session that is still ringing. If the app is visible,
 * or on versions below Android 10, it opens RingingActivity directly; otherwise it starts
 * RingingNotificationService, because Android 10 and later block background activity starts.
 * Separate start intents move the service in or out of the foreground with an "available"
 * notification, and an availability change away from "free" stops both the foreground state and
 * the service. The pusher subscription lives in a CompositeDisposable that is replaced on each
 * start command and cleared on destroy.
 */
package com.evberen.sunrise;

import android.app.ActivityManager;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.evberen.androidsdk.api.HopesClient;
import com.evberen.androidsdk.api.model.ClinicalQueueItem;
import com.evberen.androidsdk.api.pusher.HtPusher;
import com.evberen.androidsdk.api.util.HTAnalyticLogger;
import com.evberen.sunrise.util.UserPreferences;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.RingingActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RingingService extends Service {

    /**
     * Holds at most one pusher subscription at a time, because registerPusher empties it before
     * adding a new one.
     */
    private CompositeDisposable pusherDisposable = new CompositeDisposable();
    /**
     * Guards startForeground and stopForeground so that repeated start or stop actions are no-ops.
     */
    boolean isServiceRunningInForeground = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs before the null check, so a sticky restart, which delivers a null intent, still
        // re-creates the pusher subscription.
        registerPusher();
        if (intent != null) {
            String action = intent.getAction();
            if (action != null)
                switch (action) {
                    case "ACTION_START_FOREGROUND_SERVICE":
                        startForegroundService();
                        break;
                    case "ACTION_STOP_FOREGROUND_SERVICE":
                        // Leaves the foreground and removes the notification, but keeps the
                        // service and its pusher subscription alive.
                        stopForegroundService(false);
                        break;
                    case "ACTION_STOP_SERVICE":
                        stopForegroundService(true);
                        break;
                }
        }
        // Sticky: the system recreates the service after killing it and calls onStartCommand again
        // with a null intent.
        return START_STICKY;
    }

    private void registerPusher() {
        // clear disposes the previous subscription, so repeated start commands do not stack
        // listeners that would each react to the same event.
        if (pusherDisposable.size() > 0) {
            pusherDisposable.clear();
        }
        pusherDisposable.add(
                HtPusher.get().observe()
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .subscribe(pusherEvent -> {
                            if ("clinical_queue_status_changed".equals(pusherEvent.getType())) {
                                // On Android 10 and later a background app cannot start
                                // activities, so when the app is neither foreground nor visible
                                // the ringing goes through the notification service instead.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isAppInForegrounded()) {
                                    checkRingingAndShowNotification(this);
                                } else {
                                    checkRinging(this);
                                }
                            } else if ("availability_changed".equals(pusherEvent.getType())) {
                                //check availability status to close foreground service when available status is no longer free
                                checkAvailabilityStatus();
                            }
                        }));
    }

    /**
     * Asks the system for this process's importance. Only the foreground and visible levels count,
     * so a process kept alive only by a foreground service is treated as background.
     */
    private boolean isAppInForegrounded() {
        ActivityManager.RunningAppProcessInfo myProcess = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(myProcess);
        return myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                || myProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        pusherDisposable.clear();
        super.onDestroy();
    }

    /**
     * Scans the expert queue for the first item whose chat session is "initiated" or "connecting"
     * and opens RingingActivity with it. If nothing matches, including when the queue is empty, it
     * closes any open RingingActivity.
     */
    public static void checkRinging(Context context) {
        HopesClient.get().getExpertQueue().subscribe(new Consumer<List<ClinicalQueueItem>>() {
            @Override
            public void accept(List<ClinicalQueueItem> clinicalQueueItems) throws Exception {
                for (ClinicalQueueItem item : clinicalQueueItems) {
                    if ("initiated".equals(item.getChatSession().getState())
                            || "connecting".equals(item.getChatSession().getState())) {
                        Intent intent = new Intent(context, RingingActivity.class);
                        // NEW_TASK is required to start an activity from a non-activity context
                        // such as a service. NO_HISTORY drops the ringing screen from the back
                        // stack once the user leaves it, and EXCLUDE_FROM_RECENTS hides it from
                        // recent apps.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                        intent.putExtra("chat_session", item.getChatSession());
                        context.startActivity(intent);
                        // Only the first ringing session is shown; later matching items are
                        // ignored.
                        return;
                    }
                }
                RingingActivity.kill(context);
            }
        });

    }

    /**
     * Runs the same scan as checkRinging, but it starts or stops RingingNotificationService
     * instead of touching the activity.
     */
    private void checkRingingAndShowNotification(Context context) {
        HopesClient.get().getExpertQueue().subscribe((clinicalQueueItems) -> {
            for (ClinicalQueueItem item : clinicalQueueItems) {
                if ("initiated".equals(item.getChatSession().getState())
                        || "connecting".equals(item.getChatSession().getState())) {
                    startRingingNotificationService(context, item);
                    return;
                }
            }
            stopRingingNotificationService();
        });
    }

    private void startRingingNotificationService(Context context, ClinicalQueueItem item) {
        Intent serviceIntent = new Intent(context, RingingNotificationService.class);
        serviceIntent.setAction("ACTION_START_SERVICE");
        serviceIntent.putExtra("chat_session", item.getChatSession());
        context.startService(serviceIntent);
    }

    /**
     * stopService destroys the notification service directly, and that service's onDestroy stops
     * its ringtone; if the service is not running, this does nothing.
     */
    private void stopRingingNotificationService() {
        Intent serviceIntent = new Intent(this, RingingNotificationService.class);
        serviceIntent.setAction("ACTION_STOP_SERVICE");
        stopService(serviceIntent);
    }

    /**
     * Uses foreground notification id 2. On Android 12 and later, startForeground throws
     * ForegroundServiceStartNotAllowedException when the app is in the background, so that case is
     * caught and logged rather than crashing.
     */
    private void startForegroundService() {
        if (!isServiceRunningInForeground) {
            isServiceRunningInForeground = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                try {
                    startForeground(
                            2,
                            createNotification()
                    );
                } catch (ForegroundServiceStartNotAllowedException e) {
                    // App not in a valid state to start foreground service
                    // (e.g started from bg)
                    e.printStackTrace();
                    HTAnalyticLogger.logExceptionOnFirebase("RingingService: exception while starting service", e);
                }
            } else {
                startForeground(2, createNotification());
            }
        }
    }

    /**
     * With false it only leaves the foreground. With true it also ends the service, and the
     * resulting onDestroy clears the pusher subscription.
     */
    private void stopForegroundService(boolean shouldStopService) {
        if (isServiceRunningInForeground) {
            stopForeground(true);
            isServiceRunningInForeground = false;
        }
        if (shouldStopService) {
            stopSelf();
        }
    }

    /**
     * Re-reads availability using the saved chat credentials. Empty or missing values skip the
     * check entirely, and a failed request is only printed.
     */
    private void checkAvailabilityStatus() {
        String username = UserPreferences.getString(
                this, "chat_user_username", "");
        String password = UserPreferences.getString(
                this, "chat_user_password", "");

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            HopesClient.get().getChatUser(username, password)
                    .subscribe(chatUser -> {
                        // Any value other than "free", null included, stops both the foreground
                        // state and the service.
                        if (!"free".equals(chatUser.getAvailability())) {
                            stopForegroundService(true);
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Builds the notification shown while the service is in the foreground; tapping it opens
     * NavigationActivity on top of its parent stack.
     */
    public Notification createNotification() {

        //Create the intent that’ll fire when the user taps the notification//
        Intent backIntent = new Intent(this, NavigationActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(NavigationActivity.class);
        stackBuilder.addNextIntent(backIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        // From Android 8 a notification needs a channel id, here "1"; older versions use the
        // compat builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new Notification.Builder(this,"1")
                    .setContentTitle(getResources().getString(R.string.evberen))
                    .setOngoing(true)
                    .setContentText(getResources().getString(R.string.available_notification))
                    .setSmallIcon(R.drawable.ht_push_notification_icon)
                    .setContentIntent(pendingIntent)
                    .build();
        } else {
            return new NotificationCompat.Builder(this)
                    .setContentTitle(getResources().getString(R.string.evberen))
                    .setContentText(getResources().getString(R.string.available_notification))
                    .setSmallIcon(R.drawable.ht_push_notification_icon)
                    .setContentIntent(pendingIntent)
                    .build();
        }
    }

}
