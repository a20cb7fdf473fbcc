/*
 * Builds the Resolver for Dagger: get() reads a Context from the injected provider and wraps it in
 * a new DeferredResolver, and the static create() makes this factory from that provider.
 */
package com.spotify.cosmos.android.di;

import android.content.Context;

import com.spotify.cosmos.android.DeferredResolver;
import com.spotify.cosmos.android.Resolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Dagger factory of the services' resolver: a DeferredResolver on the provided context. */
public final class DeferredResolverModule_ProvideResolverFactory implements Factory<Resolver> {
    private final Provider<? extends Context> contextProvider;

    public DeferredResolverModule_ProvideResolverFactory(Provider<? extends Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Resolver get() {
        // Nothing is cached here: each get() makes another resolver, so keeping a single instance
        // is left to the component's scoping.
        return new DeferredResolver(contextProvider.get());
    }

    public static Factory<Resolver> create(Provider<? extends Context> contextProvider) {
        return new DeferredResolverModule_ProvideResolverFactory(contextProvider);
    }
}
