/*
 * Builds an API 16 notification by copying the compat builder's fields into a
 * CompatNotificationBuilder, adding each action, applying the style, then building and adding the
 * style's extras.
 */
package unnamed;

import android.app.Notification;

/**
 * Notification builder for API 16 and up: progress, priority, sub text, actions and styles.
 */
class NotificationImplJellyBean extends NotificationImplIceCreamSandwich {
    @Override
    public Notification buildNotification(NotificationCompatBuilder b, NotificationBuilder extender) {
        final CompatNotificationBuilder builder = new CompatNotificationBuilder(b.context, b.notification,
                b.getContentTitle(), b.getContentText(), b.contentIntent, b.largeIcon, b.progressMax,
                b.progress, b.progressIndeterminate, b.priority, b.subText, b.localOnly);
        for (NotificationAction action : b.actions) {
            builder.addAction(action);
        }
        // The anonymous accessor gives applyStyle the wrapped platform builder; false selects the
        // Jelly Bean style path rather than the API 24 one.
        applyStyle(new NotificationBuilderAccessor() {
            @Override
            public Notification.Builder getBuilder() {
                return builder.getBuilder();
            }

            @Override
            public Notification build() {
                return builder.build();
            }
        }, b, false);
        // build() runs only after the actions and the style are on the builder, and addStyleExtras
        // then writes the style's extras into the result when both are non-null.
        return addStyleExtras(b, builder.build());
    }
}
