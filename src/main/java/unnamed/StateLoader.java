package unnamed;

import android.content.SharedPreferences;

/** The state of an item list kept in the app's preferences: when the list was last seen. */
public final class StateLoader {
    static final String KEY_SEEN = "item_list_seen";

    private final SharedPreferences preferences;

    public StateLoader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** When the list was last seen, in milliseconds since the epoch; 0 when never. */
    public long lastSeen() {
        return preferences.getLong(KEY_SEEN, 0L);
    }

    /** Records that the list is seen now. */
    public void markSeen() {
        preferences.edit().putLong(KEY_SEEN, Clock.now()).apply();
    }
}
