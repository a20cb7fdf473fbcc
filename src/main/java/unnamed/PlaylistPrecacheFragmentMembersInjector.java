/*
 * Dagger members injector for PlaylistsOverviewFragment. create stores ten providers, and
 * injectMembers fills each fragment field from a get on its provider. Nothing is read at
 * construction, so providers are resolved only when a fragment is injected. Each injection draws
 * values anew, subject to however those providers scope them.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * Fills the playlists overview's precache members: the page's resolver, the cached playlists, the
 * precache texts, the page loaders, the connection type, the offline state, the session state, the
 * clock and the page logger.
 */
public final class PlaylistPrecacheFragmentMembersInjector implements MembersInjector<PlaylistsOverviewFragment> {
    private final Provider<Resolver> resolverProvider;
    private final Provider<Observable<List<CachedPlaylist>>> cachedPlaylistsProvider;
    private final Provider<PrecacheResources> precacheResourcesProvider;
    private final Provider<PorcelainPageLoader> pageLoaderProvider;
    private final Provider<ConnectionTypeSource> connectionTypeSourceProvider;
    private final Provider<OfflineStateFetcher> offlineStateFetcherProvider;
    /**
     * Wildcard-typed, so get returns Object; the fragment fields this provider and the other two
     * wildcard providers fill must therefore be declared as Object.
     */
    private final Provider<?> sessionStateProvider;
    private final Provider<?> timeProvider;
    private final Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider;
    private final Provider<?> pageLoggerProvider;

    private PlaylistPrecacheFragmentMembersInjector(Provider<Resolver> resolverProvider,
            Provider<Observable<List<CachedPlaylist>>> cachedPlaylistsProvider, Provider<PrecacheResources> precacheResourcesProvider,
            Provider<PorcelainPageLoader> pageLoaderProvider, Provider<ConnectionTypeSource> connectionTypeSourceProvider,
            Provider<OfflineStateFetcher> offlineStateFetcherProvider, Provider<?> sessionStateProvider, Provider<?> timeProvider,
            Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider, Provider<?> pageLoggerProvider) {
        this.resolverProvider = resolverProvider;
        this.cachedPlaylistsProvider = cachedPlaylistsProvider;
        this.precacheResourcesProvider = precacheResourcesProvider;
        this.pageLoaderProvider = pageLoaderProvider;
        this.connectionTypeSourceProvider = connectionTypeSourceProvider;
        this.offlineStateFetcherProvider = offlineStateFetcherProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.timeProvider = timeProvider;
        this.recentlyPlayedLoaderProvider = recentlyPlayedLoaderProvider;
        this.pageLoggerProvider = pageLoggerProvider;
    }

    /**
     * The only way to make an instance, since the constructor is private. Arguments are stored as
     * given with no null checks, so a null provider shows up only as a NullPointerException when
     * injectMembers calls it.
     */
    public static MembersInjector<PlaylistsOverviewFragment> create(Provider<Resolver> resolverProvider,
            Provider<Observable<List<CachedPlaylist>>> cachedPlaylistsProvider, Provider<PrecacheResources> precacheResourcesProvider,
            Provider<PorcelainPageLoader> pageLoaderProvider, Provider<ConnectionTypeSource> connectionTypeSourceProvider,
            Provider<OfflineStateFetcher> offlineStateFetcherProvider, Provider<?> sessionStateProvider, Provider<?> timeProvider,
            Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider, Provider<?> pageLoggerProvider) {
        return new PlaylistPrecacheFragmentMembersInjector(resolverProvider, cachedPlaylistsProvider, precacheResourcesProvider,
                pageLoaderProvider, connectionTypeSourceProvider, offlineStateFetcherProvider, sessionStateProvider, timeProvider,
                recentlyPlayedLoaderProvider, pageLoggerProvider);
    }

    @Override
    public void injectMembers(PlaylistsOverviewFragment instance) {
        // Gives a clear message instead of failing at the first field assignment; no provider has
        // been called when this throws.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in declaration order, each from its own get; if a provider throws,
        // the fields before it stay set and the rest keep their previous values.
        instance.resolver = resolverProvider.get();
        // Only the observable is handed over; injection subscribes to nothing, so the fragment
        // decides when the cached playlists are requested.
        instance.cachedPlaylists = cachedPlaylistsProvider.get();
        instance.precacheResources = precacheResourcesProvider.get();
        instance.pageLoader = pageLoaderProvider.get();
        instance.connectionTypeSource = connectionTypeSourceProvider.get();
        instance.offlineStateFetcher = offlineStateFetcherProvider.get();
        instance.sessionState = sessionStateProvider.get();
        instance.time = timeProvider.get();
        instance.recentlyPlayedLoader = recentlyPlayedLoaderProvider.get();
        instance.pageLogger = pageLoggerProvider.get();
    }
}
