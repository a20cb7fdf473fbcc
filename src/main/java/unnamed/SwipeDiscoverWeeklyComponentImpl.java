package unnamed;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View.OnClickListener;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerTrackModule_ProvidePlayerTrackObservableFactory;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.mobile.android.spotlets.swipedw.model.PlaylistsResponse;
import com.spotify.mobile.android.spotlets.swipedw.view.SwipeDiscoverWeeklyEntityCell;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.social.model.Images;

import dagger.internal.MembersInjectors.NoOpMembersInjector;

import java.util.List;

/**
 * Wires the Discover Weekly screen from the activity component plus the fragment handed to the
 * builder, and injects the result into a DiscoverWeeklyFragment through a(Object).
 */
final class SwipeDiscoverWeeklyComponentImpl implements DiscoverWeeklyComponent {
  private final ActivityComponentImpl activityComponent;

  private qvv<PlaylistDataLoaderFactory> playlistDataLoaderFactoryProvider;

  private qvv<DiscoverWeeklyFragment> fragmentProvider;

  private qvv<FeatureContext> featureContextProvider;

  private qvv<ViewUri> viewUriProvider;

  private qvv<BaseFormatListFragment<?>> formatListFragmentProvider;

  private qvv<FormatListTypeHelper> formatListTypeHelperProvider;

  private qvv<String> viewUriStringProvider;

  private qvv<Fragment> fragmentInstanceProvider;

  private qvv<Flags> flagsProvider;

  private qvv<ObservableSetting> settingProvider;

  private qvv<rlh<Boolean>> observableBooleanProvider;

  private qvv playerStreamProvider;

  private qvv<ExplicitContentPreferences> explicitContentPreferencesProvider;

  private qvv<CellTracker> cellTrackerProvider;

  private qvv lifecycleProvider;

  private qvv lifecycleSourceProvider;

  private qvv<FragmentLifecycleOwner> lifecycleOwnerProvider;

  private qvv<FragmentEventBus> eventBusProvider;

  private qvv dialogFactoryProvider;

  private qvv dialogFactoryRefProvider;

  private qvv<Navigator> navigatorProvider;

  private qvv explicitContentPresenterProvider;

  private qvv explicitContentPresenterRefProvider;

  private qvv<FragmentEventBus> eventBusSourceProvider;

  private qvv dialogFactoryImplProvider;

  private qvv dialogFactoryImplRefProvider;

  private qvv explicitContentDialogProvider;

  private qvv explicitContentDialogRefProvider;

  private qvv explicitContentHandlerProvider;

  private qvv<Navigator2> navigator2Provider;

  private qvv<rlh<PlaylistResult>> playlistResultObservableProvider;

  private qvv<rlh<PlayerState>> playerStateObservableProvider;

  private qvv<rlh<PlayerTrack>> playerTrackObservableProvider;

  private qvv<PlayerTrackSubscriber> playerTrackSubscriberProvider;

  private qvv<PlayerFactory> playerFactoryProvider;

  private qvv<ManagedResolver> managedResolverProvider;

  private qvv<Resolver> resolverProvider;

  private qvv<PlaybackSource> playbackSourceProvider;

  private qvv<FeatureIdentifier> featureIdentifierProvider;

  private qvv<FragmentCallbacks> fragmentCallbacksProvider;

  private qvv<FeatureIdentifier> sessionFeatureIdentifierProvider;

  private qvv<Player> playerProvider;

  private qvv<Boolean> flagsBooleanProvider;

  private qvv<ConnectionProvider> connectionProvider;

  private qvv<PlaylistItemPlayer> playerItemProvider;

  private qvv<PlaylistCallbacks> playlistCallbacksProvider;

  private qvv playlistServiceConfigProvider;

  private qvv<PlaylistOptionsController> playlistOptionsControllerProvider;

  private qvv<PlaylistOptions> playlistOptionsProvider;

