package unnamed;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Which in-app messages the user has seen: each is shown once, the seen ids are kept. */
public final class MessageController {
    private static final String KEY = "seen_messages";
    private final SharedPreferences store;

    public MessageController(SharedPreferences store) {
        this.store = store;
    }

    public boolean shouldShow(String messageId) {
        return messageId != null && !store.getStringSet(KEY, new HashSet<String>()).contains(messageId);
    }

    public void markShown(String messageId) {
        Set<String> seen = new HashSet<String>(store.getStringSet(KEY, new HashSet<String>()));
        seen.add(messageId);
        store.edit().putStringSet(KEY, seen).apply();
    }
}
