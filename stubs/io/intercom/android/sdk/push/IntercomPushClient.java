// Stand-in for the messaging SDK's push client. Maven Central serves only later versions of that
// SDK, which lack the members these callers use, and its server can't be had here. The device token
// the SDK would upload to its server is recorded in the app's preferences (PREFERENCES, KEY_TOKEN:
// the server's record of this device); a push message with text is shown as a notification that
// opens the app.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import io.intercom.android.sdk.logger.IntercomLogger;

public class IntercomPushClient {
    public static final String PREFERENCES = "messenger_push";
    public static final String KEY_TOKEN = "device_token";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String CHANNEL = "messenger";
    public static final int NOTIFICATION_ID = 0x1c0;

    public void sendTokenToIntercom(Application application, String token) {
        if (TextUtils.isEmpty(token)) {
            IntercomLogger.e("Push registration failed: no device token");
            return;
        }
        application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_TOKEN, token).apply();
    }

    public void handlePush(Application application, Bundle bundle) {
        String message = bundle == null ? null : bundle.getString(KEY_MESSAGE);
        if (TextUtils.isEmpty(message)) {
            IntercomLogger.e("Push message ignored: it has no text");
            return;
        }
        String title = bundle.getString(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            title = application.getApplicationInfo().loadLabel(application.getPackageManager()).toString();
        }
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(application, CHANNEL);
        } else {
            builder = new Notification.Builder(application);
        }
        int icon = application.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true);
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(application, 0, launch,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0));
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
