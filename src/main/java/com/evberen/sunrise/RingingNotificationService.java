/*
 * Rings for an incoming call while the app is not visible. A start intent that carries a chat
 * session puts the service in the foreground with a high-importance notification and starts a
 * looping ringtone. A stop intent, or the service being destroyed, ends both. The
 * isServiceRunningInForeground flag turns repeated start requests into no-ops, so each foreground
 * run has one notification and one ringtone. Tapping the notification opens the ringing screen for
 * that session on top of the navigation screen.
 */
package com.evberen.sunrise;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;

import androidx.core.app.TaskStackBuilder;

import com.evberen.androidsdk.api.model.ChatSession;
import com.evberen.sunrise.view.activity.NavigationActivity;
import com.evberen.sunrise.view.activity.RingingActivity;

public class RingingNotificationService extends Service {

    /**
     * Set before startForeground and cleared after stopForeground. It guards both, so a second
     * start does not replay the ringtone or rebuild the notification.
     */
    private boolean isServiceRunningInForeground = false;

    /**
     * Kept so onDestroy can stop the looping sound started while the notification is built; null
     * until the first start.
     */
    private Ringtone ringtone;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null)
                switch (action) {
                    case "ACTION_START_SERVICE":
                        startForegroundService((ChatSession)intent.getSerializableExtra("chat_session"));
                        break;
                    case "ACTION_STOP_SERVICE":
                        stopForegroundService();
                        break;
                }
        }
        // Not sticky: after killing the process the system does not restart the service, so
        // ringing resumes only when a new start intent arrives.
        return START_NOT_STICKY;
    }

    private void startForegroundService(ChatSession chatSession) {
        if (!isServiceRunningInForeground) {
            isServiceRunningInForeground = true;
            createNotificationChannel();
            startForeground(3, createRingingNotification(chatSession));
        }
    }

    private void stopForegroundService() {
        if (isServiceRunningInForeground) {
            stopForeground(true);
            isServiceRunningInForeground = false;
        }
        // Runs even when the service is not in the foreground, so a stop request always ends the
        // service; that leads to onDestroy, which stops the ringtone.
        stopSelf();
    }

    private void createNotificationChannel() {
        // Recreating a channel that already exists with the same id does not add a second one, so
        // calling this on every start is harmless.
        NotificationChannel channel = new NotificationChannel("ForegroundServiceChannel",
                "Incoming call service", NotificationManager.IMPORTANCE_HIGH);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (ringtone != null)
            ringtone.stop();
        super.onDestroy();
    }

    private Notification createRingingNotification(ChatSession chatSession) {

        // Builds an android.resource URI to the bundled raw ring sound from the package name and
        // the resource id.
        String ringPath = "android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.ring;
        Uri ringtoneUri = Uri.parse(ringPath);
        ringtone = RingtoneManager.getRingtone(getApplicationContext(), ringtoneUri);
        // Loops until onDestroy stops it, so the call keeps ringing for as long as the service
        // lives.
        ringtone.setLooping(true);
        ringtone.play();

        //Create the intent that’ll fire when the user taps the notification//

        String patientName = chatSession.getSubaccount() != null ? chatSession.getSubaccount().getName().getFullName() : chatSession.getPatient().getName().getFullName();
        // Scheduled clinical services get the appointment text and others the visit text; the name
        // comes from the subaccount when one is set, otherwise from the patient.
        String message = chatSession.getClinicalService().hasScheduled() ? getString(R.string.incoming_appointment, patientName ) : getString(R.string.incoming_visit, patientName);

        Intent backIntent = new Intent(this, NavigationActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(NavigationActivity.class);
        stackBuilder.addNextIntent(backIntent);

        // Stack order is NavigationActivity's parents, then NavigationActivity, then
        // RingingActivity on top, so pressing back from the ringing screen lands on navigation.
        Intent notificationIntent = new Intent(this, RingingActivity.class);
        notificationIntent.putExtra("chat_session", chatSession);
        stackBuilder.addNextIntent(notificationIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and replaces its
        // extras, so the newest chat session is delivered; FLAG_IMMUTABLE supplies the mutability
        // flag Android 12 and later require.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_IMMUTABLE|PendingIntent.FLAG_UPDATE_CURRENT);

        return new Notification.Builder(this,"ForegroundServiceChannel")
                .setContentTitle("Incoming Call")
                .setContentText(message)
                .setSmallIcon(R.drawable.ht_push_notification_icon)
                .setContentIntent(pendingIntent)
                .build();

    }

}
