package unnamed;

/**
 * A typed preference store. The app's Cache is one (getCache() is the store itself).
 */
public interface PreferenceStore {
    Cache<Object> getCache();
}
