package unnamed;

import android.content.Context;

/**
 * Gives the app's typed preference store (Cache) for a context: the "preferences" store from
 * PreferencesProvider (file-backed from API 23 on). forContext, get, getCache, getPreferences,
 * preferences and create are the same lookup.
 */
public class PreferencesProvider2 {

    static final String STORE_NAME = "preferences";

    public PreferencesProvider2() {
    }

    public Cache<Object> forContext(Context context) {
        return new Cache<>(PreferencesProvider.getPreferences(context.getApplicationContext(), STORE_NAME));
    }

    public Cache<Object> get(Context context) {
        return forContext(context);
    }

    public Cache<Object> getCache(Context context) {
        return forContext(context);
    }

    public Cache<Object> getPreferences(Context context) {
        return forContext(context);
    }

    public Cache<Object> preferences(Context context) {
        return forContext(context);
    }

    public Cache<Object> create(Context context) {
        return forContext(context);
    }
}
