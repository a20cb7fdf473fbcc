package unnamed;

import com.spotify.mobile.android.util.SortOption;

import java.util.List;

/**
 * The sort order the user chose per list, kept in the app's preference store under the list's key
 * (a playlist's view URI). A value is SortOption.toPreferenceValue: the option's key, with
 * " REVERSE" when reversed.
 */
public class SortPreferences {
    private static final String REVERSE = " REVERSE";
    private static final String PREFIX = "sort-order:";

    private final Cache<Object> store;

    public SortPreferences(Cache<Object> store) {
        this.store = Preconditions2.checkNotNull(store);
    }

    /** Stores value (SortOption.toPreferenceValue) as the order of the list under key. */
    public void put(String key, String value) {
        store.edit().putString(CacheKey.<Object, String>of(PREFIX + key), value).apply();
    }

    /**
     * The order stored for key: the option of options (or fallback) whose key was stored, with
     * the stored direction. fallback when nothing, or a key that no option has, was stored.
     */
    public SortOption resolve(String key, SortOption fallback, List<SortOption> options) {
        String stored = store.getString(CacheKey.<Object, String>of(PREFIX + key), null);
        if (stored == null) {
            return fallback;
        }
        boolean reversed = stored.endsWith(REVERSE);
        String optionKey = reversed ? stored.substring(0, stored.length() - REVERSE.length()) : stored;
        SortOption match = null;
        if (options != null) {
            for (SortOption option : options) {
                if (option.key.equals(optionKey)) {
                    match = option;
                    break;
                }
            }
        }
        if (match == null && fallback != null && fallback.key.equals(optionKey)) {
            match = fallback;
        }
        if (match == null) {
            return fallback;
        }
        SortOption chosen = new SortOption(match.key, match.nameResId, match.reversible);
        chosen.secondary = match.secondary;
        return chosen.setReversed(reversed);
    }
}
