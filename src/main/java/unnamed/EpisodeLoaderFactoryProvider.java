/*
 * Dagger factory that builds a new EpisodeLoaderFactory on each get and hands over its two stored
 * providers without calling them. One static create takes ValueProvider instances directly. The
 * other takes javax.inject Providers and wraps each one, so every get on the wrapper forwards to
 * the underlying Provider at that moment.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EpisodeLoaderFactoryProvider implements Factory<EpisodeLoaderFactory> {
    private final ValueProvider<Context> contextProvider;
    private final ValueProvider<Resolver> resolverProvider;

    private EpisodeLoaderFactoryProvider(ValueProvider<Context> contextProvider, ValueProvider<Resolver> nativeResolverProvider) {
        // These asserts only fire with assertions enabled. Otherwise a null reaches the
        // EpisodeLoaderFactory constructor, which passes each provider through checkNotNull.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert nativeResolverProvider != null;
        this.resolverProvider = nativeResolverProvider;
    }

    /** The same for plain providers (the page graphs hand theirs over as such). */
    public static Factory<EpisodeLoaderFactory> create(final Provider<Context> contextProvider, final Provider<Resolver> resolverProvider) {
        // The wrappers hold the Providers rather than their values, so the context and resolver
        // are fetched anew each time the loader factory's create runs.
        return create(new ValueProvider<Context>() {
            @Override
            public Context get() {
                return contextProvider.get();
            }
        }, new ValueProvider<Resolver>() {
            @Override
            public Resolver get() {
                return resolverProvider.get();
            }
        });
    }

    public static Factory<EpisodeLoaderFactory> create(ValueProvider<Context> contextProvider, ValueProvider<Resolver> resolverProvider) {
        return new EpisodeLoaderFactoryProvider(contextProvider, resolverProvider);
    }

    /**
     * Returns a new instance on every call; nothing is cached.
     */
    @Override
    public final EpisodeLoaderFactory get() {
        return new EpisodeLoaderFactory(this.contextProvider, this.resolverProvider);
    }
}
