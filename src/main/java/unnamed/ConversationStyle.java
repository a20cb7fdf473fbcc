package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation style: the messages (a) in the order they were added.
 */
public final class ConversationStyle extends NotificationStyle {
    final List<ConversationMessage> a = new ArrayList<>();

    public final ConversationStyle a(CharSequence text, long time, CharSequence sender) {
        this.a.add(new ConversationMessage(text, time, sender));
        return this;
    }
}
