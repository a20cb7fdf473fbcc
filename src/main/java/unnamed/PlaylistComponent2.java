package unnamed;

import android.support.v4.app.Fragment;
import android.view.View.OnClickListener;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.di.RxPlayerTrackModule_ProvidePlayerTrackObservableFactory;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import com.spotify.mobile.android.playlist.model.PlaylistItem;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors.NoOpMembersInjector;

/**
 * Holds the provider graph for ShowFormatListFragment. All providers are built in the constructor,
 * and inject only runs the final injector.
 */
final class PlaylistComponent2 implements ShowFormatListSubcomponent {

  private static boolean assertionsDisabled;
  private Provider2<ShowFormatListFragment> showFormatListFragment;
  private InstanceInjector<ShowFormatListFragment> showFormatListFragmentInjector;
  private Provider2<FeatureContext> featureContext;
  private Provider2<FragmentCallbacks> fragmentCallbacks;
  private Provider2<String> viewUriString;
  private Provider2<ContextHelper> contextHelper;
  private Provider2<Observable2<Boolean>> explicitContentEnabled;
  private Provider2<PlayerFactory> playerFactory;
  private Provider2<CellTracker> cellTracker;
  private Provider2<ManagedResolver> managedResolver;
  private Provider2<Resolver> resolver;
  private Provider2<ViewUri> viewUri;
  private Provider2<BaseFormatListFragment<?>> formatListFragment;
  private Provider2<FormatListTypeHelper> formatListTypeHelper;
  private Provider2<FeatureIdentifier> featureIdentifier;
  private Provider2<Player> player;
  private Provider2<ListenerFactory> listenerFactory;
  private Provider2<PlayerStateSubscriber> playerStateSubscriber;
  private Provider2<ShowsPlaybackAdapter> playbackAdapter;
  private Provider2<PlaylistCallbacks> playlistCallbacks;
  private Provider2<PlaylistOptions> playlistOptions;
  private Provider2<PlaybackHelper> playbackHelper;
  private Provider2<ShowsHeaderView> headerView;
  private Provider2<EventLogger2> eventLogger2;
  private Provider2<Dependencies> dependencies;
  private ActivityComponentImpl module;
  private Provider2<EventLoggerHolder> eventLoggerHolder;
  private Provider2<ResolverHolder> resolverHolder;
  private Provider2<PreviewRepository<ShowEntity>> episodeRepository;
  private Provider2<PlaylistSortModel> sortModel;
  private Provider2<EpisodeCountFormatter> episodeCountFormatter;
  private Provider2<BitmapLoader> imageLoader;
  private Provider2<ItemListener<PlaylistItem>> itemListener;
  private Provider2<ColorParser> colorParser;
  private Provider2<ImageDependencies> imageDependencies;
  private Provider2<ImageLoaderHolder> imageLoaderHolder;
  private Provider2<DetailedItemDependencies> detailedItemDependencies;
  private Provider2<PlaylistItemAdapter<?>> playlistItemAdapter;
  private Provider2<SponsorshipRepository> sponsorship;
  private Provider2<SponsoredContext> sponsoredContext;
  private Provider2<PlaylistPresenter> playlistPresenter;
  private Provider2<Navigator> navigator;
  private Provider2 playerStream;
  private Provider2<AbstractPlaylistFragment<?>> playlistFragment;
  private Provider2<OnClickListener> playClickListener;
  private Provider2<PlaylistItemAdapter3> playlistItemAdapter3;
  private Provider2 sortFilterData;
  private Provider2<ShowsPlaylistPresenter> headerPresenter;
  private Provider2<Observable2<FormatListData>> playlistObservable;
  private Provider2<Observable2<PlayerState>> playerStateObservable;
  private Provider2<Observable2<PlayerTrack>> playerTrackObservable;
  private Provider2<PlayerTrackSubscriber> playerTrackSubscriber;
  private Provider2<PlaylistDataLoader> playlistDataLoader;
  private Provider2<Fragment> fragment;
  private Provider2<Flags> flags;
  private Provider2<SessionController> sessionController;
  private Provider2<ExplicitContentPreferences> explicitContentPreferences;
  private Provider2 eventBusProvider;
  private Provider2 eventBusHolder;
  private Provider2<DialogFactoryHost> dialogFactoryProvider;
  private Provider2<ExplicitDialogPresenter> eventBus;
  private Provider2 alternateDialogFactory;
  private Provider2 dialogFactoryAlt;
  private Provider2 explicitContentPresenter;
  private Provider2 explicitContentPresenterInstance;
  private Provider2<ExplicitDialogPresenter> explicitContentDialogProvider;
  private Provider2 explicitContentDialogFactoryImpl;
  private Provider2 explicitContentDialogFactory;
  private Provider2 explicitContentDialog;
  private Provider2 explicitContentDialogInstance;
  private Provider2 explicitContentFactory;
  private Provider2<ExplicitContentNavigator> explicitContentNavigator;
  private Provider2<FeatureIdentifier> featureIdentifier2;
  private Provider2 serviceConfig;
  private Provider2<PlaylistOptionsController> playlistOptionsController;
  private Provider2<EventLoggerSource> eventLoggerSource;
  private Provider2<TrackRequestFactory> trackRequestFactory;
  private Provider2<PreviewRepository<TrackEntity>> previewRepository;
  private Provider2<EpisodeLoaderFactory> episodeLoaderFactory;

