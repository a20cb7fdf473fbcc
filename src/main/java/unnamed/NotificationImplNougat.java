/*
 * Builds an API 24 notification with a NotificationCompatBuilder3, applying the style through the
 * API 24 path and leaving the final build to the extender.
 */
package unnamed;

import android.app.Notification;

/**
 * Notification builder for API 24 and up: adds conversation styles.
 */
class NotificationImplNougat extends NotificationImplLollipop {
    @Override
    public Notification buildNotification(NotificationCompatBuilder b, NotificationBuilder extender) {
        NotificationCompatBuilder3 builder = new NotificationCompatBuilder3(b.context, b.notification,
                b.getContentTitle(), b.getContentText(), b.contentIntent, b.largeIcon, b.progressMax,
                b.progress, b.progressIndeterminate, b.showWhen, b.priority, b.subText, b.localOnly,
                b.category, b.people, 0, b.visibility);
        for (NotificationAction action : b.actions) {
            builder.onResult(action);
        }
        // true selects NotificationCompat.addStyleToBuilderApi24 instead of the Jelly Bean helper.
        applyStyle(accessor(builder), b, true);
        // extender.buildNotification receives both the compat builder and the wrapped one, as on
        // API 20.
        return addStyleExtras(b, extender.buildNotification(b, builder));
    }
}
