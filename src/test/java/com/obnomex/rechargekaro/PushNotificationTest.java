/*
 * Calls onMessageReceived directly on a service Robolectric has created and attached. It then
 * reads back through the NotificationManager shadow that the message's title and body were posted
 * on a high-importance heads-up channel.
 */
package com.obnomex.rechargekaro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import push.PushMessage;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void messagePostsAHeadsUpNotification() {
        PushNotification service = Robolectric.setupService(PushNotification.class);
        service.onMessageReceived(new PushMessage("Coins added", "You earned 5 coins"));

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        // getNotificationChannel gives null for a channel never created, so if the service skipped
        // creating it this line fails with a NullPointerException.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("HEADS_UP_NOTIFICATION").getImportance());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("HEADS_UP_NOTIFICATION", notification.getChannelId());
        assertEquals("Coins added", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You earned 5 coins", notification.extras.getString(Notification.EXTRA_TEXT));
    }
}
