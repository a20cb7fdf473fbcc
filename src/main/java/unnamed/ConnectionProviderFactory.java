/*
 * Provides the page's EpisodeFetcher. The context and resolver providers are passed on as they
 * are, not resolved here. Those dependencies are fetched only when the fetcher itself calls its
 * providers, so building it opens no resolver.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The page's episode fetcher: it looks episodes up through the page's resolver. */
public final class ConnectionProviderFactory implements Factory<EpisodeFetcher> {
    private final Provider<Context> contextProvider;
    private final Provider<Resolver> resolverProvider;

    private ConnectionProviderFactory(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    public static Factory<EpisodeFetcher> create(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        return new ConnectionProviderFactory(contextProvider, resolverProvider);
    }

    @Override
    public EpisodeFetcher get() {
        // Passes Provider objects, not instances, unlike the other factories here, which call
        // get() on each provider before building.
        return new EpisodeFetcher(contextProvider, resolverProvider);
    }
}
