package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation style: the messages (a) in the order they were added.
 */
public final class ConversationStyle extends NotificationStyle {
    final List<ConversationMessage> messages = new ArrayList<>();

    public final ConversationStyle addMessage(CharSequence text, long time, CharSequence sender) {
        this.messages.add(new ConversationMessage(text, time, sender));
        return this;
    }
}
