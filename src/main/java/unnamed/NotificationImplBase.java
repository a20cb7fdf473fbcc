package unnamed;

import android.app.Notification;
import android.os.Bundle;

/**
 * Base notification builder: the wrapped Notification with the builder's content intent and
 * priority flag; extras are the notification's own.
 */
abstract class NotificationImplBase implements NotificationCompatImpl, NotificationPlatformImpl {
    @Override
    public Notification buildNotification(NotificationCompatBuilder builder, NotificationBuilder extender) {
        Notification notification = builder.notification;
        notification.contentIntent = builder.contentIntent;
        if (builder.priority > 0) {
            notification.flags |= Notification.FLAG_HIGH_PRIORITY;
        }
        return notification;
    }

    @Override
    public Bundle getExtras(Notification notification) {
        return notification.extras;
    }

    @Override
    public final Notification build(NotificationCompatBuilder builder, NotificationBuilder extender) {
        return buildNotification(builder, extender);
    }

    @Override
    public final Bundle readExtras(Notification notification) {
        return getExtras(notification);
    }

    /** Adds the style's own extras to the built notification. */
    static Notification addStyleExtras(NotificationCompatBuilder builder, Notification notification) {
        if (builder.style != null && notification != null) {
            builder.style.addExtras(notification.extras);
        }
        return notification;
    }

    /** Views a NotificationProvider as a NotificationBuilderAccessor, for the style helpers. */
    static NotificationBuilderAccessor accessor(final NotificationProvider provider) {
        return new NotificationBuilderAccessor() {
            @Override
            public Notification.Builder getBuilder() {
                return provider.getBuilder();
            }

            @Override
            public Notification build() {
                return provider.getNotification();
            }
        };
    }

    /** Applies the builder's style, if it is one of the NotificationStyle styles. */
    static void applyStyle(NotificationBuilderAccessor accessor, NotificationCompatBuilder builder, boolean conversations) {
        if (builder.style instanceof NotificationStyle) {
            if (conversations) {
                NotificationCompat.addStyleToBuilderApi24(accessor, (NotificationStyle) builder.style);
            } else {
                NotificationCompat.addStyleToBuilderJellybean(accessor, (NotificationStyle) builder.style);
            }
        }
    }
}
