/*
 * Builds, for one ShowFormatListFragment, the providers that load a show's playlist, follow player
 * state, handle explicit content and render items, then injects them into that fragment. The
 * builder's fragment is wrapped once and reused under many types. The constructor layers data
 * loading, player streams, explicit content dialogs, the header presenter and the item adapter on
 * top, in dependency order. App-wide services come from the activity component and its
 * appComponent. inject uses only the members injector assigned at the end, which receives the
 * presenter, flags, image loader, sort data, sponsorship context and URI string.
 */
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

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class PlaylistComponent2 implements ShowFormatListSubcomponent {

  /**
   * True when assertions are disabled for ApplicationComponentImpl; the builder null check runs
   * only when it is false.
   */
  private static boolean assertionsDisabled;
  /**
   * Root provider yielding the fragment taken from the builder. The FeatureContext,
   * BaseFormatListFragment, Fragment, CellTracker, ContextHelper, FragmentCallbacks,
   * ShowsHeaderView and AbstractPlaylistFragment fields are this same provider cast to those
   * types.
   */
  private Provider<ShowFormatListFragment> showFormatListFragment;
  /**
   * Built last from nine providers, several of them created inline; inject runs only this.
   */
  private MembersInjector<ShowFormatListFragment> showFormatListFragmentInjector;
  private Provider<FeatureContext> featureContext;
  private Provider<FragmentCallbacks> fragmentCallbacks;
  private Provider<String> viewUriString;
  private Provider<ContextHelper> contextHelper;
  private Provider<Observable<Boolean>> explicitContentEnabled;
  private Provider<PlayerFactory> playerFactory;
  private Provider<CellTracker> cellTracker;
  private Provider<ManagedResolver> managedResolver;
  private Provider<Resolver> resolver;
  private Provider<ViewUri> viewUri;
  private Provider<BaseFormatListFragment<?>> formatListFragment;
  private Provider<FormatListTypeHelper> formatListTypeHelper;
  private Provider<FeatureIdentifier> featureIdentifier;
  private Provider<Player> player;
  private Provider<EpisodeFetcher> listenerFactory;
  private Provider<PlayerStateSubscriber> playerStateSubscriber;
  private Provider<ShowsPlaybackAdapter> playbackAdapter;
  private Provider<PlaylistCallbacks> playlistCallbacks;
  private Provider<PlaylistOptions> playlistOptions;
  private Provider<PlaybackHelper> playbackHelper;
  private Provider<ShowsHeaderView> headerView;
  private Provider<EventLogger2> eventLogger2;
  private Provider<Dependencies> dependencies;
  /**
   * Activity component supplying context, navigator, resources, playlist navigator, playback and
   * presenter configs, plus appComponent for app-wide providers.
   */
  private ActivityComponentImpl module;
  private Provider<EventLoggerHolder> eventLoggerHolder;
  private Provider<ResolverHolder> resolverHolder;
  private Provider<PreviewRepository<ShowEntity>> episodeRepository;
  private Provider<PlaylistSortModel> sortModel;
  private Provider<EpisodeCountFormatter> episodeCountFormatter;
  private Provider<BitmapLoader> imageLoader;
  private Provider<ItemListener<PlaylistItem>> itemListener;
  private Provider<ColorParser> colorParser;
  private Provider<ImageDependencies> imageDependencies;
  private Provider<ImageLoaderHolder> imageLoaderHolder;
  private Provider<DetailedItemDependencies> detailedItemDependencies;
  private Provider<PlaylistItemAdapter<?>> playlistItemAdapter;
  private Provider<SponsoredSource> sponsorship;
  private Provider<SponsoredContext> sponsoredContext;
  private Provider<PlaylistPresenter> playlistPresenter;
  private Provider<Navigator> navigator;
  /**
   * A raw provider, like the other fields declared without type arguments: the compiler does not
   * check what these yield.
   */
  private Provider playerStream;
  private Provider<AbstractPlaylistFragment<?>> playlistFragment;
  private Provider<OnClickListener> playClickListener;
  private Provider<PlaylistItemAdapter3> playlistItemAdapter3;
  private Provider sortFilterData;
  private Provider<ShowsHeaderPresenter> headerPresenter;
  private Provider<Observable<PlaylistResult>> playlistObservable;
  private Provider<Observable<PlayerState>> playerStateObservable;
  private Provider<Observable<PlayerTrack>> playerTrackObservable;
  private Provider<PlayerTrackSubscriber> playerTrackSubscriber;
  private Provider<PlaylistDataLoaderFactory> playlistDataLoader;
  private Provider<Fragment> fragment;
  private Provider<Flags> flags;
  private Provider<ObservableSource> sessionController;
  private Provider<ExplicitContentPreferences> explicitContentPreferences;
  private Provider eventBusProvider;
  private Provider eventBusHolder;
  private Provider<FragmentLifecycleOwner> dialogFactoryProvider;
  private Provider<EventBus> eventBus;
  private Provider alternateDialogFactory;
  private Provider dialogFactoryAlt;
  private Provider explicitContentPresenter;
  private Provider explicitContentPresenterInstance;
  private Provider<EventBus> explicitContentDialogProvider;
  private Provider explicitContentDialogFactoryImpl;
  private Provider explicitContentDialogFactory;
  private Provider explicitContentDialog;
  private Provider explicitContentDialogInstance;
  private Provider explicitContentFactory;
  private Provider<Navigator2> explicitContentNavigator;
  private Provider<FeatureIdentifier> featureIdentifier2;
  private Provider serviceConfig;
  private Provider<PlaylistOptionsController> playlistOptionsController;
  private Provider<EventLoggerFactory> eventLoggerSource;
  private Provider<TrackRequestFactoryImpl> trackRequestFactory;
  private Provider<PreviewRepository<Track2>> previewRepository;
  private Provider<EpisodeLoaderFactory> episodeLoaderFactory;

  static {
    assertionsDisabled = !ApplicationComponentImpl.class.desiredAssertionStatus();
  }

  /**
   * Fields are assigned in dependency order. A factory given a field that is not yet assigned
   * receives null, so moving a line above what it reads breaks the graph.
   */
  private PlaylistComponent2(ActivityComponentImpl activityComponent,
      SearchComponentBuilder builder) {
    this.module = activityComponent;
    // With assertions disabled, a null builder is not caught here, and the first read of
    // builder.module throws NullPointerException.
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }
    // The data loader depends only on the app-wide playlist service and store, so it can be built
    // before the fragment provider exists; playerStream is its only reader.
    this.playlistDataLoader = PlaylistDataLoaderFactory_Factory.create(
        ApplicationComponentImpl.playlistServiceProvider(this.module.appComponent),
        ApplicationComponentImpl.playlistStoreProvider(this.module.appComponent));
    this.showFormatListFragment = InstanceProviders.of(builder.module);
    this.featureContext = (Provider<FeatureContext>) (Provider) this.showFormatListFragment;
    this.viewUri = ViewUriFactory.create(this.featureContext);
    // The type helper reads the fragment as a format list fragment. Together with the view URI, it
    // yields the URI string read by the player stream, player state, playback adapter, service
    // config, logger, sort model, header presenter and injector.
    this.formatListFragment = (Provider<BaseFormatListFragment<?>>) (Provider) this.showFormatListFragment;
    this.formatListTypeHelper = FormatListTypeHelperFactory.create(this.formatListFragment);
    this.viewUriString =
        ScopedProviders.of(
            ViewUriStringFactory.create(this.viewUri, this.formatListTypeHelper));
    this.fragment = (Provider<Fragment>) (Provider) this.showFormatListFragment;
    this.flags = ScopedProviders.of(FragmentFlagsFactory.create(this.fragment));
    // The default settings are wrapped as an observable setting and then handed to the factory for
    // the Observable<Boolean> that the player stream takes as its explicit content input.
    this.sessionController =
        ObservableSettingFactory.create(ModuleProviders.provideDefaultSettings(this.module.appComponent));
    this.explicitContentEnabled = ObservableBooleanFactory.create(this.sessionController);
    // Combines loaded playlist data with the URI string, flags and explicit content setting; the
    // playlist observable and the options controller both read it.
    this.playerStream =
        ScopedProviders.of(
            PlayerStreamFactory.create(
                this.playlistDataLoader,
                this.viewUriString,
                this.flags,
                this.explicitContentEnabled));
    this.explicitContentPreferences =
        ExplicitContentPreferencesFactory.create(
            ApplicationComponentImpl.explicitPreferencesProvider(this.module.appComponent),
            ApplicationComponentImpl.userSettingsProvider(this.module.appComponent),
            ApplicationComponentImpl.productStateProvider(this.module.appComponent));
    this.cellTracker = (Provider<CellTracker>) (Provider) this.showFormatListFragment;
    // Lifecycle chain: this provider is aliased as eventBusHolder and turned into a fragment
    // lifecycle owner. From that owner, both eventBus and explicitContentDialogProvider are
    // derived.
    this.eventBusProvider =
        LifecycleProvidesFactory.create(this.fragment, this.cellTracker);
    // This alias, like dialogFactoryAlt, explicitContentPresenterInstance and
    // explicitContentDialogInstance, copies the same provider reference into a second raw field.
    this.eventBusHolder = this.eventBusProvider;
    this.dialogFactoryProvider = FragmentLifecycleOwnerFactory.create(this.eventBusHolder);
    this.eventBus = EventBusFactory.create(this.dialogFactoryProvider);
    this.alternateDialogFactory = ExplicitContentDialogFactoryAltImplFactory.create(this.module.contextProvider);
    this.dialogFactoryAlt = this.alternateDialogFactory;
    this.navigator = (Provider<Navigator>) this.module.navigatorProvider;
    // This presenter and the dialog presenter below share preferences and navigator but take
    // different event sources and dialog factories; both go into the explicit content handler.
    this.explicitContentPresenter =
        ExplicitContentPresenterFactory.create(this.eventBus, this.dialogFactoryAlt,
            this.explicitContentPreferences, this.navigator);
    this.explicitContentPresenterInstance = this.explicitContentPresenter;
    this.explicitContentDialogProvider =
        EventBusSourceFactory.create(this.dialogFactoryProvider);
    this.explicitContentDialogFactoryImpl = ExplicitContentDialogFactoryImplFactory.create(this.module.contextProvider);
    this.explicitContentDialogFactory = this.explicitContentDialogFactoryImpl;
    this.explicitContentDialog =
        ExplicitContentDialogPresenterFactory.create(this.explicitContentDialogProvider, this.explicitContentPreferences,
            this.flags, this.explicitContentDialogFactory, this.navigator);
    this.explicitContentDialogInstance = this.explicitContentDialog;
    // explicitContentConfigProvider is read from appComponent here and again for the playlist
    // observable.
    this.explicitContentFactory =
        ExplicitContentHandlerFactory.create(this.explicitContentPreferences, this.explicitContentPresenterInstance,
            this.explicitContentDialogInstance,
            ApplicationComponentImpl.explicitContentConfigProvider(this.module.appComponent),
            this.cellTracker);
    // This Navigator2 is built from the explicit content handler and preferences and is shared by
    // the playlist observable and the header presenter.
    this.explicitContentNavigator =
        Navigator2Factory.create(this.explicitContentFactory, this.explicitContentPreferences);
    this.playlistObservable =
        PlaylistObservableFactory.create(
            this.playerStream,
            this.explicitContentNavigator,
            ApplicationComponentImpl.explicitContentConfigProvider(this.module.appComponent));
    // Player state is read together with the URI string, then turned into a track observable and a
    // track subscriber; the header presenter takes the subscriber.
    this.playerStateObservable =
        PlayerStateObservableFactory.create(
            ApplicationComponentImpl.rxPlayerStateProvider(this.module.appComponent), this.viewUriString);
    this.playerTrackObservable =
        ScopedProviders.of(
            RxPlayerTrackModule_ProvidePlayerTrackObservableFactory.create(this.playerStateObservable));
    this.playerTrackSubscriber =
        ScopedProviders.of(PlayerTrackSubscriberFactory.create(
            (MembersInjector) MembersInjectors.noOp(), this.playerTrackObservable,
            this.cellTracker));
    this.playerFactory = ApplicationComponentImpl.playerFactoryProvider(this.module.appComponent);
    // The noOp injector injects nothing into the created ManagedResolver. The resolver field
    // relabels it for the player, episode fetcher, track request factory and episode loader
    // factory.
    this.managedResolver = ScopedProviders.of(ManagedResolver_Factory.create(
        MembersInjectors.noOp(), this.module.contextProvider, this.cellTracker));
    this.resolver = (Provider<Resolver>) (Provider) this.managedResolver;
    this.contextHelper = (Provider<ContextHelper>) (Provider) this.showFormatListFragment;
    this.featureIdentifier = FeatureIdentifierFactory.create(this.contextHelper);
    this.fragmentCallbacks = (Provider<FragmentCallbacks>) (Provider) this.showFormatListFragment;
    this.featureIdentifier2 = CallbackFeatureIdentifierFactory.create(this.fragmentCallbacks);
    this.player = FeaturePlayerFactory.create(this.playerFactory, this.resolver, this.viewUri, this.featureIdentifier,
        this.featureIdentifier2);
    // Despite its name, this provider yields an EpisodeFetcher built from context and the
    // resolver; only the playback adapter reads it.
    this.listenerFactory =
        ConnectionProviderFactory.create(this.module.contextProvider, this.resolver);
    this.playerStateSubscriber =
        ScopedProviders.of(
            PlayerStateSubscriberFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.player,
                this.cellTracker,
                ApplicationComponentImpl.playerSubscriptionProvider(this.module.appComponent)));
    // Collects player, state subscriber, playlist navigator and playback config. The next line
    // exposes the same provider as PlaylistCallbacks for the header presenter.
    this.playbackAdapter =
        ShowsPlaybackAdapterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            this.player,
            this.flags,
            ConstantTrueFactory.create(),
            this.module.playlistNavigatorProvider,
            this.listenerFactory,
            this.formatListTypeHelper,
            this.viewUriString,
            PrimaryColorDefaultProvider.create(),
            this.module.playbackConfigProvider,
            this.playerStateSubscriber);
    this.playlistCallbacks = (Provider<PlaylistCallbacks>) (Provider) this.playbackAdapter;
    // Service config and player stream feed the options controller, which is exposed below as
    // PlaylistOptions.
    this.serviceConfig = PlaylistServiceConfigFactory.create(this.module.contextProvider, this.viewUriString);
    this.playlistOptionsController =
        PlaylistOptionsControllerFactory.create(this.playerStream, this.serviceConfig);
    this.playlistOptions = (Provider<PlaylistOptions>) (Provider) this.playlistOptionsController;
    this.playbackHelper =
        PlaybackHelperFactory.create(ConnectorFactory.create(), this.module.contextProvider);
    this.headerView = (Provider<ShowsHeaderView>) (Provider) this.showFormatListFragment;
    // Logger chain: the app event logger and config give a source, which together with the URI
    // string yields eventLogger2; dependencies and eventLoggerHolder both wrap that one logger.
    this.eventLoggerSource =
        EventLoggerProviderFactory.create(
            ApplicationComponentImpl.eventLoggerProvider(this.module.appComponent),
            ApplicationComponentImpl.eventLogConfigProvider(this.module.appComponent));
    this.eventLogger2 =
        ConfigFactory.create(
            this.eventLoggerSource, this.viewUriString, ShowsFormatFlagProvider.create());
    this.dependencies = DependenciesFactory.create(this.eventLogger2);
    this.eventLoggerHolder = EventLoggerHolderFactory.create(this.eventLogger2);
    // Tracks and episodes each get a factory built from context and the resolver, then a
    // repository on top; resolverHolder joins the two repositories.
    this.trackRequestFactory =
        TrackRequestFactoryImpl_Factory.create(this.module.contextProvider, this.resolver);
    this.previewRepository = TrackRepositoryFactory.create(this.trackRequestFactory);
    this.episodeLoaderFactory =
        EpisodeLoaderFactoryProvider.create(this.module.contextProvider, this.resolver);
    this.episodeRepository = EpisodeRepositoryFactory.create(this.episodeLoaderFactory);
    this.resolverHolder = ResolverHolderFactory.create(this.previewRepository, this.episodeRepository);
    // The sort model reads the URI string, a default option, an empty option set and app-wide sort
    // preferences.
    this.sortModel = PlaylistSortModelFactory.create(this.viewUriString, DefaultSortOptionFactory.create(),
        EmptySortOptionsProvider.create(),
        ApplicationComponentImpl.sortPreferencesProvider(this.module.appComponent));
    this.episodeCountFormatter = ScopedProviders.of(EpisodeCountFormatterFactory.create(
        (MembersInjector) MembersInjectors.noOp(), this.module.resourcesProvider));
    // Central presenter: it consumes the playlist observable, track subscriber, callbacks,
    // options, logging, repositories, explicit content navigator and sort model. The next line
    // exposes it as PlaylistPresenter, which is what the fragment receives.
    this.headerPresenter =
        ShowsHeaderPresenterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            this.playlistObservable,
            this.playerTrackSubscriber,
            this.playlistCallbacks,
            this.playlistOptions,
            this.playbackHelper,
            ConstantTrueFactory.create(),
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
            PrimaryColorDefaultProvider.create());
    this.playlistPresenter = (Provider<PlaylistPresenter>) (Provider) this.headerPresenter;
    // The image loader is read by the image dependencies, detailed item dependencies, loader
    // holder and injector.
    this.imageLoader = ScopedProviders.of(BitmapLoaderFactory.create(this.cellTracker));
    // The fragment seen as AbstractPlaylistFragment supplies the play click listener and, cast
    // again, the item listener.
    this.playlistFragment = (Provider<AbstractPlaylistFragment<?>>) (Provider) this.showFormatListFragment;
    this.playClickListener = ClickListenerProvider.create(this.playlistFragment);
    this.itemListener = (Provider<ItemListener<PlaylistItem>>) (Provider) this.playlistFragment;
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
    // The item adapter is exposed as PlaylistItemAdapter<?> and reaches the fragment only through
    // sortFilterData.
    this.playlistItemAdapter3 =
        PlaylistItemAdapterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            this.playClickListener,
            this.itemListener,
            this.flags,
            this.imageDependencies,
            this.detailedItemDependencies,
            ConstantTrueFactory.create());
    this.playlistItemAdapter = (Provider<PlaylistItemAdapter<?>>) (Provider) this.playlistItemAdapter3;
    this.sortFilterData =
        SortFilterDataFactory.create(this.playlistItemAdapter, EmptySortOptionsProvider.create());
    // Four app-wide sponsorship providers build the source, and sponsoredContext wraps it for the
    // injector.
    this.sponsorship =
        SponsoredSourceFactory.create(
            ApplicationComponentImpl.sponsorshipServiceProvider(this.module.appComponent),
            ApplicationComponentImpl.sponsorshipCacheProvider(this.module.appComponent),
            ApplicationComponentImpl.adsEnabledProvider(this.module.appComponent),
            ApplicationComponentImpl.sponsorshipConfigProvider(this.module.appComponent));
    this.sponsoredContext = SponsoredContextFactory.create(this.sponsorship);
    this.showFormatListFragmentInjector = ShowsFragmentMembersInjector.create(
        this.playlistPresenter,
        this.flags,
        DefaultSortOptionFactory.create(),
        this.imageLoader,
        this.sortFilterData,
        ApplicationComponentImpl.formatListDependencyProvider(this.module.appComponent),
        this.sponsoredContext,
        this.viewUriString,
        ConstantTrueFactory.create());
  }

  // The byte parameter only distinguishes this overload from the private constructor.
  PlaylistComponent2(ActivityComponentImpl activityComponent, SearchComponentBuilder builder, byte unused) {
    this(activityComponent, builder);
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a ShowFormatListFragment throws ClassCastException, and nothing is
    // injected.
    ShowFormatListFragment fragment = (ShowFormatListFragment) instance;
    this.showFormatListFragmentInjector.injectMembers(fragment);
  }
}
