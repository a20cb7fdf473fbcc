package unnamed;

/**
 * Big text style: c is the big content title, a the long text shown expanded.
 */
public final class BigTextNotificationStyle extends NotificationStyle {
    CharSequence bigText;

    public final BigTextNotificationStyle setBigContentTitle(CharSequence title) {
        this.bigContentTitle = NotificationCompatBuilder.truncateText(title);
        return this;
    }

    public final BigTextNotificationStyle setBigText(CharSequence text) {
        this.bigText = NotificationCompatBuilder.truncateText(text);
        return this;
    }
}
