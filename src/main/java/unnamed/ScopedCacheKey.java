package unnamed;

/**
 * A cache key whose value is kept per signed-in user (the preferences of the user's scope), for
 * example a page's last loaded content.
 */
public class ScopedCacheKey<S, V> extends CacheKey<S, V> {

    protected ScopedCacheKey(String name) {
        super(name);
    }

    public static <S, V> ScopedCacheKey<S, V> create(String name) {
        return new ScopedCacheKey<S, V>(name);
    }
}
