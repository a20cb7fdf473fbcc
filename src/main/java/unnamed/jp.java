package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Conversation style: the messages (a) in the order they were added.
 */
public final class jp extends ka {
    final List<jq> a = new ArrayList<>();

    public final jp a(CharSequence text, long time, CharSequence sender) {
        this.a.add(new jq(text, time, sender));
        return this;
    }
}
