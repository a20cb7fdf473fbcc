// Alias decision: pqs is dagger.internal.MapProviderFactory (obfuscated): a(int) = builder,
// Builder.a(key, provider) = put, Builder.a() = build, a() = empty. MapProviderFactory.Builder is
// final, so pqs.Builder wraps it; static-only otherwise (no call-site edits).
package unnamed;

import dagger.internal.MapProviderFactory;
import javax.inject.Provider;

final class pqs {
    private pqs() {
    }

    static <K, V> Builder<K, V> a(int size) {
        return new Builder<K, V>(MapProviderFactory.<K, V>builder(size));
    }

    static <K, V> MapProviderFactory<K, V> a() {
        return MapProviderFactory.empty();
    }

    static final class Builder<K, V> {
        private final MapProviderFactory.Builder<K, V> delegate;

        Builder(MapProviderFactory.Builder<K, V> delegate) {
            this.delegate = delegate;
        }

        @SuppressWarnings("unchecked")
        Builder<K, V> a(K key, Provider<? extends V> provider) {
            delegate.put(key, (Provider<V>) provider);
            return this;
        }

        MapProviderFactory<K, V> a() {
            return delegate.build();
        }
    }
}
