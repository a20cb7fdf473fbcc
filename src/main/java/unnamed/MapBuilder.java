// Alias decision: MapBuilder (static newBuilder/newMapBuilder/builder) is
// dagger.internal.MapProviderFactory.builder. The builders are chained without target types
// (K and V infer as Object), so MapBuilder hands out a small builder whose put accepts any provider
// and whose build() returns the library MapProviderFactory. Static-only otherwise.
package unnamed;

import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

final class MapBuilder {
    private MapBuilder() {
    }

    static <K, V> Builder<K, V> newBuilder(int size) {
        return new Builder<K, V>(MapProviderFactory.<K, V>builder(size));
    }

    static <K, V> Builder<K, V> newMapBuilder(int size) {
        return newBuilder(size);
    }

    static <K, V> Builder<K, V> builder(int size) {
        return newBuilder(size);
    }

    static final class Builder<K, V> {
        private final MapProviderFactory.Builder<K, V> delegate;

        Builder(MapProviderFactory.Builder<K, V> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        Builder<K, V> put(K key, Provider<? extends V> provider) {
            delegate.put(key, (Provider<V>) provider);
            return this;
        }

        MapProviderFactory<K, V> build() {
            return delegate.build();
        }
    }
}
