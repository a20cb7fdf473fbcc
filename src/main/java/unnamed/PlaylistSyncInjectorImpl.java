/*
 * Builds one provider graph from a render context, a second module and the activity component, and
 * uses it to inject three kinds of playlist fragments. The constructor derives a host from the
 * render context and ties a managed resolver to it. It then layers the player, playback restarter,
 * offline state, flags and loaders on top, creating three members injectors along the way. Each
 * onEvent overload is chosen by the argument's static type and hands the fragment to the matching
 * injector, so all three fragment kinds draw on the same provider objects.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import dagger.internal.MembersInjectors;

import java.util.List;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class PlaylistSyncInjectorImpl implements ContentEventListener {
  private MembersInjector<PlaylistsOverviewFragment> playlistPrecacheFragmentInjector;
  private MembersInjector<PrecachedPlaylistsFragment> precachedPlaylistsFragmentInjector;
  private MembersInjector<OfflinePlaylistFragment> offlinePlaylistFragmentInjector;

  private Provider lifecycleRegistryProvider;
  private Provider<Flags> flagsProvider;
  private Provider<ManagedResolver> managedResolverProvider;
  private Provider<Player> playerProvider;
  private Provider<ConnectionTypeSource> connectionTypeSourceProvider;
  private Provider<OfflineStateFetcher> offlineStateFetcherProvider;
  private Provider<PorcelainPageLoader> porcelainPageLoaderProvider;
  private Provider<RecentlyPlayedLoader> recentlyPlayedLoaderProvider;
  private Provider<CachedPlaylistOfflineMapper> cachedPlaylistOfflineMapperProvider;
  private Provider<FragmentBase> hostProvider;

  private Provider<Resolver> resolverProvider;
  private Provider<PlaybackRestarter> playbackRestarterProvider;
  private Provider<OfflineFlagProvider> offlineFlagProvider;
  private Provider<PrecacheResources> precacheResourcesProvider;

  private Provider<Observable<List<CachedPlaylist>>> cachedPlaylistsObservableProvider;

  /**
   * Kept after construction; the constructor reads it for the host and the flags.
   */
  private final FragmentModule renderContext;

  /**
   * Kept after construction; the constructor passes it to every module-backed factory below.
   */
  private final FragmentModule2 fragmentModule;

  private ActivityComponentImpl component;

  /**
   * Order matters, because each factory gets the provider fields as they are at that moment. The
   * resolver must exist before the player, the player before the playback restarter, and flags
   * before the page and recently-played loaders.
   */
  private PlaylistSyncInjectorImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext, FragmentModule2 fragmentModule) {
    this.component = activityComponentImpl;
    this.renderContext = Preconditions2.checkNotNull(renderContext);
    this.fragmentModule = Preconditions2.checkNotNull(fragmentModule);

    // The host is the root of the resolver's lifecycle; the flags below are read from the render
    // context separately, not from this host.
    this.hostProvider = Providers.scoped(ProvideHostFactory.create(this.renderContext));

    // Same provider object as hostProvider, typed as a raw Provider. The resolver's lifecycle therefore
    // follows the host built from the render context.
    this.lifecycleRegistryProvider = (Provider) hostProvider;

    this.managedResolverProvider =
        Providers.scoped(ManagedResolver_Factory.create(MembersInjectors.noOp(), activityComponentImpl.contextProvider, lifecycleRegistryProvider));

    // Resolver-typed view of the same managed resolver. It is shared by the player, the restarter,
    // the recently-played loader and two of the fragment injectors.
    this.resolverProvider = (Provider) managedResolverProvider;

    this.playerProvider =
        Providers.scoped(ProvidePlayerFactory2.create(fragmentModule, resolverProvider));

    this.playbackRestarterProvider =
        Providers.scoped(ProvidePlaybackRestarterFactory.create(fragmentModule, playerProvider, resolverProvider));

    this.cachedPlaylistOfflineMapperProvider =
        Providers.scoped(ProvideCachedPlaylistOfflineMapperFactory.create(fragmentModule));

    // The offline state fetcher and the offline flag provider each take the activity module's IO
    // and UI schedulers.
    this.offlineStateFetcherProvider =
        Providers.scoped(ProvideOfflineStateFetcherFactory.create(
            fragmentModule,
            FragmentModule2_.ioSchedulerProvider(activityComponentImpl.module),
            FragmentModule2_.uiSchedulerProvider(activityComponentImpl.module)));

    this.offlineFlagProvider =
        Providers.scoped(ProvideOfflineFlagProviderFactory.create(
            fragmentModule,
            FragmentModule2_.ioSchedulerProvider(activityComponentImpl.module),
            FragmentModule2_.uiSchedulerProvider(activityComponentImpl.module)));

    this.precacheResourcesProvider =
        Providers.scoped(PrecacheResourcesFactory.create(fragmentModule));

    // The offline injector can be built before flags are assigned because none of its eight inputs
    // is flagsProvider.
    this.offlinePlaylistFragmentInjector =
        OfflinePlaylistFragmentMembersInjector.create(
            resolverProvider,
            playerProvider,
            playbackRestarterProvider,
            cachedPlaylistOfflineMapperProvider,
            offlineStateFetcherProvider,
            offlineFlagProvider,
            precacheResourcesProvider,
            activityComponentImpl.pageLoggerProvider);

    // The cached playlists observable is shared by the precached-list injector and the overview
    // injector.
    this.cachedPlaylistsObservableProvider =
        Providers.scoped(ProvideCachedPlaylistsFactory.create(fragmentModule));

    this.precachedPlaylistsFragmentInjector =
        PrecachedPlaylistsFragmentMembersInjector.create(
            precacheResourcesProvider,
            offlineStateFetcherProvider,
            cachedPlaylistsObservableProvider,
            activityComponentImpl.pageLoggerProvider);

    this.flagsProvider =
        Providers.scoped(ProvideFlagsFactory.create(this.renderContext));

    this.porcelainPageLoaderProvider =
        Providers.scoped(ProvidePorcelainPageLoaderFactory.create(fragmentModule, flagsProvider));

    this.connectionTypeSourceProvider =
        Providers.scoped(ProvideConnectionTypeSourceFactory.create(fragmentModule));

    this.recentlyPlayedLoaderProvider =
        Providers.scoped(ProvideRecentlyPlayedLoaderFactory.create(fragmentModule, resolverProvider, flagsProvider));

    // The overview injector takes ten inputs, including session state and time taken straight from
    // the activity module.
    this.playlistPrecacheFragmentInjector =
        PlaylistPrecacheFragmentMembersInjector.create(
            resolverProvider,
            cachedPlaylistsObservableProvider,
            precacheResourcesProvider,
            porcelainPageLoaderProvider,
            connectionTypeSourceProvider,
            offlineStateFetcherProvider,
            FragmentModule2_.sessionStateProvider(activityComponentImpl.module),
            FragmentModule2_.timeProvider(activityComponentImpl.module),
            recentlyPlayedLoaderProvider,
            activityComponentImpl.pageLoggerProvider);
  }

  PlaylistSyncInjectorImpl(ActivityComponentImpl activityComponentImpl, FragmentModule renderContext, FragmentModule2 fragmentModule, byte ensureImplementationIsNotPublic) {
    this(activityComponentImpl, renderContext, fragmentModule);
  }

  @Override
  public final void onEvent(OfflinePlaylistFragment fragment) {
    offlinePlaylistFragmentInjector.injectMembers(fragment);
  }

  @Override
  public final void onEvent(PrecachedPlaylistsFragment fragment) {
    precachedPlaylistsFragmentInjector.injectMembers(fragment);
  }

  @Override
  public final void onEvent(PlaylistsOverviewFragment fragment) {
    playlistPrecacheFragmentInjector.injectMembers(fragment);
  }
}
