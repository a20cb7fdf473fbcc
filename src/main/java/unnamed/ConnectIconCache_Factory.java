/*
 * Provides a new ConnectIconCache on every get(), built on the context from the graph. Each cache
 * holds its own drawables, so icons are shared only among users of the same cache instance.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Provides a new icon cache of the device picker for the graph's context. */
public final class ConnectIconCache_Factory implements Factory<ConnectIconCache> {
    private final Provider<Context> contextProvider;

    private ConnectIconCache_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ConnectIconCache> create(Provider<Context> contextProvider) {
        return new ConnectIconCache_Factory(contextProvider);
    }

    @Override
    public ConnectIconCache get() {
        return new ConnectIconCache(contextProvider.get());
    }
}
