package unnamed;

import java.util.ArrayList;

/**
 * Chainable setters that return this. Added lines keep call order, including duplicates.
 */
public final class jo extends ka {
    ArrayList<CharSequence> a = new ArrayList<>();

    public final jo a(CharSequence title) {
        super.c = NotificationCompatBuilder.truncateText(title);
        return this;
    }

    public final jo b(CharSequence line) {
        this.a.add(NotificationCompatBuilder.truncateText(line));
        return this;
    }
}
