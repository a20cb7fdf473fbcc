/*
 * Builds an API 21 notification with a NotificationBuilder2, which also takes the category and the
 * visibility.
 */
package unnamed;

import android.app.Notification;

/**
 * Notification builder for API 21 and up: adds category, color and visibility.
 */
class NotificationImplLollipop extends NotificationImplKitKatWatch {
    @Override
    public Notification buildNotification(NotificationCompatBuilder b, NotificationBuilder extender) {
        NotificationBuilder2 builder = new NotificationBuilder2(b.context, b.notification,
                b.getContentTitle(), b.getContentText(), b.contentIntent, b.largeIcon, b.progressMax,
                b.progress, b.progressIndeterminate, b.showWhen, b.priority, b.subText, b.localOnly,
                b.category, b.people, 0, b.visibility);
        for (NotificationAction action : b.actions) {
            builder.addAction(action);
        }
        // NotificationBuilder2 goes straight to applyStyle as the accessor; false picks the Jelly
        // Bean style path.
        applyStyle(builder, b, false);
        // Unlike the API 20 builder, the wrapped builder builds the notification itself instead of
        // the extender.
        return addStyleExtras(b, builder.build());
    }
}
