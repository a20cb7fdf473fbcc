/*
 * Builds an API 19 notification through NotificationBuilderJellyBean, which also takes the
 * when-visibility flag and the people list.
 */
package unnamed;

import android.app.Notification;

/**
 * Notification builder for API 19 and up: adds when-visibility and people.
 */
class NotificationImplKitKat extends NotificationImplJellyBean {
    @Override
    public Notification buildNotification(NotificationCompatBuilder b, NotificationBuilder extender) {
        NotificationBuilderJellyBean builder = new NotificationBuilderJellyBean(b.context, b.notification, b.getContentTitle(), b.getContentText(),
                b.contentIntent, b.largeIcon, b.progressMax, b.progress, b.progressIndeterminate,
                b.showWhen, b.priority, b.subText, b.localOnly, b.people);
        // Each action is written to the platform builder now, while its extras wait in a list
        // until build().
        for (NotificationAction action : b.actions) {
            builder.addAction(action);
        }
        // NotificationBuilderJellyBean is itself a NotificationBuilderAccessor, so it goes to
        // applyStyle directly.
        applyStyle(builder, b, false);
        return addStyleExtras(b, builder.build());
    }
}
