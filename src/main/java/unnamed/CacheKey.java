package unnamed;

/**
 * The key of one value in a typed preference store (Cache): its name, typed by the store's scope
 * S and the value type V.
 */
public class CacheKey<S, V> {

    public final String name;

    protected CacheKey(String name) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("A cache key needs a name");
        }
        this.name = name;
    }

    public static <S, V> CacheKey<S, V> of(String name) {
        return new CacheKey<>(name);
    }

    public static <S, V> CacheKey<S, V> create(String name) {
        return of(name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && name.equals(((CacheKey<?, ?>) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
