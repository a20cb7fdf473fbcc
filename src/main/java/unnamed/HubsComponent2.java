package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory.SearchRequestType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors.NoOpMembersInjector;

/**
 * Holds the provider graph for HubsSearchFragment. Every provider field is built once in the
 * constructor, and inject only runs the injector that is assigned last.
 */
final class HubsComponent2 implements HubsSearchFragmentSubcomponent {

  /**
   * True when assertions are off for ApplicationComponentImpl. That class's status, not this
   * one's, decides whether the constructor's null check runs.
   */
  private static boolean assertionsDisabled;
  private Provider2<HubsSearchFragment> hubsSearchFragmentProvider;
  private InstanceInjector<HubsSearchFragment> hubsSearchFragmentInjector;
  private Provider2<Fragment> fragment;
  private Provider2<Bundle> bundle;
  private ActivityComponentImpl module;
  private Provider2<String> viewUriString;
  private Provider2<Boolean> featureEnabled;
  private Provider2<FeatureContext> featureContext;
  private Provider2<CellTracker> cellTracker;
  private Provider2<ContextHelper> contextHelper;
  private Provider2<FeatureIdentifier> featureIdentifier;
  private Provider2<Flags> flags;
  private Provider2<PlayerFactory> playerFactory;
  private Provider2<ManagedResolver> managedResolver;
  private Provider2<Resolver> resolver;
  private Provider2<ViewUri> viewUri;
  private Provider2<FragmentCallbacks> fragmentCallbacks;
  private Provider2<FeatureIdentifier> featureIdentifier2;
  private Provider2<Player> player;
  private Provider2<LegacyPlaybackHandler> legacyPlaybackHandler;
  private Provider2<FallbackNavigationHandler> fallbackNavigationHandler;
  private Provider2<BaseListenerHandler> listenerHandler;
  private Provider2<RefreshableDelegate> refreshable;
  private Provider2<RetryCommandHandler> retryCommandHandler;
  private Provider2<HubsComponentRegistry> componentRegistry;
  private Provider2<HubsInteractionLogger> interactionLogger;
  private Provider2<BinderConfig> binderConfig;
  private Provider2<HubsViewBinder> hubsViewBinder;
  private Provider2<HubsPresenter> hubsPresenter;
  private Provider2<String> sessionId;
  private Provider2<String> secondaryId;
  private Provider2<DrilldownSearchSource> drilldownSearchSource;
  private Provider2<SearchSource<SearchResult>> searchSource;
  private Provider2<Observable2<SearchResult>> searchObservable;
  private Provider2<Observable2<SearchResult>> searchObservable2;
  private Provider2<SearchRequestType> searchRequestType;
  private Provider2<SearchRequestFactory> searchRequestFactory;
  private Provider2 searchRequestTracker;
  private Provider2<SearchHistory> searchHistory;
  private Provider2 searchHistoryProvider;
  private Provider2<SearchResultsMapper> searchResultsMapper;
  private Provider2<SearchResultsCache> searchResultsCache;
  private Provider2 searchConfig;
  private Provider2<SearchDependencies> searchDependencies;
  private Provider2<ViewUriLogger> viewUriLogger;
  private Provider2<BackPressHost> backPressHost;
  private Provider2<FragmentQueryNavigator> fragmentQueryNavigator;
  private Provider2<QueryNavigator> queryNavigator;
  private Provider2<String> queryString;
  private Provider2<StartPlaybackHandler> startPlaybackHandler;
  private Provider2<OpenItemHandler> openItemHandler;
  private Provider2<String> tabName;
  private Provider2<RemoveRecentSearchHandler> removeRecentSearchHandler;
  private Provider2<ClearRecentsHandler> clearRecentsHandler;
  private Provider2<Boolean> isFirstLaunch;
  private Provider2<StationStarter> stationStarter;
  private Provider2<LegacyHubsNavigationHandler> legacyNavigationHandler;
  private Provider2<HubsNavigationHandler> navigationHandler;

  static {
    assertionsDisabled = !ApplicationComponentImpl.class.desiredAssertionStatus();
  }

