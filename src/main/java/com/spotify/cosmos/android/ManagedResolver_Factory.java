/*
 * Builds a fresh ManagedResolver on every get() from the context and lifecycle owner providers,
 * then runs member injection on it. Because the ManagedResolver constructor connects, each
 * returned resolver is already connected.
 */
package com.spotify.cosmos.android;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** Dagger factory: a new ManagedResolver for the context and lifecycle owner on every get(). */
public final class ManagedResolver_Factory implements Factory<ManagedResolver> {
    private final MembersInjector<ManagedResolver> membersInjector;
    private final Provider<? extends Context> contextProvider;
    private final Provider<?> lifecycleOwnerProvider;

    public ManagedResolver_Factory(MembersInjector<ManagedResolver> membersInjector,
            Provider<? extends Context> contextProvider, Provider<?> lifecycleOwnerProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    }

    @Override
    public ManagedResolver get() {
        // The providers are read on each call, so each resolver gets whatever context and owner
        // they yield at that moment.
        return MembersInjectors.injectMembers(membersInjector,
                new ManagedResolver(contextProvider.get(), lifecycleOwnerProvider.get()));
    }

    /**
     * A static helper that only wraps the constructor.
     */
    public static Factory<ManagedResolver> create(MembersInjector<ManagedResolver> membersInjector,
            Provider<? extends Context> contextProvider, Provider<?> lifecycleOwnerProvider) {
        return new ManagedResolver_Factory(membersInjector, contextProvider, lifecycleOwnerProvider);
    }
}