  static {
    assertionsDisabled = !ApplicationComponentImpl.class.desiredAssertionStatus();
  }

  /**
   * Each factory receives current field values, so a provider passed before assignment is passed
   * as null. For example, viewUriString needs viewUri and formatListTypeHelper, and playerStream
   * needs playlistDataLoader, viewUriString, flags and explicitContentEnabled.
   */
  private PlaylistComponent2(ActivityComponentImpl activityComponent,
      SearchComponentBuilder builder) {
    this.module = activityComponent;
    // This check runs only with assertions on for ApplicationComponentImpl. Otherwise a null
    // builder surfaces as NullPointerException at builder.module.
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }
    // Can come first because it uses only application-level providers and nothing from the
    // fragment.
    this.playlistDataLoader = PlaylistDataLoaderFactory.create(
        ApplicationComponentImpl.playlistServiceProvider(this.module.appComponent),
        ApplicationComponentImpl.playlistStoreProvider(this.module.appComponent));
    // The fragment provider is reused as FeatureContext, BaseFormatListFragment, Fragment,
    // CellTracker, ContextHelper, FragmentCallbacks, ShowsHeaderView and AbstractPlaylistFragment
    // through unchecked casts. A missing interface surfaces as ClassCastException only when used.
    this.showFormatListFragment = InstanceProviders.of(builder.module);
    this.featureContext = (Provider2<FeatureContext>) (Provider2) this.showFormatListFragment;
    this.viewUri = ViewUriFactory.create(this.featureContext);
    this.formatListFragment = (Provider2<BaseFormatListFragment<?>>) (Provider2) this.showFormatListFragment;
    this.formatListTypeHelper = FormatListTypeHelperFactory.create(this.formatListFragment);
    // Here the view URI string comes from the view URI and the format list type, not from fragment
    // arguments as in the search components.
    this.viewUriString =
        ScopedProviders.of(
            FormatListViewUriStringFactory.create(this.viewUri, this.formatListTypeHelper));
    this.fragment = (Provider2<Fragment>) (Provider2) this.showFormatListFragment;
    this.flags = ScopedProviders.of(FragmentFlagsFactory.create(this.fragment));
    this.sessionController =
        SessionControllerFactory.create(ApplicationComponentImpl.sessionStateProvider(this.module.appComponent));
    // Explicit content here is an Observable of Boolean derived from session state, not a flag
    // read from arguments.
    this.explicitContentEnabled = ExplicitContentEnabledObservableFactory.create(this.sessionController);
    this.playerStream =
        ScopedProviders.of(
            PlayerStreamProviderFactory.create(
                this.playlistDataLoader,
                this.viewUriString,
                this.flags,
                this.explicitContentEnabled));
    this.explicitContentPreferences =
        ExplicitContentPreferencesFactory.create(
            ApplicationComponentImpl.explicitPreferencesProvider(this.module.appComponent),
            ApplicationComponentImpl.userSettingsProvider(this.module.appComponent),
            ApplicationComponentImpl.productStateProvider(this.module.appComponent));
    this.cellTracker = (Provider2<CellTracker>) (Provider2) this.showFormatListFragment;
    // eventBusHolder is the same raw provider object as eventBusProvider. The other plain aliases
    // below (dialogFactoryAlt, explicitContentPresenterInstance, explicitContentDialogInstance)
    // likewise add no wrapping.
    this.eventBusProvider =
        EventBusProviderFactory.create(this.fragment, this.cellTracker);
    this.eventBusHolder = this.eventBusProvider;
    this.dialogFactoryProvider = DialogFactoryHostFactory.create(this.eventBusHolder);
    // eventBus and explicitContentDialogProvider share a type and both come from
    // dialogFactoryProvider. The presenter gets eventBus, and the dialog factory gets the other
    // one.
    this.eventBus = ExplicitDialogPresenterFactory.create(this.dialogFactoryProvider);
    this.alternateDialogFactory = AlternateDialogBuilderFactory.create(this.module.contextProvider);
    this.dialogFactoryAlt = this.alternateDialogFactory;
    this.navigator = (Provider2<Navigator>) (Provider2) this.module.navigatorProvider;
    this.explicitContentPresenter =
        ExplicitContentPresenterFactory.create(this.eventBus, this.dialogFactoryAlt,
            this.explicitContentPreferences, this.navigator);
    this.explicitContentPresenterInstance = this.explicitContentPresenter;
    this.explicitContentDialogProvider =
        ExplicitContentDialogPresenterFactory.create(this.dialogFactoryProvider);
    this.explicitContentDialogFactoryImpl = DialogBuilderFactory.create(this.module.contextProvider);
    this.explicitContentDialogFactory = this.explicitContentDialogFactoryImpl;
    this.explicitContentDialog =
        ExplicitContentDialogFactory.create(this.explicitContentDialogProvider, this.explicitContentPreferences,
            this.flags, this.explicitContentDialogFactory, this.navigator);
    this.explicitContentDialogInstance = this.explicitContentDialog;
    // explicitContentConfigProvider is fetched from the application component at each use rather
    // than held in a field.
    this.explicitContentFactory =
        ExplicitContentHandlerFactory.create(this.explicitContentPreferences, this.explicitContentPresenterInstance,
            this.explicitContentDialogInstance,
            ApplicationComponentImpl.explicitContentConfigProvider(this.module.appComponent),
            this.cellTracker);
    this.explicitContentNavigator =
        ExplicitContentNavigatorFactory.create(this.explicitContentFactory, this.explicitContentPreferences);
    // headerPresenter receives both this observable and explicitContentNavigator, which is also
    // one of its inputs.
    this.playlistObservable =
        FormatListDataObservableFactory.create(
            this.playerStream,
            this.explicitContentNavigator,
            ApplicationComponentImpl.explicitContentConfigProvider(this.module.appComponent));
    this.playerStateObservable =
        PlayerStateObservableFactory.create(
            ApplicationComponentImpl.rxPlayerStateProvider(this.module.appComponent), this.viewUriString);
    // The track observable derives from the player state observable, which is built with
    // viewUriString.
    this.playerTrackObservable =
        ScopedProviders.of(
            RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(this.playerStateObservable));
    this.playerTrackSubscriber =
        ScopedProviders.of(PlayerTrackSubscriberFactory.create(
            (InstanceInjector) NoOpMembersInjector.INSTANCE, this.playerTrackObservable,
            this.cellTracker));
    // The player must be assigned before playerStateSubscriber and playbackAdapter, which receive
    // it.
    this.playerFactory = ApplicationComponentImpl.playerFactoryProvider(this.module.appComponent);
    this.managedResolver = ScopedProviders.of(ManagedResolver_Factory.create(
        NoOpMembersInjector.INSTANCE, this.module.contextProvider, this.cellTracker));
    this.resolver = (Provider2<Resolver>) (Provider2) this.managedResolver;
    this.contextHelper = (Provider2<ContextHelper>) (Provider2) this.showFormatListFragment;
    this.featureIdentifier = FeatureIdentifierFactory.create(this.contextHelper);
    this.fragmentCallbacks = (Provider2<FragmentCallbacks>) (Provider2) this.showFormatListFragment;
    this.featureIdentifier2 = CallbackFeatureIdentifierFactory.create(this.fragmentCallbacks);
    this.player = FeaturePlayerFactory.create(this.playerFactory, this.resolver, this.viewUri, this.featureIdentifier,
        this.featureIdentifier2);
    this.listenerFactory =
        ListenerFactoryFactory.create(this.module.contextProvider, this.resolver);
    this.playerStateSubscriber =
        ScopedProviders.of(
            PlayerStateSubscriberFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.player,
                this.cellTracker,
                ApplicationComponentImpl.playerSubscriptionProvider(this.module.appComponent)));
    this.playbackAdapter =
        ShowsPlaybackAdapterFactory.create(
            (InstanceInjector) NoOpMembersInjector.INSTANCE,
            this.player,
            this.flags,
            ShowsConfigFactory.create(),
            this.module.navigatorProvider,
            this.listenerFactory,
            this.formatListTypeHelper,
            this.viewUriString,
            ShowsPlaybackConfigFactory.create(),
            this.module.playbackConfigProvider,
            this.playerStateSubscriber);
    // playlistCallbacks is the playback adapter provider under an unchecked cast.
    this.playlistCallbacks = (Provider2<PlaylistCallbacks>) (Provider2) this.playbackAdapter;
    this.serviceConfig = ServiceConfigFactory.create(this.module.contextProvider, this.viewUriString);
    this.playlistOptionsController =
        PlaylistOptionsControllerFactory.create(this.playerStream, this.serviceConfig);
    // playlistOptions is the controller provider under an unchecked cast.
    this.playlistOptions = (Provider2<PlaylistOptions>) (Provider2) this.playlistOptionsController;
    this.playbackHelper =
        PlaybackHelperFactory.create(PlaybackHelperConfigFactory.create(), this.module.contextProvider);
    this.headerView = (Provider2<ShowsHeaderView>) (Provider2) this.showFormatListFragment;
    this.eventLoggerSource =
        EventLoggerSourceFactory.create(
            ApplicationComponentImpl.eventLoggerProvider(this.module.appComponent),
            ApplicationComponentImpl.eventLogConfigProvider(this.module.appComponent));
    this.eventLogger2 =
        EventLogger2Factory.create(
            this.eventLoggerSource, this.viewUriString, ShowsLoggingContextFactory.create());
    this.dependencies = DependenciesFactory.create(this.eventLogger2);
    this.eventLoggerHolder = EventLoggerHolderFactory.create(this.eventLogger2);
    this.trackRequestFactory =
        TrackRequestFactoryFactory.create(this.module.contextProvider, this.resolver);
    this.previewRepository = TrackPreviewRepositoryFactory.create(this.trackRequestFactory);
    this.episodeLoaderFactory =
        EpisodeLoaderFactoryFactory.create(this.module.contextProvider, this.resolver);
    this.episodeRepository = ShowPreviewRepositoryFactory.create(this.episodeLoaderFactory);
    // Combines the track and show preview repositories, whose loaders both use the shared
    // resolver.
    this.resolverHolder = ResolverHolderFactory.create(this.previewRepository, this.episodeRepository);
    this.sortModel = PlaylistSortModelFactory.create(this.viewUriString, ShowsSortOptionsFactory.create(),
        ShowsFilterOptionsFactory.create(),
        ApplicationComponentImpl.sortPreferencesProvider(this.module.appComponent));
    this.episodeCountFormatter = ScopedProviders.of(EpisodeCountFormatterFactory.create(
        (InstanceInjector) NoOpMembersInjector.INSTANCE, this.module.resourcesProvider));
    // Takes nineteen positional arguments, so keep the order aligned with the factory.
    // dependencies and eventLoggerHolder both wrap eventLogger2.
    this.headerPresenter =
        ShowsPlaylistPresenterFactory.create(
            (InstanceInjector) NoOpMembersInjector.INSTANCE,
            this.playlistObservable,
            this.playerTrackSubscriber,
            this.playlistCallbacks,
            this.playlistOptions,
            this.playbackHelper,
            ShowsConfigFactory.create(),
            this.headerView,
            this.dependencies,
            this.eventLoggerHolder,
            this.resolverHolder,
            this.explicitContentNavigator,
            this.sortModel,
            this.flags,
            this.viewUri,
            this.viewUriString,
            this.module.presenterConfigProvider,
            this.episodeCountFormatter,
            ShowsPlaybackConfigFactory.create());
    // playlistPresenter is headerPresenter under an unchecked cast, and the fragment injector
    // receives it.
    this.playlistPresenter = (Provider2<PlaylistPresenter>) (Provider2) this.headerPresenter;
    this.imageLoader = ScopedProviders.of(BitmapLoaderFactory.create(this.cellTracker));
    this.playlistFragment = (Provider2<AbstractPlaylistFragment<?>>) (Provider2) this.showFormatListFragment;
    this.playClickListener = PlayClickListenerFactory.create(this.playlistFragment);
    // itemListener is the fragment itself, and playClickListener is derived from the same
    // fragment.
    this.itemListener = (Provider2<ItemListener<PlaylistItem>>) (Provider2) this.playlistFragment;
    this.colorParser = ScopedProviders.of(ColorParserFactory.create());
    this.imageDependencies =
        ImageDependenciesFactory.create(this.imageLoader, this.viewUri, this.colorParser);
    this.imageLoaderHolder =
        ScopedProviders.of(ImageLoaderHolderFactory.create(this.module.contextProvider, this.imageLoader));
    this.detailedItemDependencies =
        DetailedItemDependenciesFactory.create(
            this.imageLoader,
            this.viewUri,
            this.navigator,
            this.colorParser,
            this.imageLoaderHolder);
    this.playlistItemAdapter3 =
        PlaylistItemAdapter3Factory.create(
            (InstanceInjector) NoOpMembersInjector.INSTANCE,
            this.playClickListener,
            this.itemListener,
            this.flags,
            this.imageDependencies,
            this.detailedItemDependencies,
            ShowsConfigFactory.create());
    this.playlistItemAdapter = (Provider2<PlaylistItemAdapter<?>>) (Provider2) this.playlistItemAdapter3;
    // sortFilterData takes the item adapter, so playlistItemAdapter must be assigned first.
    this.sortFilterData =
        SortFilterDataFactory.create(this.playlistItemAdapter, ShowsFilterOptionsFactory.create());
    this.sponsorship =
        SponsorshipRepositoryFactory.create(
            ApplicationComponentImpl.sponsorshipServiceProvider(this.module.appComponent),
            ApplicationComponentImpl.sponsorshipCacheProvider(this.module.appComponent),
            ApplicationComponentImpl.adsEnabledProvider(this.module.appComponent),
            ApplicationComponentImpl.sponsorshipConfigProvider(this.module.appComponent));
    this.sponsoredContext = SponsoredContextFactory.create(this.sponsorship);
    // Built last, since it needs playlistPresenter, imageLoader, sortFilterData and
    // sponsoredContext, all assigned above.
    this.showFormatListFragmentInjector = ShowFormatListFragmentMembersInjector.create(
        this.playlistPresenter,
        this.flags,
        ShowsSortOptionsFactory.create(),
        this.imageLoader,
        this.sortFilterData,
        ApplicationComponentImpl.formatListDependencyProvider(this.module.appComponent),
        this.sponsoredContext,
        this.viewUriString,
        ShowsConfigFactory.create());
  }

  // The byte parameter only distinguishes this overload from the private constructor.
  PlaylistComponent2(ActivityComponentImpl activityComponent, SearchComponentBuilder builder, byte unused) {
    this(activityComponent, builder);
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a ShowFormatListFragment throws ClassCastException before injection.
    ShowFormatListFragment fragment = (ShowFormatListFragment) instance;
    this.showFormatListFragmentInjector.inject(fragment);
  }
}
