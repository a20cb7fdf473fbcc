/*
 * Builds a DeferredResolver for the dependency graph from the Context supplied by the provider
 * given to create. Each get call asks that provider for a Context and returns a new resolver, so
 * nothing is cached here.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.DeferredResolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A resolver for the service's context that connects on first use. */
public final class DeferredResolverFactory implements Factory<DeferredResolver> {
    private final Provider<Context> contextProvider;

    private DeferredResolverFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<DeferredResolver> create(Provider<Context> contextProvider) {
        return new DeferredResolverFactory(contextProvider);
    }

    @Override
    public DeferredResolver get() {
        return new DeferredResolver(contextProvider.get());
    }
}
