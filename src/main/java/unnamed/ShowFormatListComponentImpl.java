package unnamed;

import android.support.v4.app.Fragment;
import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerTrackModule_ProvidePlayerTrackObservableFactory;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * The graph of one show page (a playlist laid out as a show: ShowFormatListFragment, or its
 * shuffle-only form ShuffleShowFormatList), built by ShowFormatListBuilder or
 * ShuffleShowFormatListBuilder from the activity component and the page: the same playlist pieces
 * as the other format-list pages (see SwipeDiscoverWeeklyComponentImpl) with the shows presenter
 * (show header, episode count), the shows playback adapter and the detailed episode rows, logged
 * under the shows feature. The shuffle form plays the show only as a whole (shuffled): its rows
 * can't be played one by one and its header has the single shuffle-play button.
 */
final class ShowFormatListComponentImpl implements ShowFormatListSubcomponent {
    /** The page's primary color when the playlist names none. */
    static final String DEFAULT_PRIMARY_COLOR = "#535353";

    private final MembersInjector<ShowFormatListFragment> showInjector;
    private final MembersInjector<ShuffleShowFormatList> shuffleInjector;

    @SuppressWarnings("unchecked")
    ShowFormatListComponentImpl(ActivityComponentImpl activityComponent, ShowFormatListFragment fragment) {
        // Rows of a show page play one by one; the shuffle form only shuffles the whole show.
        final boolean shuffleOnly = fragment instanceof ShuffleShowFormatList;
        Provider<Boolean> itemPlaybackProvider = pqr.a(Boolean.valueOf(!shuffleOnly));
        Provider<Boolean> placeholderProvider = pqr.a(Boolean.valueOf(shuffleOnly));
        Provider<String> primaryColorProvider = pqr.a(DEFAULT_PRIMARY_COLOR);
        AppComponentImpl root = activityComponent.module;
        Provider<ShowFormatListFragment> fragmentProvider = pqr.a(fragment);
        Provider<FeatureContext> featureContextProvider = (Provider) fragmentProvider;
        Provider<ViewUri> viewUriProvider = ViewUriProvidesFactory.create(featureContextProvider);
        Provider<FormatListTypeHelper> formatListTypeHelperProvider = FormatListTypeHelperFactory.create(fragmentProvider);
        Provider<String> viewUriStringProvider = pqp.a(ViewUriStringFactory.create(viewUriProvider, formatListTypeHelperProvider));
        Provider<Fragment> fragmentInstanceProvider = (Provider) fragmentProvider;
        Provider<Flags> flagsProvider = pqp.a(ProvideFragmentFlagsFactory.create(fragmentInstanceProvider));
        Provider<CellTracker> cellTrackerProvider = (Provider) fragmentProvider;

        // The page's playlist: loaded from the core, filtered by the unavailable-tracks setting.
        Provider playerStreamProvider = pqp.a(PlayerStreamFactory.create(
                PlaylistDataLoaderFactory_Factory.create(ModuleProviders.provideResolver(root),
                        ModuleProviders.provideMapperFactory(root)),
                viewUriStringProvider, flagsProvider,
                ObservableBooleanFactory.create(ObservableSettingFactory.create(ModuleProviders.provideDefaultSettings(root)))));

        // Explicit content: the user's setting, the presenter asking for its dialog and the dialog's presenter.
        Provider<ExplicitContentPreferences> explicitPreferencesProvider = ExplicitContentPreferencesFactory.create(
                ModuleProviders.provideFeatureToggles(root), ModuleProviders.provideSessionDetails(root),
                ModuleProviders.provideSettings(root));
        Provider<FragmentLifecycleOwner> lifecycleOwnerProvider = FragmentLifecycleOwnerFactory.create(
                LifecycleProvidesFactory.create(fragmentInstanceProvider, cellTrackerProvider));
        Provider<Navigator> navigatorProvider = (Provider) activityComponent.activityNavigatorProvider;
        Provider explicitPresenterProvider = ExplicitContentPresenterFactory.create(
                EventBusFactory.create(lifecycleOwnerProvider),
                (Provider) ExplicitContentDialogFactoryAltImplFactory.create(activityComponent.contextProvider),
                explicitPreferencesProvider, navigatorProvider);
        Provider explicitDialogProvider = ExplicitContentDialogPresenterFactory.create(
                EventBusSourceFactory.create(lifecycleOwnerProvider), explicitPreferencesProvider, flagsProvider,
                ExplicitContentDialogFactoryImplFactory.create(activityComponent.contextProvider), navigatorProvider);
        Provider<Navigator2> navigator2Provider = Navigator2Factory.create(
                ExplicitContentHandlerFactory.create(explicitPreferencesProvider, explicitPresenterProvider,
                        explicitDialogProvider, ModuleProviders.provideScheduler(root), cellTrackerProvider),
                explicitPreferencesProvider);
        Provider<Observable<PlaylistResult>> playlistResultProvider = PlaylistObservableFactory.create(
                playerStreamProvider, navigator2Provider, ModuleProviders.provideScheduler(root));

        // The player: the track playing in this page's context, and playback of the page's rows.
        Provider<Observable<PlayerState>> playerStateProvider = PlayerStateFactory.create(
                ModuleProviders.provideRxPlayer(root), viewUriStringProvider);
        Provider<Observable<PlayerTrack>> playerTrackProvider = pqp.a(
                RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(playerStateProvider));
        Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider = pqp.a(PlayerTrackSubscriberFactory.create(
                (MembersInjector) MembersInjectors.noOp(), playerTrackProvider, cellTrackerProvider));
        Provider<ManagedResolver> managedResolverProvider = pqp.a(ManagedResolver_Factory.create(
                MembersInjectors.noOp(), activityComponent.contextProvider, cellTrackerProvider));
        Provider<Resolver> resolverProvider = (Provider) managedResolverProvider;
        Provider<Player> playerProvider = ProvidePlayerFactory.create(ModuleProviders.provideCosmosPlayer(root),
                resolverProvider, viewUriProvider, PlaybackSourceFactory.create(fragmentProvider),
                ProvideFeatureIdentifierFactory.create((Provider) fragmentProvider));
        Provider<Boolean> flagsBooleanProvider = FlagsBooleanProvider.create(flagsProvider);
        // The show's player: it knows the episode playing (PlayerStateSubscriber) to resume it.
        Provider<PlayerStateSubscriber> playerStateSubscriberProvider = pqp.a(PlayerStateSubscriberFactory.create(
                (MembersInjector) MembersInjectors.noOp(), playerProvider, cellTrackerProvider,
                new Provider<PlayerState>() {
                    @Override
                    public PlayerState get() {
                        // No state before the player's first answer (it is fetched on start).
                        return null;
                    }
                }));
        Provider<PlaylistCallbacks> playlistCallbacksProvider = (Provider) ShowsPlaybackAdapterFactory.create(
                (MembersInjector) MembersInjectors.noOp(), playerProvider, flagsProvider, itemPlaybackProvider,
                activityComponent.playlistNavigatorProvider,
                ConnectionProviderFactory.create(activityComponent.contextProvider, resolverProvider),
                formatListTypeHelperProvider, viewUriStringProvider, primaryColorProvider,
                activityComponent.playerConfigurationProvider, playerStateSubscriberProvider);
        Provider<PlaylistOptions> playlistOptionsProvider = (Provider) PlaylistOptionsControllerFactory.create(
                playerStreamProvider, PlaylistServiceConfigFactory.create(activityComponent.contextProvider, viewUriStringProvider));
        Provider<PlaybackHelper> playbackHelperProvider = PlaybackHelperFactory.create(ConnectorFactory.create(),
                activityComponent.contextProvider);

        // Logging under the shows feature, lookups of a linked track or episode, and sorting.
        Provider<EventLogger2> eventLoggerProvider = ConfigFactory.create(
                EventLoggerProviderFactory.create(ModuleProviders.provideEventSender(root), ModuleProviders.provideEventSource(root)),
                viewUriStringProvider, pqr.a("com.spotify.feature.shows"));
        Provider<ResolverHolder> resolverHolderProvider = ResolverHolderFactory.create(
                TrackRepositoryFactory.create(TrackRequestFactoryImpl_Factory.create(activityComponent.contextProvider, resolverProvider)),
                EpisodeRepositoryFactory.create(EpisodeLoaderFactoryProvider.create(activityComponent.contextProvider, resolverProvider)));
        Provider<List<SortOption>> sortOptionsProvider = SortOptionsFactory.create(DefaultSortOptionFactory.create());
        Provider<PlaylistSortModel> sortModelProvider = PlaylistSortModelFactory.create(viewUriStringProvider,
                DefaultSortOptionFactory.create(), sortOptionsProvider, ModuleProviders.provideSortData(root));

        Provider<PlaylistPresenter> presenterProvider = (Provider) ShowsHeaderPresenterFactory.create(
                (MembersInjector) MembersInjectors.noOp(), playlistResultProvider, playerTrackSubscriberProvider,
                playlistCallbacksProvider, playlistOptionsProvider, playbackHelperProvider, itemPlaybackProvider,
                (Provider) fragmentProvider, DependenciesFactory.create(eventLoggerProvider),
                EventLoggerHolderFactory.create(eventLoggerProvider), resolverHolderProvider, navigator2Provider,
                sortModelProvider, flagsProvider, viewUriProvider, viewUriStringProvider, placeholderProvider,
                pqp.a(EpisodeCountFormatterFactory.create((MembersInjector) MembersInjectors.noOp(), activityComponent.resourcesProvider)),
                primaryColorProvider);

        // The page's rows: the fragment is their click and context-menu listener.
        Provider<BitmapLoader> bitmapLoaderProvider = pqp.a(ProvideBitmapLoaderFactory.create(cellTrackerProvider));
        Provider<AbstractPlaylistFragment<?>> abstractFragmentProvider = (Provider) fragmentProvider;
        Provider<OnClickListener> clickListenerProvider = ClickListenerProvider.create(abstractFragmentProvider);
        Provider<ItemListener<PlaylistItem>> itemListenerProvider = (Provider) abstractFragmentProvider;
        Provider<ColorParser> colorParserProvider = pqp.a(ColorParserFactory.create());
        Provider<PlaylistItemAdapter<?>> itemAdapterProvider = (Provider) PlaylistItemAdapterFactory.create(
                (MembersInjector) MembersInjectors.noOp(), clickListenerProvider, itemListenerProvider, flagsProvider,
                ImageDependenciesFactory.create(bitmapLoaderProvider, viewUriProvider, colorParserProvider),
                DetailedItemDependenciesFactory.create(bitmapLoaderProvider, viewUriProvider, navigatorProvider,
                        colorParserProvider, pqp.a(ImageLoaderHolderFactory.create(activityComponent.contextProvider, bitmapLoaderProvider))),
                itemPlaybackProvider);
        Provider sortFilterDataProvider = SortFilterDataFactory.create(itemAdapterProvider, sortOptionsProvider);
        Provider<SponsoredContext> sponsoredContextProvider = SponsoredContextFactory.create(SponsoredSourceFactory.create(
                ModuleProviders.provideSponsorshipSource(root), ModuleProviders.provideSponsorshipConfig(root),
                ModuleProviders.provideSponsorshipEvents(root), ModuleProviders.provideSponsorshipTracker(root)));

        showInjector = ShowsFragmentMembersInjector.create(presenterProvider, flagsProvider,
                DefaultSortOptionFactory.create(), bitmapLoaderProvider, sortFilterDataProvider,
                ModuleProviders.provideUserManager(root), sponsoredContextProvider, viewUriStringProvider, placeholderProvider);
        shuffleInjector = ShuffleShowFormatListMembersInjector.create(presenterProvider, flagsProvider,
                DefaultSortOptionFactory.create(), bitmapLoaderProvider, sortFilterDataProvider,
                ModuleProviders.provideUserManager(root), sponsoredContextProvider, viewUriStringProvider, placeholderProvider);
    }

    @Override
    public void inject(Object instance) {
        if (instance instanceof ShuffleShowFormatList) {
            shuffleInjector.injectMembers((ShuffleShowFormatList) instance);
        } else {
            showInjector.injectMembers((ShowFormatListFragment) instance);
        }
    }
}
