package unnamed;

/**
 * Big text style: c is the big content title, a the long text shown expanded.
 */
public final class BigTextNotificationStyle extends NotificationStyle {
    CharSequence a;

    public final BigTextNotificationStyle a(CharSequence title) {
        this.c = NotificationCompatBuilder.truncateText(title);
        return this;
    }

    public final BigTextNotificationStyle b(CharSequence text) {
        this.a = NotificationCompatBuilder.truncateText(text);
        return this;
    }
}
