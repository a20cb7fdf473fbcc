package unnamed;

/**
 * One message of a ConversationStyle: text (a), time in ms (b) and sender (c).
 */
public final class ConversationMessage {
    final CharSequence a;
    final long b;
    final CharSequence c;

    public ConversationMessage(CharSequence text, long time, CharSequence sender) {
        this.a = text;
        this.b = time;
        this.c = sender;
    }
}
