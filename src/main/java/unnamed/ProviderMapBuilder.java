/*
 * Collects key-to-provider entries in insertion order, then freezes a copy of them behind a
 * Provider that returns that one map on every get.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Builds an unmodifiable map of providers (a graph's map binding) and provides it.
 */
public final class ProviderMapBuilder<K, V> {
    private final LinkedHashMap<K, Provider<V>> map;

    /**
     * The capacity is twice the expected size, with a floor of 4. For example, size 3 gives 6,
     * while size 0, a negative size, or a size whose doubling overflows all give 4.
     */
    private ProviderMapBuilder(int size) {
        this.map = new LinkedHashMap<>(Math.max(4, size * 2));
    }

    public static <K, V> ProviderMapBuilder<K, V> newMapBuilder(int size) {
        return new ProviderMapBuilder<>(size);
    }

    public static <K, V> ProviderMapBuilder<K, V> builder(int size) {
        return newMapBuilder(size);
    }

    /**
     * A repeated key replaces the earlier provider but keeps its first insertion position. The
     * cast holds because a Provider of a subtype only yields V values.
     */
    public final ProviderMapBuilder<K, V> put(K key, Provider<? extends V> provider) {
        @SuppressWarnings("unchecked")
        Provider<V> value = (Provider<V>) provider;
        this.map.put(key, value);
        return this;
    }

    /**
     * The entries are copied before wrapping, so puts made after build never reach the built
     * provider.
     */
    public final Provider<Map<K, Provider<V>>> build() {
        final Map<K, Provider<V>> result = Collections.unmodifiableMap(new LinkedHashMap<>(this.map));
        return new Provider<Map<K, Provider<V>>>() {
            @Override
            public Map<K, Provider<V>> get() {
                return result;
            }
        };
    }
}
