/*
 * Provides RecsLoader objects for injection. create() stores a provider of typed recs resolvers
 * and a provider of ObjectMapperFactory. Each get() asks both providers and builds a new
 * RecsLoader from the two values.
 */
package unnamed;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader;
import com.spotify.music.spotlets.freetierplaylist.loaders.RecsLoader.RecsResponse;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class RecsLoaderFactory implements Factory<RecsLoader> {
    private static final boolean $assertionsDisabled = !RecsLoaderFactory.class.desiredAssertionStatus();
    private final Provider<RxTypedResolver<RecsLoader.RecsResponse>> recsResolverProvider;
    private final Provider<ObjectMapperFactory> sessionManagerProvider;

    private RecsLoaderFactory(Provider<RxTypedResolver<RecsLoader.RecsResponse>> recsResolverProvider, Provider<ObjectMapperFactory> sessionManagerProvider) {
        // Null checks run in parameter order and only with assertions enabled; the first null
        // argument raises AssertionError.
        if (!$assertionsDisabled && recsResolverProvider == null) {
            throw new AssertionError();
        }
        this.recsResolverProvider = recsResolverProvider;
        if ($assertionsDisabled || sessionManagerProvider != null) {
            this.sessionManagerProvider = sessionManagerProvider;
            return;
        }
        throw new AssertionError();
    }

    public static Factory<RecsLoader> create(Provider<RxTypedResolver<RecsLoader.RecsResponse>> recsResolverProvider, Provider<ObjectMapperFactory> sessionManagerProvider) {
        return new RecsLoaderFactory(recsResolverProvider, sessionManagerProvider);
    }

    public final RecsLoader get() {
        // The resolver is cast to the raw RxTypedResolver type before it is passed on, so the
        // compiler does not check its type parameter at this call.
        return new RecsLoader((RxTypedResolver) this.recsResolverProvider.get(), this.sessionManagerProvider.get());
    }
}
