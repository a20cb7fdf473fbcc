package unnamed;

/**
 * One message of a ConversationStyle: text (a), time in ms (b) and sender (c).
 */
public final class ConversationMessage {
    final CharSequence text;
    final long timestamp;
    final CharSequence sender;

    public ConversationMessage(CharSequence text, long time, CharSequence sender) {
        this.text = text;
        this.timestamp = time;
        this.sender = sender;
    }
}
