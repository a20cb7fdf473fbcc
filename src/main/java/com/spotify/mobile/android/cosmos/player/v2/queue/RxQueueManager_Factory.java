/*
 * Dagger factory that builds an RxQueueManager from four providers, one per constructor argument.
 * Nothing is cached: each get() asks every provider again and returns a new manager.
 */
package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;

import dagger.internal.Factory;
import javax.inject.Provider;

/** Dagger factory of RxQueueManager. */
public final class RxQueueManager_Factory implements Factory<RxQueueManager> {
    private final Provider<? extends RxResolver> resolverProvider;
    /**
     * May yield null, as the queue module's typed-resolver factory does; the manager then builds
     * its own typed resolver from the resolver and mapper values.
     */
    private final Provider<? extends RxTypedResolver<PlayerQueue>> queueResolverProvider;
    private final Provider<? extends ObjectMapper> mapperProvider;
    private final Provider<? extends PlayerQueueUtil> queueUtilProvider;

    public RxQueueManager_Factory(Provider<? extends RxResolver> resolverProvider,
            Provider<? extends RxTypedResolver<PlayerQueue>> queueResolverProvider,
            Provider<? extends ObjectMapper> mapperProvider, Provider<? extends PlayerQueueUtil> queueUtilProvider) {
        this.resolverProvider = resolverProvider;
        this.queueResolverProvider = queueResolverProvider;
        this.mapperProvider = mapperProvider;
        this.queueUtilProvider = queueUtilProvider;
    }

    @Override
    public RxQueueManager get() {
        // Calls each provider once per get(), so if the providers return new objects each time,
        // every manager gets its own.
        return new RxQueueManager(resolverProvider.get(), queueResolverProvider.get(), mapperProvider.get(),
                queueUtilProvider.get());
    }

    public static Factory<RxQueueManager> create(Provider<? extends RxResolver> resolverProvider,
            Provider<? extends RxTypedResolver<PlayerQueue>> queueResolverProvider,
            Provider<? extends ObjectMapper> mapperProvider, Provider<? extends PlayerQueueUtil> queueUtilProvider) {
        // Wraps the providers without calling them; nothing is resolved until get().
        return new RxQueueManager_Factory(resolverProvider, queueResolverProvider, mapperProvider, queueUtilProvider);
    }
}
