/*
 * Wires, in its constructor, a graph of Dagger providers from the activity component, its app-wide
 * root and the seeded fragment, keeping only the resulting members injector. Nothing is built
 * until inject runs the injector, which pulls each provider the fragment's fields need. Only
 * providers wrapped in DoubleCheck hand out a single instance for this component, so those are the
 * pieces shared across consumers and across repeated injections.
 */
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
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

import rx.Observable;

/**
 * The graph of one chart page, built by ChartFormatListBuilder from the activity component and the
 * page: the same playlist pieces as the other format-list pages (see SwipeDiscoverWeeklyComponentImpl)
 * with the chart presenter, which labels each row with its rank, logged under the chart feature.
 */
final class ChartFormatListComponentImpl implements ChartFormatListComponent {
    /**
     * The only state kept; every provider built below is reachable only through this injector.
     */
    private final MembersInjector<ChartFormatListFragment> fragmentMembersInjector;

    @SuppressWarnings("unchecked")
    ChartFormatListComponentImpl(ActivityComponentImpl activityComponent, ChartFormatListFragment fragment) {
        // The root supplies app-wide bindings through ModuleProviders.
        AppComponentImpl root = activityComponent.module;
        // One provider of the seeded fragment is later cast to FeatureContext, Fragment,
        // CellTracker and other types; the casts are unchecked, so a mismatch shows only as a
        // ClassCastException where the value is used.
        Provider<ChartFormatListFragment> fragmentProvider = InstanceFactory.create(fragment);
        Provider<FeatureContext> featureContextProvider = (Provider) fragmentProvider;
        Provider<ViewUri> viewUriProvider = ViewUriProvidesFactory.create(featureContextProvider);
        Provider<FormatListTypeHelper> formatListTypeHelperProvider = FormatListTypeHelperFactory.create(fragmentProvider);
        // Wrapped in DoubleCheck so the view URI string is computed once and shared by the stream,
        // player state, logging and sorting.
        Provider<String> viewUriStringProvider = DoubleCheck.provider(ViewUriStringFactory.create(viewUriProvider, formatListTypeHelperProvider));
        Provider<Fragment> fragmentInstanceProvider = (Provider) fragmentProvider;
        // The page's flags are read once and shared by every consumer below.
        Provider<Flags> flagsProvider = DoubleCheck.provider(ProvideFragmentFlagsFactory.create(fragmentInstanceProvider));
        Provider<CellTracker> cellTrackerProvider = (Provider) fragmentProvider;

        // The page's playlist: loaded from the core, filtered by the unavailable-tracks setting.
        Provider playerStreamProvider = DoubleCheck.provider(PlayerStreamFactory.create(
                PlaylistDataLoaderFactory_Factory.create(ModuleProviders.provideResolver(root),
                        ModuleProviders.provideMapperFactory(root)),
                viewUriStringProvider, flagsProvider,
                ObservableBooleanFactory.create(ObservableSettingFactory.create(ModuleProviders.provideDefaultSettings(root)))));

        // Explicit content: the user's setting, the presenter asking for its dialog and the dialog's presenter.
        Provider<ExplicitContentPreferences> explicitPreferencesProvider = ExplicitContentPreferencesFactory.create(
                ModuleProviders.provideFeatureToggles(root), ModuleProviders.provideSessionDetails(root),
                ModuleProviders.provideSettings(root));
        // The lifecycle owner is built from the fragment and its CellTracker role; both
        // explicit-content presenters get their event buses from it.
        Provider<FragmentLifecycleOwner> lifecycleOwnerProvider = FragmentLifecycleOwnerFactory.create(
                LifecycleProvidesFactory.create(fragmentInstanceProvider, cellTrackerProvider));
        // The activity navigator is used here through a raw cast to Navigator.
        Provider<Navigator> navigatorProvider = (Provider) activityComponent.activityNavigatorProvider;
        Provider explicitPresenterProvider = ExplicitContentPresenterFactory.create(
                EventBusFactory.create(lifecycleOwnerProvider),
                (Provider) ExplicitContentDialogFactoryAltImplFactory.create(activityComponent.contextProvider),
                explicitPreferencesProvider, navigatorProvider);
        Provider explicitDialogProvider = ExplicitContentDialogPresenterFactory.create(
                EventBusSourceFactory.create(lifecycleOwnerProvider), explicitPreferencesProvider, flagsProvider,
                ExplicitContentDialogFactoryImplFactory.create(activityComponent.contextProvider), navigatorProvider);
        // Navigator2 combines the explicit-content handler with the preferences; both the playlist
        // results and the presenter use it.
        Provider<Navigator2> navigator2Provider = Navigator2Factory.create(
                ExplicitContentHandlerFactory.create(explicitPreferencesProvider, explicitPresenterProvider,
                        explicitDialogProvider, ModuleProviders.provideScheduler(root), cellTrackerProvider),
                explicitPreferencesProvider);
        // Results come from the shared playlist stream, passed through Navigator2, on the root's
        // scheduler.
        Provider<Observable<PlaylistResult>> playlistResultProvider = PlaylistObservableFactory.create(
                playerStreamProvider, navigator2Provider, ModuleProviders.provideScheduler(root));

        // The player: the track playing in this page's context, and playback of the page's rows.
        Provider<Observable<PlayerState>> playerStateProvider = PlayerStateFactory.create(
                ModuleProviders.provideRxPlayer(root), viewUriStringProvider);
        // One track observable per page, shared by the track subscriber.
        Provider<Observable<PlayerTrack>> playerTrackProvider = DoubleCheck.provider(
                RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(playerStateProvider));
        Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider = DoubleCheck.provider(PlayerTrackSubscriberFactory.create(
                (MembersInjector) MembersInjectors.noOp(), playerTrackProvider, cellTrackerProvider));
        // One ManagedResolver per page, tied to its CellTracker and also exposed as Resolver, so
        // the player, connections and track and episode lookups share it.
        Provider<ManagedResolver> managedResolverProvider = DoubleCheck.provider(ManagedResolver_Factory.create(
                MembersInjectors.noOp(), activityComponent.contextProvider, cellTrackerProvider));
        Provider<Resolver> resolverProvider = (Provider) managedResolverProvider;
        // The player is given this page's resolver, view URI, playback source and the fragment's
        // feature identifier.
        Provider<Player> playerProvider = ProvidePlayerFactory.create(ModuleProviders.provideCosmosPlayer(root),
                resolverProvider, viewUriProvider, PlaybackSourceFactory.create(fragmentProvider),
                ProvideFeatureIdentifierFactory.create((Provider) fragmentProvider));
        // A boolean derived from the flags, shared by the playback callbacks and the presenter.
        Provider<Boolean> flagsBooleanProvider = FlagsBooleanProvider.create(flagsProvider);
        Provider<PlaylistCallbacks> playlistCallbacksProvider = (Provider) PlaylistItemPlayerFactory.create(playerProvider,
                flagsProvider, flagsBooleanProvider, activityComponent.playlistNavigatorProvider,
                ConnectionProviderFactory.create(activityComponent.contextProvider, resolverProvider),
                formatListTypeHelperProvider, viewUriStringProvider, activityComponent.playerConfigurationProvider);
        // Options read the same DoubleCheck stream as the results, so both act on one playlist.
        Provider<PlaylistOptions> playlistOptionsProvider = (Provider) PlaylistOptionsControllerFactory.create(
                playerStreamProvider, PlaylistServiceConfigFactory.create(activityComponent.contextProvider, viewUriStringProvider));
        Provider<PlaybackHelper> playbackHelperProvider = PlaybackHelperFactory.create(ConnectorFactory.create(),
                activityComponent.contextProvider);

        // Logging under the chart feature, lookups of a linked track or episode, and sorting.
        Provider<EventLogger2> eventLoggerProvider = ConfigFactory.create(
                EventLoggerProviderFactory.create(ModuleProviders.provideEventSender(root), ModuleProviders.provideEventSource(root)),
                viewUriStringProvider, ChartFeatureNameFactory.getInstance());
        // The holder bundles a track repository and an episode repository, both using the page's
        // resolver.
        Provider<ResolverHolder> resolverHolderProvider = ResolverHolderFactory.create(
                TrackRepositoryFactory.create(TrackRequestFactoryImpl_Factory.create(activityComponent.contextProvider, resolverProvider)),
                EpisodeRepositoryFactory.create(EpisodeLoaderFactoryProvider.create(activityComponent.contextProvider, resolverProvider)));
        // Sort options and the sort model start from DefaultSortOptionFactory; the model also uses
        // the root's sort data.
        Provider<List<SortOption>> sortOptionsProvider = SortOptionsFactory.create(DefaultSortOptionFactory.create());
        Provider<PlaylistSortModel> sortModelProvider = PlaylistSortModelFactory.create(viewUriStringProvider,
                DefaultSortOptionFactory.create(), sortOptionsProvider, ModuleProviders.provideSortData(root));

        // The presenter itself is not wrapped in DoubleCheck; its text formatter is, so that
        // formatter is shared across presenter instances.
        Provider<PlaylistPresenter> presenterProvider = (Provider) ChartPlaylistPresenterFactory.create(
                (MembersInjector) MembersInjectors.noOp(), playlistResultProvider, playerTrackSubscriberProvider,
                playlistCallbacksProvider, playlistOptionsProvider, playbackHelperProvider, flagsBooleanProvider,
                (Provider) fragmentProvider, DependenciesFactory.create(eventLoggerProvider),
                EventLoggerHolderFactory.create(eventLoggerProvider), resolverHolderProvider, navigator2Provider,
                sortModelProvider, flagsProvider, viewUriProvider, viewUriStringProvider,
                DoubleCheck.provider(ChartTextFormatterFactory.create((MembersInjector) MembersInjectors.noOp(), activityComponent.resourcesProvider)));

        // The page's rows: the fragment is their click and context-menu listener.
        Provider<BitmapLoader> bitmapLoaderProvider = DoubleCheck.provider(ProvideBitmapLoaderFactory.create(cellTrackerProvider));
        // Cast like the fragment provider above, so the fragment serves as both click source and
        // item listener.
        Provider<AbstractPlaylistFragment<?>> abstractFragmentProvider = (Provider) fragmentProvider;
        Provider<OnClickListener> clickListenerProvider = ClickListenerProvider.create(abstractFragmentProvider);
        Provider<ItemListener<PlaylistItem>> itemListenerProvider = (Provider) abstractFragmentProvider;
        // The adapter's clicks and item events go back to the fragment.
        Provider<PlaylistItemAdapter<?>> itemAdapterProvider = (Provider) PlaylistItemAdapter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(), clickListenerProvider, itemListenerProvider, flagsProvider, viewUriProvider);
        // Sort and filter data ties the adapter to the same sort options as the sort model.
        Provider sortFilterDataProvider = SortFilterDataFactory.create(itemAdapterProvider, sortOptionsProvider);
        // The sponsored context is built from four app-wide sponsorship bindings.
        Provider<SponsoredContext> sponsoredContextProvider = SponsoredContextFactory.create(SponsoredSourceFactory.create(
                ModuleProviders.provideSponsorshipSource(root), ModuleProviders.provideSponsorshipConfig(root),
                ModuleProviders.provideSponsorshipEvents(root), ModuleProviders.provideSponsorshipTracker(root)));

        // The injector receives the presenter and the other pieces the chart fragment's fields
        // take.
        fragmentMembersInjector = ChartFormatListMembersInjector.create(presenterProvider, flagsProvider,
                DefaultSortOptionFactory.create(), bitmapLoaderProvider, sortFilterDataProvider,
                ModuleProviders.provideUserManager(root), sponsoredContextProvider, viewUriStringProvider);
    }

    @Override
    public void inject(ChartFormatListFragment instance) {
        // Repeated calls reuse the DoubleCheck-wrapped pieces.
        fragmentMembersInjector.injectMembers(instance);
    }
}
