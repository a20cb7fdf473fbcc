/*
 * Dagger factory creating a new FreshItemCache on each get() from a cache and an ObjectMapper
 * supplied by providers at call time. The constructor's null checks on the providers run only when
 * assertions are enabled.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreshItemCacheFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Cache<Object>> cacheProvider;
    private final Provider<ObjectMapper> objectMapperProvider;

    static {
        // Read once at class load to decide whether the constructor's null checks run.
        boolean disabled = !FreshItemCacheFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private FreshItemCacheFactory(Provider<Cache<Object>> cacheProvider, Provider<ObjectMapper> objectMapperProvider) {
        if(!assertionsDisabled && cacheProvider == null) {
            throw new AssertionError();
        } else {
            this.cacheProvider = cacheProvider;
            if(!assertionsDisabled && objectMapperProvider == null) {
                throw new AssertionError();
            } else {
                this.objectMapperProvider = objectMapperProvider;
            }
        }
    }

    public static Factory<FreshItemCache> create(Provider<Cache<Object>> cacheProvider,
                                                 Provider<ObjectMapper> objectMapperProvider) {
        return new FreshItemCacheFactory(cacheProvider, objectMapperProvider);
    }

    @Override
    public final Object get() {
        // The raw Cache cast passes the provider's value to the constructor; nothing is cached
        // between calls.
        return new FreshItemCache((Cache)this.cacheProvider.get(), this.objectMapperProvider.get());
    }
}
