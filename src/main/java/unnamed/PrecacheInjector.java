/*
 * Builds, for each fragment module, a ContentEventListener that injects the members of the
 * fragment it is handed. The providers used by both injecting branches (strings, the resolver and
 * mapper lookups, offline states) are made once in create. The resolver and player, which are
 * bound to a fragment, are made anew on each OfflinePlaylistFragment event. A
 * PlaylistsOverviewFragment gets nothing injected.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * Fills the precache pages' members: the page's strings, the offline state of the playlists, the
 * precached playlists (from the registered PrecachedPlaylistsSource) and the page logger of the
 * activity's component (or none).
 */
public final class PrecacheInjector implements PlaylistSyncComponentFactory {
    /**
     * Handed unchanged to both members injectors.
     */
    private final Provider<CurationPageSource> pageLogger;

    public PrecacheInjector(Provider<CurationPageSource> pageLogger) {
        this.pageLogger = pageLogger;
    }

    @Override
    public ContentEventListener create(FragmentModule module, final FragmentModule2 fragmentModule) {
        final Provider<PrecacheResources> strings = PrecacheResourcesFactory.create(fragmentModule);
        // The resolver and mapper providers look their service up in ServiceLocator on each get,
        // not when create runs.
        final Provider<RxResolver> rxResolver = new Provider<RxResolver>() {
            @Override
            public RxResolver get() {
                return ServiceLocator.get(RxResolver.class);
            }
        };
        final Provider<ObjectMapperFactory> mappers = new Provider<ObjectMapperFactory>() {
            @Override
            public ObjectMapperFactory get() {
                return ServiceLocator.get(ObjectMapperFactory.class);
            }
        };
        final Provider<OfflineStateFetcher> offlineStates = ProvideOfflineStateFetcherFactory.create(fragmentModule, rxResolver, mappers);
        return new ContentEventListener() {
            @Override
            public void onEvent(PrecachedPlaylistsFragment fragment) {
                // The cached-playlists provider is created anew on each event, while strings and
                // offline states are shared across events.
                PrecachedPlaylistsFragmentMembersInjector.create(strings, offlineStates,
                        ProvideCachedPlaylistsFactory.create(fragmentModule), pageLogger).injectMembers(fragment);
            }

            @Override
            public void onEvent(PlaylistsOverviewFragment fragment) {
            }

            @Override
            public void onEvent(final OfflinePlaylistFragment fragment) {
                // DoubleCheck makes one ManagedResolver per event, built from this fragment. The
                // player, the playback restarter and the fragment all receive that same instance.
                final Provider<com.spotify.cosmos.android.Resolver> resolver = DoubleCheck.provider(new Provider<com.spotify.cosmos.android.Resolver>() {
                    @Override
                    public com.spotify.cosmos.android.Resolver get() {
                        return new com.spotify.cosmos.android.ManagedResolver(fragment.getContext(), fragment);
                    }
                });
                // Also wrapped in DoubleCheck, so the playback restarter and the fragment share
                // one player.
                Provider<com.spotify.mobile.android.cosmos.player.v2.Player> player =
                        DoubleCheck.provider(ProvidePlayerFactory2.create(fragmentModule, resolver));
                // This branch calls injectFields, whereas the PrecachedPlaylistsFragment branch
                // calls injectMembers.
                OfflinePlaylistFragmentMembersInjector.create(resolver, player,
                        ProvidePlaybackRestarterFactory.create(fragmentModule, player, resolver),
                        ProvideCachedPlaylistOfflineMapperFactory.create(fragmentModule), offlineStates,
                        ProvideOfflineFlagProviderFactory.create(fragmentModule, rxResolver, mappers),
                        strings, pageLogger).injectFields(fragment);
            }
        };
    }
}
