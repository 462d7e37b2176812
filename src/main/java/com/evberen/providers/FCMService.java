/*
 * Handles Firebase Cloud Messaging callbacks by logging every incoming message. When the message
 * carries a notification payload it posts a system notification that opens DispatcherActivity,
 * with all data entries copied as extras and a URI built from the data entry "f". Separately,
 * RingingService.checkRinging runs whenever "f" starts with "0AI", and the data entry "n" picks
 * the notification id, so pushes with the same id replace each other.
 */
package com.evberen.providers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.evberen.mdhtexpress.R;
import com.evberen.providers.view.activity.DispatcherActivity;
import com.evberen.sunrise.RingingService;

import java.util.Map;

public class FCMService extends FirebaseMessagingService {

    private static final String TAG = FCMService.class.getSimpleName();
    private static final String CHANNEL_ID = "1";

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "onNewToken");
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "onMessageReceived: "+remoteMessage.getMessageId()
                +"\nfrom: "+remoteMessage.getFrom()
                +"\ndata: "+remoteMessage.getData());
        Map<String, String> data = remoteMessage.getData();
        // Data-only messages skip the notification but still reach the ringing check below.
        if(remoteMessage.getNotification() != null){
            sendNotification(remoteMessage.getNotification(), data);
        }

        // The null check keeps startsWith from throwing when the message has no "f" entry.
        if(data.get("f") != null && data.get("f").startsWith("0AI")){
            RingingService.checkRinging(this);
        }
    }

    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {
        // setClass makes the intent explicit for DispatcherActivity while keeping the click action
        // string as the intent's action.
        Intent intent = new Intent(notification.getClickAction());
        intent.setClass(this, DispatcherActivity.class);
        for(String key : data.keySet()){
            intent.putExtra(key, data.get(key));
        }
        intent.setData(Uri.parse("htinternal://"+data.get("f")));
        // The request code is the current time in milliseconds truncated to int, so successive
        // notifications get distinct PendingIntents instead of sharing one and its extras;
        // FLAG_ONE_SHOT lets each fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setContentTitle(TextUtils.isEmpty(notification.getTitle()) ? getString(at.rags.morpheus.R.string.app_name) : notification.getTitle())
                        .setContentText(notification.getBody())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(notification.getBody()))
                        .setAutoCancel(true)
                        .setSmallIcon(R.drawable.ht_push_notification_icon)
                        .setColor(getResources().getColor(R.color.color_primary))
                        .setContentIntent(pendingIntent);

        // Stays 0 when "n" is missing or not a number, because Integer.parseInt throws
        // NumberFormatException for null too; all such pushes share id 0.
        int notificationId = 0;
        try {
            notificationId = Integer.parseInt(data.get("n"));
        } catch (NumberFormatException ignored){
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8.0; creating one whose id already exists does not
        // duplicate it, so this can run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    "Default channel",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Cancelling first removes any notification already shown under this id, so the new one is
        // posted afresh rather than updated in place.
        notificationManager.cancel(notificationId);
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());
    }
}
