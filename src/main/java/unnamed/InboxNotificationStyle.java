package unnamed;

import java.util.ArrayList;

/**
 * Chainable setters that return this. Added lines keep call order, including duplicates.
 */
public final class InboxNotificationStyle extends NotificationStyle {
    ArrayList<CharSequence> a = new ArrayList<>();

    public final InboxNotificationStyle a(CharSequence title) {
        super.c = NotificationCompatBuilder.truncateText(title);
        return this;
    }

    public final InboxNotificationStyle b(CharSequence line) {
        this.a.add(NotificationCompatBuilder.truncateText(line));
        return this;
    }
}
