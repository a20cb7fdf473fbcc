/*
 * Dagger factory that builds a new PlaylistNavigator on every get from the context and resolver
 * providers. It caches nothing itself, so two calls give two navigators.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes the PlaylistNavigator of the component's context. */
public final class PlaylistNavigatorFactory implements Factory<PlaylistNavigator> {
    private final Provider<Context> contextProvider;
    private final Provider<RxResolver> resolverProvider;

    private PlaylistNavigatorFactory(Provider<Context> contextProvider, Provider<RxResolver> resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    public static Factory<PlaylistNavigator> create(Provider<Context> contextProvider, Provider<RxResolver> resolverProvider) {
        return new PlaylistNavigatorFactory(contextProvider, resolverProvider);
    }

    @Override
    public PlaylistNavigator get() {
        // Both providers are read on each call, so each navigator takes whatever context the
        // context provider returns at that moment.
        return new PlaylistNavigator(contextProvider.get(), resolverProvider.get());
    }
}
