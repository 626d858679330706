// Stand-in for Firebase Messaging's FirebaseMessagingService: a Service a host hands push messages to through
// onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import push.PushMessage;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(PushMessage message) {
    }
}