  private qvv<PlaybackHelper> playbackHelperProvider;

  private qvv<DiscoverWeeklyView> discoverWeeklyViewProvider;

  private qvv<EventLoggerSource> eventLoggerSourceProvider;

  private qvv<EventLogger2> eventLoggerProvider;

  private qvv<Dependencies> dependenciesProvider;

  private qvv<EventLoggerHolder> eventLoggerHolderProvider;

  private qvv<TrackRequestFactoryImpl> trackRequestFactoryProvider;

  private qvv<PreviewRepository<Track2>> trackRepositoryProvider;

  private qvv<EpisodeLoaderFactory> episodeLoaderFactoryProvider;

  private qvv<PreviewRepository<ShowEntity>> episodeRepositoryProvider;

  private qvv<ResolverHolder> resolverHolderProvider;

  private qvv<List<SortOption>> sortOptionsProvider;

  private qvv<PlaylistSortModel> playlistSortModelProvider;

  private qvv<DiscoverWeeklyStringFormatter> stringFormatterProvider;

  private qvv<DiscoverWeeklyListPresenter> listPresenterProvider;

  private qvv<PlaylistPresenter> playlistPresenterProvider;

  private qvv<BitmapLoader> bitmapLoaderProvider;

  private qvv<AbstractPlaylistFragment<?>> abstractFragmentProvider;

  private qvv<OnClickListener> clickListenerProvider;

  private qvv<ItemListener<PlaylistItem>> itemListenerProvider;

  private qvv<PlaylistItemAdapter2> playlistItemAdapterProvider;

  private qvv<PlaylistItemAdapter<?>> itemAdapterProvider;

  private qvv sortFilterDataProvider;

  private qvv<SponsoredSource> sponsoredSourceProvider;

  private qvv<SponsoredContext> sponsoredContextProvider;

  private qvv<String> stringResourceProvider;

  private qvv<rlh<String>> resolverRequestObservableProvider;

  private qvv<RxTypedResolver<PlaylistsResponse>> playlistsResolverProvider;

  private qvv<PlaylistLinkResolver> playlistLinkResolverProvider;

  private qvv<rlh<String>> resolvedStringObservableProvider;

  private qvv<rlh<String>> concatStringObservableProvider;

  private qvv<rmp<String, rlh<Images>>> imageUriFunctionProvider;

  private qvv<rlh<String>> imageUriObservableProvider;

  private qvv<rlh<Bitmap>> bitmapObservableProvider;

  private qvv<rlh<Integer>> integerObservableProvider;

  private qvv<SwipeDiscoverWeeklyEntityCell> swipeEntityCellProvider;

  private qvv<Boolean> swipeDwFlagProvider;

  private qvv<Optional<SwipeDiscoverWeeklyEntityCell>> optionalCellProvider;

  private pqa<DiscoverWeeklyFragment> fragmentMembersInjector;

