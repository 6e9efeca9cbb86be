// Stand-in for Firebase Cloud Messaging's service (see FirebaseMessaging): it hands the app's
// subclass what is delivered to it as FCM would, an intent with the message (RemoteMessage's
// Bundle form) or, with the action NEW_TOKEN, a new token in the extra "token".
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    public void onNewToken(@NonNull String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            Log.i("FirebaseMessaging", "delivered token " + intent.getStringExtra("token"));
            FirebaseMessaging.getInstance().setToken(intent.getStringExtra("token"));
            onNewToken(intent.getStringExtra("token"));
        } else if (intent != null && intent.getExtras() != null) {
            RemoteMessage message = new RemoteMessage(intent.getExtras());
            Log.i("FirebaseMessaging", "delivered message " + message.getData()
                    + (message.getNotification() != null ? " notification " + message.getNotification().getTitle() : ""));
            onMessageReceived(message);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
