/*
 * Creates one episode decoration loader per observer, pulling a fresh context and resolver from
 * the providers on each create call.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

public final class EpisodeLoaderFactory implements EpisodeLoaderFactoryContract {
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<Resolver> resolverProvider;

    public EpisodeLoaderFactory(ValueProvider<Context> contextProvider, ValueProvider<Resolver> resolverProvider) {
        // Each checkNotNull call takes the value plus a number: 1 for the context, 2 for the
        // resolver, and 3 for the observer in create.
        this.contextProvider = DaggerPreconditions.checkNotNull(contextProvider, 1);
        this.resolverProvider = DaggerPreconditions.checkNotNull(resolverProvider, 2);
    }

    /**
     * Raw DecorateRequest and EntityObserver types match the contract; the loader itself is typed
     * for ShowEntity.
     */
    @Override
    public final DecorateRequest create(EntityObserver observer) {
        return new EpisodeDecorationLoader(DaggerPreconditions.checkNotNull(this.contextProvider.get(), 1),
                DaggerPreconditions.checkNotNull(resolverProvider.get(), 2), DaggerPreconditions.checkNotNull(observer, 3));
    }
}
