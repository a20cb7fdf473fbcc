/*
 * Shows every activation state under one notification id, so each post replaces the one before it.
 * The activation presenter drives the view: showLoading while waiting, then showUpsell on success
 * or showError on failure, with hideProgress to clear it. The success and failure notifications
 * carry a broadcast pending intent. That intent reaches NotificationsIntentReceiver, which cancels
 * the same id and starts the app's launch activity.
 */
package com.spotify.mobile.android.ui.activity.upsell;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ActivationView;
import unnamed.EventLogger3;
import unnamed.MusicApplication;
import unnamed.NotificationCompatBuilder;
import unnamed.NotificationHelper;
import unnamed.ReceiverInjector;

/**
 * Shows the state of a premium (or trial) activation as a system notification: an ongoing
 * progress notification while activating, then a success or failure notification. Each state has
 * a title, a text and a ticker. Tapping the success or failure notification goes through
 * NotificationsIntentReceiver, which opens the app.
 */
public class PremiumActivationNotificationStyleStrategy implements ActivationView {
    /**
     * Shared by all four states and by the receiver, so any state can replace or cancel whichever
     * notification is showing.
     */
    static final int NOTIFICATION_ID = 0x7f0a1;
    /**
     * Built from the class name, so the receiver acts only on broadcasts made by openIntent and
     * ignores any other action.
     */
    static final String ACTION_OPEN = PremiumActivationNotificationStyleStrategy.class.getName() + ".OPEN";

    private final Context context;
    private final NotificationHelper notificationHelper;
    private final String successTitle;
    private final String successText;
    private final String successTicker;
    private final String progressTitle;
    private final String progressText;
    private final String progressTicker;
    private final String errorTitle;
    private final String errorText;
    private final String errorTicker;
    private final EventLogger3 eventLogger;

    public PremiumActivationNotificationStyleStrategy(Context context, NotificationHelper notificationHelper,
            String successTitle, String successText, String successTicker,
            String progressTitle, String progressText, String progressTicker,
            String errorTitle, String errorText, String errorTicker, EventLogger3 eventLogger) {
        this.context = context;
        this.notificationHelper = notificationHelper;
        this.successTitle = successTitle;
        this.successText = successText;
        this.successTicker = successTicker;
        this.progressTitle = progressTitle;
        this.progressText = progressText;
        this.progressTicker = progressTicker;
        this.errorTitle = errorTitle;
        this.errorText = errorText;
        this.errorTicker = errorTicker;
        this.eventLogger = eventLogger;
    }

    private NotificationCompatBuilder builder(String title, String text, String ticker) {
        // An app info icon of 0 means no icon is set, so the platform sync icon is used instead,
        // because a notification must have a small icon.
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompatBuilder(context)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_sync)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker);
    }

    private PendingIntent openIntent() {
        Intent intent = new Intent(context, NotificationsIntentReceiver.class).setAction(ACTION_OPEN);
        // Request code 0 with FLAG_UPDATE_CURRENT gives success and error the same pending intent,
        // updated in place rather than duplicated; FLAG_IMMUTABLE keeps its intent from being
        // filled in by the sender.
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void showLoading() {
        // setProgress(0, 0, true) shows an indeterminate bar, and the ongoing flag keeps the user
        // from swiping it away until a later state replaces it or hideProgress cancels it.
        NotificationCompatBuilder builder = builder(progressTitle, progressText, progressTicker)
                .setProgress(0, 0, true);
        builder.setFlag(android.app.Notification.FLAG_ONGOING_EVENT, true);
        notificationHelper.postNotification(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void hideProgress() {
        notificationHelper.cancelNotification(NOTIFICATION_ID);
    }

    @Override
    public void showError() {
        // Auto-cancel removes the notification on tap, and the content intent must be set before
        // build so the posted notification carries it.
        NotificationCompatBuilder builder = builder(errorTitle, errorText, errorTicker).setAutoCancel();
        builder.contentIntent = openIntent();
        notificationHelper.postNotification(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void showUpsell() {
        NotificationCompatBuilder builder = builder(successTitle, successText, successTicker).setAutoCancel();
        builder.contentIntent = openIntent();
        notificationHelper.postNotification(NOTIFICATION_ID, builder.build());
    }

    /**
     * Receives taps on the activation notifications: removes the notification and opens the app.
     * It injects its event logger (ReceiverInjector, from the root) when it receives.
     */
    public static class NotificationsIntentReceiver extends BroadcastReceiver {
        public EventLogger3 eventLogger;

        @Override
        public void onReceive(final Context context, Intent intent) {
            // The logger is taken from the application component of the received context, and
            // injection runs before the action is checked.
            ReceiverInjector.create(() -> MusicApplication.component(context).get(EventLogger3.class)).injectMembers(this);
            if (intent == null || !ACTION_OPEN.equals(intent.getAction())) {
                return;
            }
            // Cancels the shared id, so a tap clears whichever activation notification is up, even
            // if auto-cancel did not.
            NotificationHelper.from(context).cancelNotification(NOTIFICATION_ID);
            // The launch intent is null when the package has no launcher activity, and then
            // nothing is opened. NEW_TASK is needed because a receiver's context is not an
            // activity.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launch);
            }
        }
    }
}
