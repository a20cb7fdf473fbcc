package com.spotify.mobile.android.cosmos.player.v2.queue;

import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;

import dagger.internal.Factory;

/**
 * Dagger factory of the queue's typed resolver. It provides null: RxQueueManager builds the typed
 * resolver itself over its own RxResolver and mapper, which this module has no access to.
 */
public final class RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory
        implements Factory<RxTypedResolver<PlayerQueue>> {
    private static final RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory INSTANCE =
            new RxQueueManagerModule_ProvidePlayerQueueRxTypedResolverFactory();

    @Override
    public RxTypedResolver<PlayerQueue> get() {
        return null;
    }

    public static Factory<RxTypedResolver<PlayerQueue>> create() {
        return INSTANCE;
    }
}