  /**
   * The null check on the builder runs only when Java assertions are enabled. Without them, a null
   * builder fails with a NullPointerException inside initialize, when its dependency field is
   * read.
   */
  SwipeDiscoverWeeklyComponentImpl(ActivityComponentImpl activityComponent,
      DiscoverWeeklyComponentBuilder builderParam) {
    this.activityComponent = activityComponent;
    assert builderParam != null;
    initialize(builderParam);
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument, because passing a
   * field reads its value at that moment. Moving an assignment below its first use would hand a
   * null provider to that factory. The raw (qvv) casts are unchecked: the underlying object must
   * really be of the field's declared type, and a mismatch only shows up where a consumer uses the
   * value.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DiscoverWeeklyComponentBuilder builderParam) {
    this.playlistDataLoaderFactoryProvider =
        PlaylistDataLoaderFactory_Factory.create(
            ModuleProviders.provideResolver(activityComponent.module),
            ModuleProviders.provideMapperFactory(activityComponent.module));
    // The builder's dependency is read once, here. Setting it on the builder afterwards does not
    // reach this component.
    this.fragmentProvider =
        pqr.a(builderParam.dependency);
    // The fragment instance also serves as several of the dependencies below.
    this.featureContextProvider =
        (qvv) fragmentProvider;
    this.viewUriProvider =
        ViewUriProvidesFactory.create(featureContextProvider);
    this.formatListFragmentProvider =
        (qvv) fragmentProvider;
    this.formatListTypeHelperProvider =
        FormatListTypeHelperFactory.create(formatListFragmentProvider);
    this.viewUriStringProvider =
        pqp.a(
            ViewUriStringFactory.create(viewUriProvider, formatListTypeHelperProvider));
    this.fragmentInstanceProvider =
        (qvv) fragmentProvider;
    this.flagsProvider =
        pqp.a(ProvideFragmentFlagsFactory.create(fragmentInstanceProvider));
    this.settingProvider =
        ObservableSettingFactory.create(
            ModuleProviders.provideDefaultSettings(activityComponent.module));
    this.observableBooleanProvider =
        ObservableBooleanFactory.create(settingProvider);
    // This single player-stream provider object feeds both the playlist result observable and the
    // options controller below.
    this.playerStreamProvider =
        pqp.a(
            PlayerStreamFactory.create(
                playlistDataLoaderFactoryProvider,
                viewUriStringProvider,
                flagsProvider,
                observableBooleanProvider));
    this.explicitContentPreferencesProvider =
        ExplicitContentPreferencesFactory.create(
            ModuleProviders.provideFeatureToggles(activityComponent.module),
            ModuleProviders.provideSessionDetails(activityComponent.module),
            ModuleProviders.provideSettings(activityComponent.module));
    this.cellTrackerProvider =
        (qvv) fragmentProvider;
    this.lifecycleProvider =
        LifecycleProvidesFactory.create(fragmentInstanceProvider, cellTrackerProvider);
    // This is an alias, not a second provider: both fields refer to the same object.
    this.lifecycleSourceProvider =
        lifecycleProvider;
    this.lifecycleOwnerProvider =
        FragmentLifecycleOwnerFactory.create(lifecycleSourceProvider);
    this.eventBusProvider =
        EventBusFactory.create(lifecycleOwnerProvider);
    // Two explicit-content dialog factories exist. The Alt one goes only to the explicit-content
    // presenter, and the Impl one below goes only to the dialog presenter. Keep each paired with
    // its presenter.
    this.dialogFactoryProvider =
        ExplicitContentDialogFactoryAltImplFactory.create(activityComponent.contextProvider);
    this.dialogFactoryRefProvider =
        (qvv) dialogFactoryProvider;
    // Unchecked cast of the activity navigator. The same activity provider is also passed uncast
    // to the playlist item player below.
    this.navigatorProvider =
        (qvv) activityComponent.activityNavigatorProvider;
    this.explicitContentPresenterProvider =
        ExplicitContentPresenterFactory.create(
            eventBusProvider, dialogFactoryRefProvider, explicitContentPreferencesProvider, navigatorProvider);
    this.explicitContentPresenterRefProvider =
        explicitContentPresenterProvider;
    this.eventBusSourceProvider =
        EventBusSourceFactory.create(lifecycleOwnerProvider);
    this.dialogFactoryImplProvider =
        ExplicitContentDialogFactoryImplFactory.create(activityComponent.contextProvider);
    this.dialogFactoryImplRefProvider =
        (qvv) dialogFactoryImplProvider;
    this.explicitContentDialogProvider =
        ExplicitContentDialogPresenterFactory.create(
            eventBusSourceProvider, explicitContentPreferencesProvider, flagsProvider, dialogFactoryImplRefProvider, navigatorProvider);
    this.explicitContentDialogRefProvider =
        (qvv) explicitContentDialogProvider;
    this.explicitContentHandlerProvider =
        ExplicitContentHandlerFactory.create(
            explicitContentPreferencesProvider,
            explicitContentPresenterRefProvider,
            explicitContentDialogRefProvider,
            ModuleProviders.provideScheduler(activityComponent.module),
            cellTrackerProvider);
    // One navigator2 provider object is shared by the playlist result observable and the list
    // presenter.
    this.navigator2Provider =
        Navigator2Factory.create(explicitContentHandlerProvider, explicitContentPreferencesProvider);
    this.playlistResultObservableProvider =
        PlaylistObservableFactory.create(
            playerStreamProvider,
            navigator2Provider,
            ModuleProviders.provideScheduler(activityComponent.module));
    this.playerStateObservableProvider =
        PlayerStateFactory.create(
            ModuleProviders.provideRxPlayer(activityComponent.module), viewUriStringProvider);
    this.playerTrackObservableProvider =
        pqp.a(
            RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(playerStateObservableProvider));
    // Dagger's NoOpMembersInjector does no field injection after construction. Here and at the
    // other uses in this class, everything the object needs must come through the listed
    // constructor arguments.
    this.playerTrackSubscriberProvider =
        pqp.a(
            PlayerTrackSubscriberFactory.create(
                (pqa) NoOpMembersInjector.INSTANCE,
                playerTrackObservableProvider,
                cellTrackerProvider));
    this.playerFactoryProvider =
        ModuleProviders.provideCosmosPlayer(activityComponent.module);
    this.managedResolverProvider =
        pqp.a(
            ManagedResolver_Factory.create(
                NoOpMembersInjector.INSTANCE,
                activityComponent.contextProvider,
                cellTrackerProvider));
    // This managed resolver, built with the fragment as cell tracker, serves player, connection,
    // track and episode requests. The playlist data loader and the playlist and string resolvers
    // use the activity module's resolver instead.
    this.resolverProvider =
        (qvv) managedResolverProvider;
    this.playbackSourceProvider =
        (qvv) fragmentProvider;
    this.featureIdentifierProvider =
        PlaybackSourceFactory.create(playbackSourceProvider);
    this.fragmentCallbacksProvider =
        (qvv) fragmentProvider;
    this.sessionFeatureIdentifierProvider =
        ProvideFeatureIdentifierFactory.create(fragmentCallbacksProvider);
    // The two FeatureIdentifier providers have the same type, so swapping them in this call would
    // still compile. Keep the playback-source one before the session one.
    this.playerProvider =
        ProvidePlayerFactory.create(
            playerFactoryProvider,
            resolverProvider,
            viewUriProvider,
            featureIdentifierProvider,
            sessionFeatureIdentifierProvider);
    this.flagsBooleanProvider =
        FlagsBooleanProvider.create(flagsProvider);
    this.connectionProvider =
        ConnectionProviderFactory.create(activityComponent.contextProvider, resolverProvider);
    this.playerItemProvider =
        PlaylistItemPlayerFactory.create(
            playerProvider,
            flagsProvider,
            flagsBooleanProvider,
            activityComponent.activityNavigatorProvider,
            connectionProvider,
            formatListTypeHelperProvider,
            viewUriStringProvider,
            activityComponent.playerConfigurationProvider);
    // The playlist item player also serves as the PlaylistCallbacks handed to the list presenter.
    this.playlistCallbacksProvider =
        (qvv) playerItemProvider;
    this.playlistServiceConfigProvider =
        PlaylistServiceConfigFactory.create(activityComponent.contextProvider, viewUriStringProvider);
    this.playlistOptionsControllerProvider =
        PlaylistOptionsControllerFactory.create(playerStreamProvider, playlistServiceConfigProvider);
    // The options controller also serves as the PlaylistOptions handed to the list presenter.
    this.playlistOptionsProvider =
        (qvv) playlistOptionsControllerProvider;
    this.playbackHelperProvider =
        PlaybackHelperFactory.create(ConnectorFactory.create(), activityComponent.contextProvider);
    this.discoverWeeklyViewProvider =
        (qvv) fragmentProvider;
    this.eventLoggerSourceProvider =
        EventLoggerProviderFactory.create(
            ModuleProviders.provideEventSender(activityComponent.module),
            ModuleProviders.provideEventSource(activityComponent.module));
    this.eventLoggerProvider =
        ConfigFactory.create(
            eventLoggerSourceProvider,
            viewUriStringProvider,
            DiscoverWeeklyFeatureNameFactory.create());
    this.dependenciesProvider =
        DependenciesFactory.create(eventLoggerProvider);
    this.eventLoggerHolderProvider =
        EventLoggerHolderFactory.create(eventLoggerProvider);
    this.trackRequestFactoryProvider =
        TrackRequestFactoryImpl_Factory.create(activityComponent.contextProvider, resolverProvider);
    this.trackRepositoryProvider =
        TrackRepositoryFactory.create(trackRequestFactoryProvider);
    this.episodeLoaderFactoryProvider =
        EpisodeLoaderFactoryProvider.create(activityComponent.contextProvider, resolverProvider);
    this.episodeRepositoryProvider =
        EpisodeRepositoryFactory.create(episodeLoaderFactoryProvider);
    this.resolverHolderProvider =
        ResolverHolderFactory.create(trackRepositoryProvider, episodeRepositoryProvider);
    this.sortOptionsProvider =
        SortOptionsFactory.create(DefaultSortOptionFactory.create());
    this.playlistSortModelProvider =
        PlaylistSortModelFactory.create(
            viewUriStringProvider,
            DefaultSortOptionFactory.create(),
            sortOptionsProvider,
            ModuleProviders.provideSortData(activityComponent.module));
    this.stringFormatterProvider =
        pqp.a(
            DiscoverWeeklyStringFormatter_Factory.create(
                (pqa) NoOpMembersInjector.INSTANCE,
                activityComponent.resourcesProvider));
    this.listPresenterProvider =
        DiscoverWeeklyListPresenter_Factory.create(
            (pqa) NoOpMembersInjector.INSTANCE,
            playlistResultObservableProvider,
            playerTrackSubscriberProvider,
            playlistCallbacksProvider,
            playlistOptionsProvider,
            playbackHelperProvider,
            flagsBooleanProvider,
            discoverWeeklyViewProvider,
            dependenciesProvider,
            eventLoggerHolderProvider,
            resolverHolderProvider,
            navigator2Provider,
            playlistSortModelProvider,
            flagsProvider,
            viewUriProvider,
            viewUriStringProvider,
            stringFormatterProvider);
    // The list presenter is also what the fragment receives as its PlaylistPresenter.
    this.playlistPresenterProvider =
        (qvv) listPresenterProvider;
    this.bitmapLoaderProvider =
        pqp.a(ProvideBitmapLoaderFactory.create(cellTrackerProvider));
    this.abstractFragmentProvider =
        (qvv) fragmentProvider;
    // The fragment also supplies the click listener, and it is itself the item listener below.
    this.clickListenerProvider =
        ClickListenerProvider.create(abstractFragmentProvider);
    this.itemListenerProvider =
        (qvv) abstractFragmentProvider;
    this.playlistItemAdapterProvider =
        PlaylistItemAdapter_Factory.create(
            (pqa) NoOpMembersInjector.INSTANCE,
            clickListenerProvider,
            itemListenerProvider,
            flagsProvider,
            viewUriProvider);
    this.itemAdapterProvider =
        (qvv) playlistItemAdapterProvider;
    this.sortFilterDataProvider =
        SortFilterDataFactory.create(itemAdapterProvider, sortOptionsProvider);
    this.sponsoredSourceProvider =
        SponsoredSourceFactory.create(
            ModuleProviders.provideSponsorshipSource(activityComponent.module),
            ModuleProviders.provideSponsorshipConfig(activityComponent.module),
            ModuleProviders.provideSponsorshipEvents(activityComponent.module),
            ModuleProviders.provideSponsorshipTracker(activityComponent.module));
    this.sponsoredContextProvider =
        SponsoredContextFactory.create(sponsoredSourceProvider);
    this.stringResourceProvider =
        pqp.a(StringResourceFactory.create(activityComponent.resourcesProvider));
    this.resolverRequestObservableProvider =
        pqp.a(
            ResolverRequestObservableFactory.create(
                ModuleProviders.provideResolver(activityComponent.module), stringResourceProvider));
    this.playlistsResolverProvider =
        pqp.a(
            PlaylistsResolverFactory.create(
                ModuleProviders.provideResolver(activityComponent.module)));
    this.playlistLinkResolverProvider =
        PlaylistLinkResolverFactory.create(playlistsResolverProvider, stringResourceProvider);
    this.resolvedStringObservableProvider =
        pqp.a(
            ResolvedStringObservableFactory.create(
                playlistLinkResolverProvider, RootlistRequestTaskFactory.getInstance()));
    // Merges the resolver request stream and the resolved playlist-link stream. Both are built on
    // the same string resource provider.
    this.concatStringObservableProvider =
        pqp.a(
            ConcatStringObservableFactory.create(
                resolverRequestObservableProvider, resolvedStringObservableProvider));
    // Start of a chain: image fetcher, then image URI stream, then bitmap stream, then integer
    // stream. The last stream feeds the swipe cell, and the later steps run on the module
    // scheduler.
    this.imageUriFunctionProvider =
        pqp.a(
            UserImagesFetcherFactory.create(
                activityComponent.contextProvider,
                managedResolverProvider,
                ListPolicySupplier.create(),
                DecorationPolicySupplier.create()));
    this.imageUriObservableProvider =
        pqp.a(
            ImageUriObservableFactory.create(
                imageUriFunctionProvider,
                ModuleProviders.provideSessionSource(activityComponent.module)));
    this.bitmapObservableProvider =
        pqp.a(
            BitmapObservableFactory.create(
                imageUriObservableProvider,
                bitmapLoaderProvider,
                ModuleProviders.provideScheduler(activityComponent.module)));
    this.integerObservableProvider =
        pqp.a(
            IntegerObservableFactory.create(
                bitmapObservableProvider, ModuleProviders.provideScheduler(activityComponent.module)));
    this.swipeEntityCellProvider =
        pqp.a(
            SwipeEntityCellFactory.create(
                activityComponent.contextProvider,
                viewUriStringProvider,
                concatStringObservableProvider,
                integerObservableProvider,
                cellTrackerProvider));
    this.swipeDwFlagProvider =
        pqp.a(
            SwipeDwFlagFactory.create(
                ModuleProviders.provideFeatureToggles(activityComponent.module), flagsProvider));
    // The fragment receives an Optional, so it must not assume the cell is present. The optional
    // is built from the cell provider together with the swipe flag.
    this.optionalCellProvider =
        pqp.a(
            OptionalCellFactory.create(swipeEntityCellProvider, swipeDwFlagProvider));
    // Only this injector is used by a(Object). Every other field matters only through what reaches
    // these arguments.
    this.fragmentMembersInjector =
        DiscoverWeeklyFragment_MembersInjector.create(
            playlistPresenterProvider,
            flagsProvider,
            DefaultSortOptionFactory.create(),
            bitmapLoaderProvider,
            sortFilterDataProvider,
            ModuleProviders.provideUserManager(activityComponent.module),
            sponsoredContextProvider,
            viewUriStringProvider,
            optionalCellProvider);
  }

  /**
   * Input must be a DiscoverWeeklyFragment; any other type throws ClassCastException before
   * injection.
   */
  @Override
  public void a(Object input) {
    DiscoverWeeklyFragment target = (DiscoverWeeklyFragment) input;
    fragmentMembersInjector.a(target);
  }
}
