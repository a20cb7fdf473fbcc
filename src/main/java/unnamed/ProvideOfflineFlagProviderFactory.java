/*
 * Factory that builds a new OfflineFlagProvider on each get from the current values of its
 * RxResolver and ObjectMapperFactory providers.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideOfflineFlagProviderFactory implements Factory<OfflineFlagProvider> {
    /**
     * True when assertions are off for this class; each of the constructor's three null checks
     * runs only when it is false.
     */
    private static boolean assertionsDisabled;
    private final Provider<RxResolver> rxResolverProvider;
    private final Provider<ObjectMapperFactory> sessionProvider;

    static {
        boolean z;
        if (!ProvideOfflineFlagProviderFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The module is checked but not stored; only the two providers are kept for get.
     */
    private ProvideOfflineFlagProviderFactory(FragmentModule2 fragmentModule, Provider<RxResolver> rxResolverProvider, Provider<ObjectMapperFactory> sessionProvider) {
        if (!assertionsDisabled && fragmentModule == null) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && rxResolverProvider == null) {
            throw new AssertionError();
        }
        this.rxResolverProvider = rxResolverProvider;
        if (!assertionsDisabled && sessionProvider == null) {
            throw new AssertionError();
        }
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final OfflineFlagProvider get() {
        // Each get asks both providers again, so their scoping decides whether resolver and mapper
        // factory are shared; a null result throws with the given message.
        return Preconditions.checkNotNull(new OfflineFlagProvider(this.rxResolverProvider.get(), this.sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfflineFlagProvider> create(FragmentModule2 fragmentModule, Provider<RxResolver> rxResolverProvider, Provider<ObjectMapperFactory> sessionProvider) {
        return new ProvideOfflineFlagProviderFactory(fragmentModule, rxResolverProvider, sessionProvider);
    }
}
