/*
 * Builds an API 20 notification with a NotificationCompatBuilder2, handing it each action and
 * leaving the final build to the extender.
 */
package unnamed;

import android.app.Notification;

/**
 * Notification builder for API 20 and up: actions carry their extras natively.
 */
class NotificationImplKitKatWatch extends NotificationImplKitKat {
    @Override
    public Notification buildNotification(NotificationCompatBuilder b, NotificationBuilder extender) {
        NotificationCompatBuilder2 builder = new NotificationCompatBuilder2(b.context, b.notification,
                b.getContentTitle(), b.getContentText(), b.contentIntent, b.largeIcon, b.progressMax,
                b.progress, b.progressIndeterminate, b.showWhen, b.priority, b.subText, b.localOnly,
                b.people);
        for (NotificationAction action : b.actions) {
            builder.onResult(action);
        }
        // accessor() wraps the builder as a NotificationProvider so the style helpers can reach
        // its platform builder.
        applyStyle(accessor(builder), b, false);
        // The extender, not the builder, produces the notification here; addStyleExtras then adds
        // the style's extras to it.
        return addStyleExtras(b, extender.buildNotification(b, builder));
    }
}
