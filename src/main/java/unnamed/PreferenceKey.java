package unnamed;

/** A CacheKey under the name the preference callers use. */
public class PreferenceKey<S, V> extends CacheKey<S, V> {

    protected PreferenceKey(String name) {
        super(name);
    }

    public static <S, V> PreferenceKey<S, V> of(String name) {
        return new PreferenceKey<>(name);
    }

    public static <S, V> PreferenceKey<S, V> create(String name) {
        return of(name);
    }
}
