/*
 * Handles incoming Firebase Cloud Messaging messages and token refreshes, using the static
 * settings in PushRegistry. When a message carries a notification payload, it builds a
 * high-priority system notification; tapping it launches an activity by config.action, with the
 * message data passed as extras. With or without that payload, the data map is then handed to
 * PushRegistry.listener if one is set. New tokens go to the callback stored in the config.
 */
package com.jalrevo.lib.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalrevo.module.push.module.PushModule;

import java.util.Map;

/**
 * 处理Firebase消息
 */
public class XFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        message.getFrom();

        if (message.getNotification() != null) {
            RemoteMessage.Notification notification = message.getNotification();
            String title = notification.getTitle();
            String body = notification.getBody();

            Map<String, String> dataMap = message.getData();

            // The config is read without a null check, so it must be set before any notification
            // message arrives.
            PushConfig config = PushRegistry.config;

            Intent intent = new Intent();
            intent.setAction(config.action);

            if (dataMap != null && dataMap.size() > 0) {
                // Each data pair becomes a string extra, so the launched activity can read it.
                for (Map.Entry<String, String> entry : dataMap.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pintent;
            // Request codes come from the current time cast to int, which keeps each message's
            // PendingIntent separate, since extras do not count when intents are matched. Android
            // 12 and later need an explicit mutability flag.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S){
                pintent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pintent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_ONE_SHOT);
            }

            String channelId;
            if (TextUtils.isEmpty(null)) {
                channelId = getString(R.string.default_notification_channel_id);
            } else {
                channelId = null;
            }
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(config.smallIconRes)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pintent);

            // A resource id of 0 means no colour was set, so the tint is applied only for positive
            // ids.
            if(config.colorRes>0) {
                notificationBuilder.setColor(ContextCompat.getColor(this, config.colorRes));
            }

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId,
                        config.channelName,
                        NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }

            // The time-based id makes each message its own notification instead of replacing the
            // previous one.
            notificationManager.notify(((int) System.currentTimeMillis()), notificationBuilder.build());
        }

        // Runs for every message, including data-only ones that skipped the notification block.
        PushRegistry.MessageListener listener = PushRegistry.listener;
        if(listener!=null){
            Map<String, String> data = message.getData();
            listener.onMessageReceived(data);
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        PushConfig config = PushRegistry.config;
        if (config != null && config.callback != null) {
            config.callback.onToken(token);
        }
    }

}
