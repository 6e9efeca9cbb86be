// Stand-in for Firebase Cloud Messaging (firebase-messaging is not served on the registries reached
// here, and FCM's servers cannot be reached): the device's registration token, made once per
// install and kept in the app's preferences. Messages reach the app's FirebaseMessagingService.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.UUID;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private final SharedPreferences prefs;

    private FirebaseMessaging(Context context) {
        prefs = context.getSharedPreferences("firebase_messaging", Context.MODE_PRIVATE);
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    /** This install's token; the first call makes it. */
    public Task<String> getToken() {
        String token = prefs.getString("token", null);
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
            prefs.edit().putString("token", token).apply();
            Log.i("FirebaseMessaging", "new token " + token);
        }
        return Tasks.forResult(token);
    }

    /** A new token FCM handed the device (FirebaseMessagingService's NEW_TOKEN). */
    void setToken(String token) {
        prefs.edit().putString("token", token).apply();
    }
}
