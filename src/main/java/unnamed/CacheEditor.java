/*
 * Collects typed writes to a SharedPreferences store, using each CacheKey's name as the preference
 * name. Each value goes to the underlying editor by its runtime type, and nothing is saved until
 * apply or commit. JSON objects and arrays are stored as their text, which Cache.get parses back
 * when its default is JSON.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Set;

/**
 * Changes to a Cache, written together by apply() (in the background) or commit() (now).
 */
public class CacheEditor<S> {

    private final SharedPreferences.Editor editor;

    public CacheEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /** Stores a value by its type; null removes the key. */
    @SuppressWarnings("unchecked")
    public <V> CacheEditor<S> put(CacheKey<S, V> key, V value) {
        // Two keys with equal names write the same entry, whatever their value types.
        String name = key.name;
        if (value == null) {
            editor.remove(name);
        } else if (value instanceof String) {
            editor.putString(name, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(name, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(name, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(name, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(name, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(name, (Set<String>) value);
        } else if (value instanceof JSONObject || value instanceof JSONArray) {
            editor.putString(name, value.toString());
        } else {
            // Any other type, such as a Double, fails here at once rather than later at apply or
            // commit.
            throw new IllegalArgumentException("Cannot store a " + value.getClass().getName() + " under " + name);
        }
        // Returning this lets writes chain, e.g. edit().putInt(count, 1).remove(name).apply().
        return this;
    }

    public CacheEditor<S> putString(CacheKey<S, String> key, String value) {
        return put(key, value);
    }

    public CacheEditor<S> putBoolean(CacheKey<S, Boolean> key, boolean value) {
        return put(key, value);
    }

    public CacheEditor<S> putInt(CacheKey<S, Integer> key, int value) {
        return put(key, value);
    }

    public CacheEditor<S> putLong(CacheKey<S, Long> key, long value) {
        return put(key, value);
    }

    public CacheEditor<S> putJsonObject(CacheKey<S, JSONObject> key, JSONObject value) {
        return put(key, value);
    }

    /**
     * Has the same effect as put with a null value.
     */
    public CacheEditor<S> remove(CacheKey<S, ?> key) {
        editor.remove(key.name);
        return this;
    }

    public void apply() {
        editor.apply();
    }

    public boolean commit() {
        return editor.commit();
    }
}
