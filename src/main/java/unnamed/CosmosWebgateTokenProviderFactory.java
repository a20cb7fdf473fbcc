package unnamed;

import android.content.Context;

/**
 * Builds a CosmosWebgateTokenProvider from the provided Context and ObjectMapperFactory on every
 * get.
 */
public final class CosmosWebgateTokenProviderFactory implements Factory<CosmosWebgateTokenProvider> {
    private static boolean assertionsDisabled;
    private final Provider2<Context> contextProvider;
    private final Provider2<ObjectMapperFactory> mapperProvider;

    static {
        // The null checks in the constructor run only when assertions are enabled for this class.
        boolean disabled = !CosmosWebgateTokenProviderFactory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    private CosmosWebgateTokenProviderFactory(Provider2<Context> contextProvider,
                                              Provider2<ObjectMapperFactory> mapperProvider) {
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

    public static Factory<CosmosWebgateTokenProvider> create(Provider2<Context> contextProvider,
                                                             Provider2<ObjectMapperFactory> mapperProvider) {
        return new CosmosWebgateTokenProviderFactory(contextProvider, mapperProvider);
    }

    @Override
    public final Object get() {
        // Each call asks both providers again, so every provider instance is new.
        return new CosmosWebgateTokenProvider((Context) this.contextProvider.get(), (ObjectMapperFactory) this.mapperProvider.get());
    }
}
