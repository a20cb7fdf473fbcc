/*
 * Supplies the recently played items as an Observable from a RecentlyPlayedLoader built on each
 * get() out of the current context and resolver. create takes four providers but keeps only these
 * two. The loader receives LIMIT and four flags that are fixed here.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItems;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/** The core's recently played list, loaded once per subscription (RecentlyPlayedLoader). */
public final class RecentlyPlayedObservableFactory implements Factory<Observable<RecentlyPlayedItems>> {
    /** As many contexts as the core keeps; the shortcut stream takes the newest of them. */
    private static final int LIMIT = 20;

    private final Provider<Context> contextProvider;
    private final Provider<Resolver> resolverProvider;

    private RecentlyPlayedObservableFactory(Provider<Context> contextProvider, Provider<Resolver> resolverProvider) {
        this.contextProvider = contextProvider;
        this.resolverProvider = resolverProvider;
    }

    /**
     * Only contextProvider and resolverProvider reach the instance; the rxResolver and schedulers
     * providers stop here.
     */
    public static Factory<Observable<RecentlyPlayedItems>> create(Provider<?> rxResolver,
            Provider<Context> contextProvider, Provider<Resolver> resolverProvider, Provider<?> schedulers) {
        return new RecentlyPlayedObservableFactory(contextProvider, resolverProvider);
    }

    @Override
    public Observable<RecentlyPlayedItems> get() {
        // Each get() builds its own loader, so no two returned Observables share loader state.
        return new RecentlyPlayedLoader(contextProvider.get(), resolverProvider.get(), LIMIT, true, true, true, false)
                .loadRecentItems();
    }
}
