/*
 * A Dagger factory that builds a new PrefsResolver on every get call, pulling a resolver and an
 * ObjectMapperFactory from their providers each time.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefsResolverFactory implements Factory<PrefsResolver> {
    private static boolean assertionsDisabled;

    static {
        boolean flag;
        // assertionsDisabled holds the inverse of the class's assertion status, so the two null
        // checks in the constructor only throw when assertions are enabled.
        if (!PrefsResolverFactory.class.desiredAssertionStatus()) {
            flag = true;
        } else {
            flag = false;
        }
        assertionsDisabled = flag;
    }

    private PrefsResolverFactory(Provider<RxResolver> provider, Provider<ObjectMapperFactory> provider2) {
        if (!assertionsDisabled && (provider == null)) {
            throw new AssertionError();
        }
        // The providers are stored unchanged and are only called in get.
        this.resolverProvider = provider;
        if (!assertionsDisabled && (provider2 == null)) {
            throw new AssertionError();
        }
        this.mapperProvider = provider2;
    }

    public static Factory<PrefsResolver> create(Provider<RxResolver> provider, Provider<ObjectMapperFactory> provider2) {
        return new PrefsResolverFactory(provider, provider2);
    }

    @Override
    public final PrefsResolver get() {
        return new PrefsResolver(resolverProvider.get(), mapperProvider.get());
    }

    private final Provider<ObjectMapperFactory> mapperProvider;
    private final Provider<RxResolver> resolverProvider;
}
