/*
 * Factory that builds a new OfflineStateFetcher on each get, using the current values of its
 * RxResolver and ObjectMapperFactory providers.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideOfflineStateFetcherFactory implements Factory<OfflineStateFetcher> {
    /**
     * Holds whether this class's assertions are off; the constructor runs its three null checks
     * only when it is false.
     */
    private static boolean assertionsDisabled;
    private final Provider<RxResolver> rxResolverProvider;
    private final Provider<ObjectMapperFactory> sessionProvider;

    static {
        boolean z;
        if (!ProvideOfflineStateFetcherFactory.class.desiredAssertionStatus()) {
            z = true;
        } else {
            z = false;
        }
        assertionsDisabled = z;
    }

    /**
     * The fragment module is checked for null but not kept; get needs only the resolver and mapper
     * factory providers.
     */
    private ProvideOfflineStateFetcherFactory(FragmentModule2 fragmentModule, Provider<RxResolver> rxResolverProvider, Provider<ObjectMapperFactory> sessionProvider) {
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
    public final OfflineStateFetcher get() {
        // Both providers are queried on every call, so sharing depends on their scoping;
        // checkNotNull throws with the given message on a null value.
        return Preconditions.checkNotNull(new OfflineStateFetcher(this.rxResolverProvider.get(), this.sessionProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OfflineStateFetcher> create(FragmentModule2 fragmentModule, Provider<RxResolver> rxResolverProvider, Provider<ObjectMapperFactory> sessionProvider) {
        return new ProvideOfflineStateFetcherFactory(fragmentModule, rxResolverProvider, sessionProvider);
    }
}
