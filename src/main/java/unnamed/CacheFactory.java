package unnamed;

/** The app's preference caches by context (the same stores as PreferencesProvider2's). */
public class CacheFactory extends PreferencesProvider2 {
}