  /**
   * Fields must be assigned in dependency order. Each factory receives the current field value, so
   * a field passed before its own assignment is passed as null, and Java raises no error for that.
   */
  private HubsComponent2(ActivityComponentImpl activityComponent, ViewModelBuilder viewModelBuilder) {
    this.module = activityComponent;
    // The null check runs only with assertions enabled. Otherwise a null viewModelBuilder fails
    // with NullPointerException on the next line.
    if (!assertionsDisabled) {
      if (viewModelBuilder == null) {
        throw new AssertionError();
      }
    }
    this.hubsSearchFragmentProvider = InstanceProviders.of(viewModelBuilder.module);
    // One fragment provider is reused under several interfaces through raw casts. These casts are
    // unchecked, so a fragment lacking one of these types throws ClassCastException only where the
    // value is first used as that type.
    this.fragment = (Provider2<Fragment>) (Provider2) this.hubsSearchFragmentProvider;
    this.bundle = ScopedProviders.of(FragmentArgumentsFactory.create(this.fragment));
    this.viewUriString = HubsViewUriStringFactory.create(this.bundle);
    this.featureEnabled = FeatureEnabledFactory.create(this.bundle);
    this.featureContext = (Provider2<FeatureContext>) (Provider2) this.hubsSearchFragmentProvider;
    this.cellTracker = (Provider2<CellTracker>) (Provider2) this.hubsSearchFragmentProvider;
    this.contextHelper = (Provider2<ContextHelper>) (Provider2) this.hubsSearchFragmentProvider;
    // featureIdentifier (from ContextHelper) and featureIdentifier2 (from FragmentCallbacks) share
    // a type, so swapping them in a factory call still compiles.
    this.featureIdentifier = FeatureIdentifierFactory.create(this.contextHelper);
    this.flags = ScopedProviders.of(FragmentFlagsFactory.create(this.fragment));
    this.playerFactory = ApplicationComponentImpl.playerFactoryProvider(this.module.appComponent);
    // NoOpMembersInjector means no member injection is performed on the created resolver.
    this.managedResolver = ScopedProviders.of(ManagedResolver_Factory.create(
        NoOpMembersInjector.INSTANCE, this.module.contextProvider, this.cellTracker));
    // resolver and managedResolver are the same provider object, so the player and anything else
    // using the resolver draw from one source.
    this.resolver = (Provider2<Resolver>) (Provider2) this.managedResolver;
    this.viewUri = ViewUriFactory.create(this.featureContext);
    this.fragmentCallbacks = (Provider2<FragmentCallbacks>) (Provider2) this.hubsSearchFragmentProvider;
    this.featureIdentifier2 = CallbackFeatureIdentifierFactory.create(this.fragmentCallbacks);
    this.player = FeaturePlayerFactory.create(this.playerFactory, this.resolver, this.viewUri, this.featureIdentifier,
        this.featureIdentifier2);
    this.legacyPlaybackHandler =
        ScopedProviders.of(
            LegacyPlaybackHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.fallbackNavigationHandler =
        ScopedProviders.of(
            FallbackNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    // Both the legacy playback handler and the fallback navigation handler are passed here,
    // together with featureEnabled read from the fragment arguments.
    this.listenerHandler =
        ScopedProviders.of(
            BaseListenerHandlerFactory.create(this.featureEnabled, this.legacyPlaybackHandler,
                this.fallbackNavigationHandler));
    this.refreshable = ScopedProviders.of(RefreshableDelegateFactory.create());
    // The same refreshable provider also feeds searchObservable, so retries and the search stream
    // share it.
    this.retryCommandHandler = RetryCommandHandlerFactory.create(this.refreshable);
    this.componentRegistry = ScopedProviders.of(HubsComponentRegistryFactory.create());
    this.interactionLogger =
        ScopedProviders.of(HubsInteractionLoggerFactory.create(this.featureIdentifier, this.featureContext));
    this.binderConfig =
        BinderConfigFactory.create(
            this.module.contextProvider,
            this.featureIdentifier,
            this.featureContext,
            this.module.hubsConfigProvider,
            this.listenerHandler,
            this.retryCommandHandler,
            this.componentRegistry,
            this.interactionLogger);
    this.hubsViewBinder =
        ScopedProviders.of(HubsViewBinderFactory.create(this.module.contextProvider, this.featureContext,
            this.cellTracker, this.hubsSearchFragmentProvider, this.binderConfig));
    this.hubsPresenter = HubsPresenterFactory.create(this.binderConfig, this.hubsViewBinder);
    // sessionId and secondaryId are both String providers derived from viewUriString. The
    // factories that take both rely on argument order, which the compiler cannot check.
    this.sessionId = SessionIdFactory.create(this.viewUriString);
    this.secondaryId = SecondaryIdFactory.create(this.viewUriString);
    this.drilldownSearchSource = DrilldownSearchSourceFactory.create(this.sessionId, this.secondaryId);
    this.searchSource = (Provider2<SearchSource<SearchResult>>) (Provider2) this.drilldownSearchSource;
    this.searchObservable = SearchObservableFactory.create(this.searchSource, this.refreshable);
    // This wraps searchObservable, and searchDependencies receives this outer observable rather
    // than the inner one.
    this.searchObservable2 =
        DrilldownSearchObservableFactory.create(this.sessionId, this.secondaryId, this.searchObservable);
    this.searchRequestType = HubsSearchRequestTypeFactory.create(this.featureEnabled);
    this.searchRequestFactory =
        SearchRequestFactoryFactory.create(this.module.resourcesProvider, this.searchRequestType);
    this.searchRequestTracker = SearchRequestTrackerFactory.create(this.searchRequestFactory);
    this.searchHistory =
        SearchHistoryFactory.create(this.module.contextProvider, this.flags, this.featureEnabled);
    this.searchHistoryProvider = SearchHistoryProviderFactory.create(this.searchHistory);
    this.searchResultsMapper = SearchResultsMapperFactory.create(this.searchHistoryProvider);
    // The mapper provider doubles as the results cache through an unchecked cast.
    this.searchResultsCache = (Provider2<SearchResultsCache>) (Provider2) this.searchResultsMapper;
    this.searchConfig =
        SearchConfigFactory.create(
            this.searchRequestTracker, this.searchResultsCache, SearchResultsConverterFactory.create(),
            HubsViewModelObservableFactory.create());
    this.searchDependencies =
        SearchDependenciesFactory.create(
            this.searchObservable2,
            SearchResultsParserFactory.create(),
            this.searchConfig,
            SearchRequestOptionsFactory.create(),
            this.searchHistory);
    this.viewUriLogger = ScopedProviders.of(ViewUriLoggerFactory.create());
    this.backPressHost = BackPressHostFactory.create(this.hubsSearchFragmentProvider);
    this.fragmentQueryNavigator = FragmentQueryNavigatorFactory.create(this.backPressHost, this.fragment);
    this.queryNavigator = (Provider2<QueryNavigator>) (Provider2) this.fragmentQueryNavigator;
    this.queryString = ScopedProviders.of(QueryStringFactory.create(this.bundle));
    this.startPlaybackHandler =
        StartPlaybackHandlerFactory.create(
            ApplicationComponentImpl.playbackControlProvider(this.module.appComponent), this.queryString,
            this.featureEnabled);
    this.openItemHandler = OpenItemHandlerFactory.create(this.startPlaybackHandler);
    this.tabName = TabNameFactory.create(this.bundle);
    this.removeRecentSearchHandler = RemoveRecentSearchHandlerFactory.create(this.flags, this.tabName);
    // clearRecentsHandler must be assigned before navigationHandler, which receives it below.
    this.clearRecentsHandler =
        ScopedProviders.of(
            ClearRecentsHandlerFactory.create(
                this.hubsPresenter,
                this.componentRegistry,
                this.listenerHandler,
                this.searchDependencies,
                this.viewUriLogger,
                this.queryNavigator,
                this.openItemHandler,
                this.removeRecentSearchHandler));
    this.isFirstLaunch = LaunchFlagFactory.create(this.bundle);
    this.stationStarter =
        StationStarterFactory.create(
            this.module.contextProvider,
            this.featureContext,
            this.featureIdentifier2,
            this.isFirstLaunch);
    this.legacyNavigationHandler =
        ScopedProviders.of(
            LegacyHubsNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.hubsPresenter,
                this.componentRegistry,
                this.fallbackNavigationHandler,
                this.searchDependencies,
                this.viewUriLogger,
                this.queryNavigator,
                this.openItemHandler,
                this.removeRecentSearchHandler,
                this.stationStarter));
    // Receives featureEnabled plus both clearRecentsHandler and legacyNavigationHandler.
    this.navigationHandler =
        HubsNavigationHandlerFactory.create(
            this.featureEnabled, this.clearRecentsHandler, this.legacyNavigationHandler);
    // Built last because it takes providers assigned above. Building it earlier would capture
    // nulls.
    this.hubsSearchFragmentInjector =
        HubsSearchFragmentMembersInjector.create(
            this.viewUriString,
            this.featureEnabled,
            this.hubsViewBinder,
            this.navigationHandler,
            this.viewUriLogger);
  }

  // The byte parameter only distinguishes this overload from the private constructor.
  HubsComponent2(ActivityComponentImpl activityComponent, ViewModelBuilder viewModelBuilder, byte unused) {
    this(activityComponent, viewModelBuilder);
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a HubsSearchFragment throws ClassCastException before any member is
    // injected.
    HubsSearchFragment searchFragment = (HubsSearchFragment) instance;
    this.hubsSearchFragmentInjector.inject(searchFragment);
  }
}
