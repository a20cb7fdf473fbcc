/*
 * Dagger factory that builds a new CosmosWebgateTokenProvider on every get(), taking the Context
 * and ObjectMapperFactory from their providers at that moment. The constructor rejects null
 * providers only when assertions are enabled for this class.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class CosmosWebgateTokenProviderFactory implements Factory {
    private static boolean assertionsDisabled;
    private final Provider<Context> contextProvider;
    private final Provider<ObjectMapperFactory> mapperProvider;

    static {
        // Computed once at class load; when assertions are off, the constructor's null checks are
        // skipped.
        boolean disabled = !CosmosWebgateTokenProviderFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private CosmosWebgateTokenProviderFactory(Provider<Context> contextProvider,
                                              Provider<ObjectMapperFactory> mapperProvider) {
        if (!assertionsDisabled && contextProvider == null) {
            throw new AssertionError();
        } else {
            this.contextProvider = contextProvider;
            if (!assertionsDisabled && mapperProvider == null) {
                throw new AssertionError();
            } else {
                this.mapperProvider = mapperProvider;
            }
        }
    }

    public static Factory<CosmosWebgateTokenProvider> create(Provider<Context> contextProvider,
                                                             Provider<ObjectMapperFactory> mapperProvider) {
        return new CosmosWebgateTokenProviderFactory(contextProvider, mapperProvider);
    }

    @Override
    public final Object get() {
        // No instance is kept, so each call yields a separate provider with its own mapper
        // wrapper.
        return new CosmosWebgateTokenProvider(this.contextProvider.get(), this.mapperProvider.get());
    }
}
