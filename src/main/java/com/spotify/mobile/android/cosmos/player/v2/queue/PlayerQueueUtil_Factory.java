/*
 * Dagger factory that returns a new PlayerQueueUtil on each get(), while create() hands out one
 * shared, stateless factory instance.
 */
package com.spotify.mobile.android.cosmos.player.v2.queue;

import dagger.internal.Factory;

/** Dagger factory of PlayerQueueUtil. */
public final class PlayerQueueUtil_Factory implements Factory<PlayerQueueUtil> {
    private static final PlayerQueueUtil_Factory INSTANCE = new PlayerQueueUtil_Factory();

    @Override
    public PlayerQueueUtil get() {
        return new PlayerQueueUtil();
    }

    public static Factory<PlayerQueueUtil> create() {
        return INSTANCE;
    }
}
