/*
 * Injection factory for the saved-albums loader: each get() asks the two providers for a context
 * and a resolver and builds a new DataLoader for owner "@", so no loader is shared between
 * callers.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Makes the loader of the current user's saved albums ("@" owner) from the screen's context and
 * resolver; a new loader on every get().
 */
public final class DataLoaderFactory implements Factory<DataLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<Resolver> resolverProvider;

    private DataLoaderFactory(ResolverModule resolverModule, Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        // The module is only checked, not kept; these asserts run only when Java assertions are
        // enabled, so otherwise null arguments pass through to get().
        assert resolverModule != null;
        assert contextProvider != null;
        assert resolverProvider != null;
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    public static Factory<DataLoader> create(ResolverModule resolverModule, Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        return new DataLoaderFactory(resolverModule, contextProvider, resolverProvider);
    }

    @Override
    public DataLoader get() {
        return new DataLoader(this.contextProvider.get(), this.resolverProvider.get(), "@");
    }
}
