/*
 * Saves and loads the last selected tempo under one preference-cache key, with 160 returned when
 * none is stored. load does not clamp the value; TempoSelector.setTempo does.
 */
package unnamed;

public final class TempoStore {
    private static final CacheKey<Object, Integer> lastTempoKey = CacheKey.create("running.last-selected-tempo");
    private final PreferenceStore preferences;

    public TempoStore(PreferenceStore preferences) {
        this.preferences = preferences;
    }

    public final int load() {
        return this.preferences.getCache().getInt(lastTempoKey, 160);
    }

    public final void save(int tempo) {
        this.preferences.getCache().edit().putInt(lastTempoKey, tempo).apply();
    }
}
