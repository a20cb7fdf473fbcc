/*
 * Wraps one named SharedPreferences file. Reads take a fallback, and writes are applied one key at
 * a time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** A named store of small values kept across app starts (SharedPreferences). */
public class PreferencesStore {
    private final SharedPreferences preferences;

    public PreferencesStore(Context context, String name) {
        // MODE_PRIVATE limits the file to this app. Stores built with the same name share one
        // file.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String fallback) {
        return preferences.getString(key, fallback);
    }

    public void putString(String key, String value) {
        // apply updates the in-memory values at once, so a following getString sees the new value;
        // the disk write happens in the background.
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean fallback) {
        return preferences.getBoolean(key, fallback);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
