// Alias decision: MapBuilder (static newBuilder/newMapBuilder/builder) is
// dagger.internal.MapProviderFactory.builder. Static-only helper class, no call-site edits.
package unnamed;

import dagger.internal.MapProviderFactory;

final class MapBuilder {
    private MapBuilder() {
    }

    static <K, V> MapProviderFactory.Builder<K, V> newBuilder(int size) {
        return MapProviderFactory.builder(size);
    }

    static <K, V> MapProviderFactory.Builder<K, V> newMapBuilder(int size) {
        return MapProviderFactory.builder(size);
    }

    static <K, V> MapProviderFactory.Builder<K, V> builder(int size) {
        return MapProviderFactory.builder(size);
    }
}
