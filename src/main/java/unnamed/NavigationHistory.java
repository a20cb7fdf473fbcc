package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The link URIs the main activity has shown, newest last, at most MAX_ENTRIES, kept in the app's
 * preferences so that the last screen can be reopened after a restart.
 */
public final class NavigationHistory {
    static final int MAX_ENTRIES = 20;
    private static final String KEY = "navigation_history";
    private static final String SEPARATOR = "\n";
    private final SharedPreferences preferences;
    private final List<String> entries = new ArrayList<String>();

    public NavigationHistory(SharedPreferences preferences) {
        this.preferences = preferences;
        String saved = preferences.getString(KEY, "");
        if (!saved.isEmpty()) {
            Collections.addAll(entries, saved.split(SEPARATOR));
        }
    }

    /** Records uri as shown, unless it is the newest entry already. */
    public void add(String uri) {
        if (uri == null || uri.isEmpty() || uri.equals(last())) {
            return;
        }
        entries.add(uri);
        while (entries.size() > MAX_ENTRIES) {
            entries.remove(0);
        }
        preferences.edit().putString(KEY, android.text.TextUtils.join(SEPARATOR, entries)).apply();
    }

    /** The newest entry, or null. */
    public String last() {
        return entries.isEmpty() ? null : entries.get(entries.size() - 1);
    }

    public List<String> entries() {
        return Collections.unmodifiableList(entries);
    }
}
