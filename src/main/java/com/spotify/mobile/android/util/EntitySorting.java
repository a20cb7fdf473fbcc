package com.spotify.mobile.android.util;

import android.content.Context;

import unnamed.Preferences2;
import unnamed.PreferenceKey;
import unnamed.PreferencesFactory;
import unnamed.SessionManager;

/**
 * Remembers the sort order the user chose for a kind of entity list, in the app's preferences
 * under the subclass's key (stored as SortOption.toPreferenceValue: the key, with " REVERSE" when
 * reversed).
 */
public abstract class EntitySorting {
    protected final Context context;
    private final PreferencesFactory preferencesFactory;
    protected final SessionManager sessionManager;

    protected EntitySorting(Context context, PreferencesFactory preferencesFactory, SessionManager sessionManager) {
        this.context = context;
        this.preferencesFactory = preferencesFactory;
        this.sessionManager = sessionManager;
    }

    protected abstract PreferenceKey<Object, String> getSortKey();

    private Preferences2<Object> preferences() {
        return preferencesFactory.getPreferences(context);
    }

    /**
     * The stored order: the option of fallback's chain (or fallback itself) whose key was stored,
     * with the stored direction; fallback when nothing (or an unknown key) was stored.
     */
    public SortOption getSortOption(SortOption fallback) {
        String stored = preferences().getString(getSortKey(), null);
        if (stored == null) {
            return fallback;
        }
        boolean reversed = stored.endsWith(" REVERSE");
        String key = reversed ? stored.substring(0, stored.length() - " REVERSE".length()) : stored;
        for (SortOption option = fallback; option != null; option = option.secondary) {
            if (option.key.equals(key)) {
                SortOption chosen = new SortOption(option.key, option.nameResId, option.reversible);
                chosen.secondary = option.secondary;
                return chosen.setReversed(reversed);
            }
        }
        return fallback;
    }

    public void setSortOption(SortOption option) {
        preferences().edit().putString(getSortKey(), option.toPreferenceValue()).apply();
    }
}
