/*
 * Turns each incoming push message into a heads-up notification. It reads the message's title and
 * body, registers a high-importance channel, builds a notification on that channel that dismisses
 * itself when tapped, and posts it.
 */
package com.obnomex.rechargekaro;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;

import push.PushMessage;

public class PushNotification extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(PushMessage remoteMessage) {

        String notificationTitle = remoteMessage.getNotification().title;
        String notificationBody = remoteMessage.getNotification().body;

        // creating the notification channel
        NotificationChannel notificationChannel = new NotificationChannel(
                "HEADS_UP_NOTIFICATION",
                "Heads Up Notification",
                NotificationManager.IMPORTANCE_HIGH
        );

        // The channel id here must match the one passed to the builder below, or the notification
        // has no channel to post to.
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Runs on every message, so the channel always exists before the notification that uses it
        // is posted.
        manager.createNotificationChannel(notificationChannel);

        // creating the notification
        Notification.Builder notificationBuilder = new Notification.Builder(this,"HEADS_UP_NOTIFICATION")
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setSmallIcon(R.drawable.ic_notificationicon)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(this);

        Notification notification = notificationBuilder.build();

        // The fixed id 1 means each new message replaces the one already shown instead of adding
        // another.
        notificationManagerCompat.notify(1, notification);
    }
}
