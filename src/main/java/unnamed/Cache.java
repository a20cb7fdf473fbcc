package unnamed;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

import com.spotify.base.java.logging.Logger;

/**
 * A typed preference store over SharedPreferences: values are read and written by CacheKey.
 * Strings, booleans, ints, longs, floats and string sets are stored as themselves; JSON objects
 * and arrays as their text. A missing value (or one of another type) reads as the default.
 */
public class Cache<S> implements PreferenceStore {

    private final SharedPreferences preferences;

    public Cache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The SharedPreferences behind this store. */
    public SharedPreferences getSharedPreferences() {
        return preferences;
    }

    public CacheEditor<S> edit() {
        return new CacheEditor<>(preferences.edit());
    }

    public boolean contains(CacheKey<S, ?> key) {
        return preferences.contains(key.name);
    }

    /**
     * The stored value, or the default when none is stored. A stored JSON text is parsed when the
     * default is a JSONObject or JSONArray.
     */
    @SuppressWarnings("unchecked")
    public <V> V get(CacheKey<S, V> key, V defaultValue) {
        Object raw = preferences.getAll().get(key.name);
        if (raw == null) {
            return defaultValue;
        }
        if (raw instanceof String && (defaultValue instanceof JSONObject || defaultValue instanceof JSONArray)) {
            try {
                return (V) (defaultValue instanceof JSONObject ? new JSONObject((String) raw) : new JSONArray((String) raw));
            } catch (JSONException e) {
                Logger.error(e, "Malformed JSON stored under %s", key.name);
                return defaultValue;
            }
        }
        if (defaultValue != null && !defaultValue.getClass().isInstance(raw) && !(defaultValue instanceof Set && raw instanceof Set)) {
            return defaultValue;
        }
        return (V) raw;
    }

    public <V> V getOrDefault(CacheKey<S, V> key, V defaultValue) {
        return get(key, defaultValue);
    }

    public String getString(CacheKey<S, String> key, String defaultValue) {
        return get(key, defaultValue);
    }

    /** The stored string; a key with no value stored throws NoSuchElementException. */
    public String getString(CacheKey<S, String> key) {
        if (!contains(key)) {
            throw new java.util.NoSuchElementException("No value stored under " + key.name);
        }
        return get(key, null);
    }

    public boolean getBoolean(CacheKey<S, Boolean> key, boolean defaultValue) {
        return get(key, defaultValue);
    }

    public int getInt(CacheKey<S, Integer> key, int defaultValue) {
        return get(key, defaultValue);
    }

    public long getLong(CacheKey<S, Long> key, long defaultValue) {
        return get(key, defaultValue);
    }

    /** The stored JSON object; null when none is stored or the text is malformed. */
    public JSONObject getJsonObject(CacheKey<S, JSONObject> key) {
        String text = preferences.getString(key.name, null);
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            Logger.error(e, "Malformed JSON stored under %s", key.name);
            return null;
        }
    }

    /** This store as a PreferenceStore. */
    @Override
    @SuppressWarnings("unchecked")
    public Cache<Object> getCache() {
        return (Cache<Object>) (Cache<?>) this;
    }
}
