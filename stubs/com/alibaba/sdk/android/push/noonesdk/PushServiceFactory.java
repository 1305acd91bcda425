package com.alibaba.sdk.android.push.noonesdk;

import android.app.ActivityThread;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import java.util.UUID;

/**
 * Stand-in for the Alibaba push SDK's factory. The push device id is made once per process.
 * A push that arrives ({@link #arrive}, sent by standin.IotCloud) is shown in the status bar, as
 * the SDK shows it.
 */
public class PushServiceFactory {
    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");
    private static final CloudPushService SERVICE = () -> DEVICE_ID;
    private static int notifications;

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /**
     * A push arrives on this phone: a notification with its title and summary; tapping it opens the
     * push's popup activity (a BaseNotifyClickActivity) with the push's body as the extra "body".
     */
    public static synchronized void arrive(String title, String summary, String popupActivity, String body) {
        Application app = ActivityThread.currentApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("push", "推送", NotificationManager.IMPORTANCE_HIGH));
        int id = ++notifications;
        Intent open = new Intent().setClassName(app, popupActivity).putExtra("body", body)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        manager.notify(id, new Notification.Builder(app, "push")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(summary)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(app, id, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}
