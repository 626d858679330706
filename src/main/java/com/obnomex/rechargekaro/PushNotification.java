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

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(notificationChannel);

        // creating the notification
        Notification.Builder notificationBuilder = new Notification.Builder(this,"HEADS_UP_NOTIFICATION")
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setSmallIcon(R.drawable.ic_notificationicon)
                .setAutoCancel(true);

        NotificationManagerCompat notificationManagerCompat = new NotificationManagerCompat(this);

        Notification notification = notificationBuilder.build();

        // Side-channel notifications are handed to the side channel manager instead of the system
        boolean useSideChannel1 = notification.extras != null &&
                notification.extras.getBoolean(
                        "android.support.useSideChannel");

        if(useSideChannel1){
            NotificationManagerCompat.NotifyTask task = new NotificationManagerCompat.NotifyTask(getPackageName(),
                    1, null, notification);
            synchronized (NotificationManagerCompat.sLock) {
                if (NotificationManagerCompat.sSideChannelManager == null) {
                    NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(getApplicationContext());
                }
                NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
            }
            notificationManagerCompat.mNotificationManager.cancel(null, 1);
        }else{
            notificationManagerCompat.mNotificationManager.notify(null,1,notification);
        }
    }
}
