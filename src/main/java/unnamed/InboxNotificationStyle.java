/*
 * Collects an inbox-style notification's big title and its lines, passing each through
 * NotificationCompatBuilder.truncateText; both setters return this, so calls can be chained.
 */
package unnamed;

import java.util.ArrayList;

public final class InboxNotificationStyle extends NotificationStyle {
    ArrayList<CharSequence> lines = new ArrayList<>();

    public final InboxNotificationStyle setBigContentTitle(CharSequence title) {
        super.bigContentTitle = NotificationCompatBuilder.truncateText(title);
        return this;
    }

    public final InboxNotificationStyle addLine(CharSequence line) {
        // Lines keep the order of their addLine calls, and duplicates are kept.
        this.lines.add(NotificationCompatBuilder.truncateText(line));
        return this;
    }
}
