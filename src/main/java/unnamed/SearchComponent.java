package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.ManagedResolver;
import com.spotify.cosmos.android.ManagedResolver_Factory;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory.SearchRequestType;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors.NoOpMembersInjector;

/**
 * Holds the provider graph for SearchFragment. Everything is built in the constructor, and inject
 * only runs the final injector.
 */
final class SearchComponent implements SearchFragmentSubcomponent {

  /**
   * True when assertions are off for ApplicationComponentImpl, as in HubsComponent2.
   */
  private static boolean assertionsDisabled;
  private Provider2<SearchFragment> moduleProvider;
  private Provider2<Fragment> fragment;
  private Provider2<Bundle> bundle;
  private ActivityComponentImpl module;
  private Provider2<String> viewUriString;
  private Provider2<Boolean> featureEnabled;
  private Provider2<SearchLaunchTransitionParameters> transitionParams;
  private Provider2<Flags> flags;
  private Provider2<FeatureContext> featureContext;
  private Provider2<SearchState> searchState;
  private Provider2<SearchQuery> searchQuery;
  private Provider2<ContextHelper> contextHelper;
  private Provider2<FeatureIdentifier> featureIdentifier;
  private Provider2<Navigator> navigator;
  private Provider2<Boolean> explicitContentEnabled;
  private Provider2<String> tabName;
  private Provider2<Boolean> playbackEnabled;
  private Provider2<PlayerFactory> playerFactory;
  private Provider2<CellTracker> cellTracker;
  private Provider2<ManagedResolver> managedResolver;
  private Provider2<Resolver> resolver;
  private Provider2<ViewUri> viewUri;
  private Provider2<FragmentCallbacks> fragmentCallbacks;
  private Provider2<FeatureIdentifier> featureIdentifier2;
  private Provider2<Player> player;
  private Provider2<LegacyBaseNavigationHandler> baseNavigationHandler;
  private Provider2<LegacyNavigationHandler> legacyNavigationHandler;
  private Provider2<FlagNavigationHandler> flagNavigationHandler;
  private Provider2<CompositeNavigationHandler> compositeNavigationHandler;
  private Provider2<ConditionalNavigationHandler> conditionalNavigationHandler;
  private Provider2<SearchNavigationHandler> abstractNavigationHandler;
  private Provider2<ItemLogger> itemLogger;
  private Provider2<NavigateCommandHandler> openItemHandler;
  private Provider2<RemoveRecentCommandHandler> removeRecentSearchHandler;
  private Provider2<ClearRecentsCommandHandler> clearRecentsHandler;
  private Provider2<RefreshableDelegate> refreshable;
  private Provider2<RetryCommandHandler> retryCommandHandler;
  private Provider2<HubsInteractionLogger> interactionLogger;
  private Provider2<HubsComponentRegistry> componentRegistry;
  private Provider2<BinderConfig> binderConfig;
  private Provider2<HubsPlayActionHandler> playActionHandler;
  private Provider2<SearchRequestType> searchRequestType;
  private Provider2<SearchRequestFactory> searchRequestFactory;
  private Provider2 searchRequestTracker;
  private Provider2<SearchHistory> searchHistory;
  private Provider2 searchHistoryProvider;
  private Provider2<SearchHistoryResultsMapper> searchResultsMapper;
  private Provider2<SearchResultsCache> searchResultsCache;
  private Provider2<String> queryString;
  private Provider2<StartPlaybackHandler> startPlaybackHandler;
  private Provider2<PlaybackHandler> playbackHandler;
  private Provider2<SearchHistoryLoader> searchHistoryLoader;
  private Provider2<SearchHistorySource> searchHistorySource;
  private Provider2<Observable2<HubsViewModel>> hubsViewModelObservable;
  private Provider2 searchHubsViewModel;
  private Provider2<SearchResultsProvider> searchResultsProvider;
  private Provider2<RemoveRecentSearchHandler> recentSearchHandler;
  private Provider2<OpenItemHandler> clearHandler;
  private Provider2<Boolean> hubsEnabled;
  private Provider2<DefaultContentView> defaultContentView;
  private Provider2<ForcedContentView> forcedContentView;
  private Provider2<FlagContentView> flagContentView;
  private Provider2<Boolean> allowExperiment;
  private Provider2<StationStarter> stationStarter;
  private Provider2<ToggledContentView> toggledContentView;
  private Provider2<AlternateContentView> alternateContentView;
  private Provider2<SearchContentView> contentView2;
  private InstanceInjector<SearchFragment> searchFragmentInjector;

  static {
    assertionsDisabled = !ApplicationComponentImpl.class.desiredAssertionStatus();
  }

  /**
   * Assignment order follows dependencies, because a field passed before its assignment is passed
   * as null. For example, tabName must precede playbackEnabled, and all five navigation handlers
   * must precede abstractNavigationHandler.
   */
  private SearchComponent(ActivityComponentImpl activityComponent, HubsComponentBuilder builder) {
    this.module = activityComponent;
    // This check runs only with assertions enabled. Otherwise a null builder surfaces as
    // NullPointerException on builder.module.
    if (!assertionsDisabled) {
      if (builder == null) {
        throw new AssertionError();
      }
    }
    // builder.module is never null here when coming through build(), which throws if it is unset.
    this.moduleProvider = InstanceProviders.of(builder.module);
    // moduleProvider is reused as Fragment, FeatureContext, SearchQuery, ContextHelper,
    // CellTracker and FragmentCallbacks through unchecked casts. A missing interface fails only
    // when that value is used.
    this.fragment = (Provider2<Fragment>) (Provider2) this.moduleProvider;
    this.bundle = ScopedProviders.of(FragmentArgumentsFactory.create(this.fragment));
    this.viewUriString = SearchViewUriStringFactory.create(this.bundle);
    this.featureEnabled = FeatureEnabledFactory.create(this.bundle);
    this.transitionParams = ScopedProviders.of(TransitionParametersFactory.create(this.moduleProvider));
    this.flags = ScopedProviders.of(FragmentFlagsFactory.create(this.fragment));
    this.featureContext = (Provider2<FeatureContext>) (Provider2) this.moduleProvider;
    // searchState is derived from the fragment, while searchQuery is the fragment itself.
    this.searchState = SearchStateFactory.create(this.moduleProvider);
    this.searchQuery = (Provider2<SearchQuery>) (Provider2) this.moduleProvider;
    this.contextHelper = (Provider2<ContextHelper>) (Provider2) this.moduleProvider;
    this.featureIdentifier = FeatureIdentifierFactory.create(this.contextHelper);
    this.explicitContentEnabled = ExplicitContentEnabledFactory.create(this.bundle);
    this.tabName = TabNameFactory.create(this.bundle);
    // playbackEnabled depends on tabName rather than directly on the bundle.
    this.playbackEnabled = PlaybackEnabledFactory.create(this.tabName);
    this.playerFactory = ApplicationComponentImpl.playerFactoryProvider(this.module.appComponent);
    this.cellTracker = (Provider2<CellTracker>) (Provider2) this.moduleProvider;
    this.managedResolver = ScopedProviders.of(ManagedResolver_Factory.create(
        NoOpMembersInjector.INSTANCE, this.module.contextProvider, this.cellTracker));
    this.resolver = (Provider2<Resolver>) (Provider2) this.managedResolver;
    this.viewUri = ViewUriFactory.create(this.featureContext);
    this.fragmentCallbacks = (Provider2<FragmentCallbacks>) (Provider2) this.moduleProvider;
    this.featureIdentifier2 = CallbackFeatureIdentifierFactory.create(this.fragmentCallbacks);
    this.player = FeaturePlayerFactory.create(this.playerFactory, this.resolver, this.viewUri, this.featureIdentifier,
        this.featureIdentifier2);
    // These five handlers receive identical arguments, and only their factories differ. All five
    // go to SearchNavigationHandlerFactory together with flags and three Boolean providers.
    this.baseNavigationHandler =
        ScopedProviders.of(
            LegacyBaseNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.legacyNavigationHandler =
        ScopedProviders.of(
            LegacyNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.flagNavigationHandler =
        ScopedProviders.of(
            FlagNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.compositeNavigationHandler =
        ScopedProviders.of(
            CompositeNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.conditionalNavigationHandler =
        ScopedProviders.of(
            ConditionalNavigationHandlerFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    // featureEnabled, explicitContentEnabled and playbackEnabled are all Boolean providers, so
    // passing them in the wrong order compiles. The same holds for SearchContentViewFactory below.
    this.abstractNavigationHandler =
        ScopedProviders.of(
            SearchNavigationHandlerFactory.create(
                this.flags,
                this.featureEnabled,
                this.explicitContentEnabled,
                this.playbackEnabled,
                this.baseNavigationHandler,
                this.legacyNavigationHandler,
                this.flagNavigationHandler,
                this.compositeNavigationHandler,
                this.conditionalNavigationHandler));
    // The navigator comes from the activity component under an unchecked cast, not from this
    // fragment.
    this.navigator = (Provider2<Navigator>) (Provider2) this.module.navigatorProvider;
    this.itemLogger = ScopedProviders.of(ItemLoggerFactory.create(this.featureIdentifier, this.featureContext));
    this.openItemHandler = ScopedProviders.of(NavigateCommandHandlerFactory.create(this.navigator, this.itemLogger));
    this.removeRecentSearchHandler = ScopedProviders.of(RemoveRecentCommandHandlerFactory.create());
    this.clearRecentsHandler = ScopedProviders.of(ClearRecentsCommandHandlerFactory.create());
    // refreshable is shared by retryCommandHandler and every content view.
    this.refreshable = ScopedProviders.of(RefreshableDelegateFactory.create());
    this.retryCommandHandler = RetryCommandHandlerFactory.create(this.refreshable);
    this.interactionLogger =
        ScopedProviders.of(SearchInteractionLoggerFactory.create(this.featureIdentifier, this.featureContext));
    this.componentRegistry = ScopedProviders.of(SearchComponentRegistryFactory.create());
    this.binderConfig =
        ScopedProviders.of(
            SearchBinderConfigFactory.create(
                this.module.contextProvider,
                this.featureIdentifier,
                this.featureContext,
                this.module.hubsConfigProvider,
                this.abstractNavigationHandler,
                this.openItemHandler,
                this.removeRecentSearchHandler,
                this.clearRecentsHandler,
                this.retryCommandHandler,
                this.interactionLogger,
                this.componentRegistry));
    this.playActionHandler =
        ScopedProviders.of(
            HubsPlayActionHandlerFactory.create(
                this.module.contextProvider, this.flags, this.player, this.featureContext));
    // The request type depends on both featureEnabled and explicitContentEnabled here.
    // HubsComponent2 passes only featureEnabled.
    this.searchRequestType = SearchRequestTypeFactory.create(this.featureEnabled, this.explicitContentEnabled);
    this.searchRequestFactory =
        SearchRequestFactoryFactory.create(this.module.resourcesProvider, this.searchRequestType);
    this.searchRequestTracker = SearchRequestTrackerFactory.create(this.searchRequestFactory);
    this.searchHistory =
        SearchHistoryFactory.create(this.module.contextProvider, this.flags, this.featureEnabled);
    // This raw provider is handed to searchResultsMapper together with featureEnabled.
    this.searchHistoryProvider = CachedSearchHistoryFactory.create(this.module.contextProvider, this.searchHistory);
    this.searchResultsMapper =
        SearchHistoryResultsMapperFactory.create(this.featureEnabled, this.searchHistoryProvider);
    this.searchResultsCache = (Provider2<SearchResultsCache>) (Provider2) this.searchResultsMapper;
    this.queryString = ScopedProviders.of(QueryStringFactory.create(this.bundle));
    this.startPlaybackHandler =
        SearchStartPlaybackHandlerFactory.create(
            ApplicationComponentImpl.playbackControlProvider(this.module.appComponent),
            this.queryString,
            this.featureEnabled,
            this.flags);
    this.playbackHandler = PlaybackHandlerFactory.create(this.module.contextProvider, this.flags);
    // The loader and the source take the same three arguments, and both feed
    // hubsViewModelObservable.
    this.searchHistoryLoader =
        SearchHistoryLoaderFactory.create(
            this.startPlaybackHandler, this.playbackHandler, this.searchHistory);
    this.searchHistorySource =
        SearchHistorySourceFactory.create(
            this.startPlaybackHandler, this.playbackHandler, this.searchHistory);
    this.hubsViewModelObservable =
        SearchHubsViewModelObservableFactory.create(
            this.flags,
            this.playbackEnabled,
            this.searchHistoryLoader,
            this.searchHistorySource);
    // SearchConfigFactory receives hubsViewModelObservable in its last slot. HubsComponent2 passes
    // HubsViewModelObservableFactory.create() there instead.
    this.searchHubsViewModel =
        SearchConfigFactory.create(
            this.searchRequestTracker,
            this.searchResultsCache,
            SearchResultsConverterFactory.create(),
            this.hubsViewModelObservable);
    this.searchResultsProvider =
        SearchResultsProviderFactory.create(SearchResultsParserFactory.create(), this.searchHubsViewModel);
    // recentSearchHandler and clearHandler are separate from removeRecentSearchHandler and
    // clearRecentsHandler above, and the content views receive both pairs.
    this.recentSearchHandler = SearchRemoveRecentSearchHandlerFactory.create(this.flags, this.playbackEnabled);
    this.clearHandler = SearchOpenItemHandlerFactory.create(this.startPlaybackHandler);
    this.hubsEnabled = HubsEnabledFactory.create(this.bundle);
    // The five content views share most arguments. Each list is positional, so an added or
    // reordered dependency must match its factory's parameter order.
    this.defaultContentView =
        ScopedProviders.of(
            DefaultContentViewFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.componentRegistry,
                this.playActionHandler,
                this.abstractNavigationHandler,
                this.removeRecentSearchHandler,
                this.clearRecentsHandler,
                this.searchResultsProvider,
                this.refreshable,
                this.navigator,
                this.itemLogger,
                this.searchHistory,
                this.playbackHandler,
                this.recentSearchHandler,
                this.clearHandler,
                this.transitionParams,
                this.viewUriString,
                this.hubsEnabled));
    this.forcedContentView =
        ScopedProviders.of(
            ForcedContentViewFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.componentRegistry,
                this.abstractNavigationHandler,
                this.removeRecentSearchHandler,
                this.clearRecentsHandler,
                this.searchResultsProvider,
                this.refreshable,
                this.navigator,
                this.itemLogger,
                this.searchHistory,
                this.playbackHandler,
                this.recentSearchHandler,
                this.clearHandler,
                this.transitionParams,
                this.viewUriString));
    this.flagContentView =
        ScopedProviders.of(
            FlagContentViewFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.module.contextProvider,
                this.flags,
                this.featureContext,
                this.componentRegistry,
                this.abstractNavigationHandler,
                this.removeRecentSearchHandler,
                this.clearRecentsHandler,
                this.searchResultsProvider,
                this.refreshable,
                this.navigator,
                this.itemLogger,
                this.searchHistory,
                this.playbackHandler,
                this.recentSearchHandler,
                this.clearHandler,
                this.transitionParams,
                this.viewUriString));
    // allowExperiment comes from the same LaunchFlagFactory that HubsComponent2 uses for
    // isFirstLaunch.
    this.allowExperiment = LaunchFlagFactory.create(this.bundle);
    this.stationStarter =
        SearchStationStarterFactory.create(
            this.module.contextProvider,
            this.featureContext,
            this.featureIdentifier2,
            this.allowExperiment);
    this.toggledContentView =
        ScopedProviders.of(
            ToggledContentViewFactory.create(
                (InstanceInjector) NoOpMembersInjector.INSTANCE,
                this.componentRegistry,
                this.abstractNavigationHandler,
                this.removeRecentSearchHandler,
                this.clearRecentsHandler,
                this.searchResultsProvider,
                this.refreshable,
                this.navigator,
                this.stationStarter,
                this.itemLogger,
                this.searchHistory,
                this.playbackHandler,
                this.recentSearchHandler,
                this.clearHandler,
                this.transitionParams,
                this.viewUriString,
                this.allowExperiment));
    this.alternateContentView =
        AlternateContentViewFactory.create(
            (InstanceInjector) NoOpMembersInjector.INSTANCE,
            this.flags,
            this.componentRegistry,
            this.abstractNavigationHandler,
            this.removeRecentSearchHandler,
            this.clearRecentsHandler,
            this.searchResultsProvider,
            this.refreshable,
            this.navigator,
            this.itemLogger,
            this.searchHistory,
            this.playbackHandler,
            this.recentSearchHandler,
            this.clearHandler,
            this.transitionParams,
            this.viewUriString);
    // Receives all five content views plus flags and the Boolean providers. The fragment injector
    // gets this one.
    this.contentView2 =
        SearchContentViewFactory.create(
            this.flags,
            this.featureEnabled,
            this.explicitContentEnabled,
            this.playbackEnabled,
            this.defaultContentView,
            this.forcedContentView,
            this.flagContentView,
            this.toggledContentView,
            this.alternateContentView);
    // Built last, after every provider it takes has been assigned.
    this.searchFragmentInjector =
        SearchFragmentMembersInjector.create(
            this.viewUriString,
            this.featureEnabled,
            this.transitionParams,
            this.flags,
            this.featureContext,
            this.searchState,
            this.searchQuery,
            this.binderConfig,
            this.contentView2);
  }

  // The byte parameter only distinguishes this overload from the private constructor.
  SearchComponent(ActivityComponentImpl activityComponent, HubsComponentBuilder builder, byte unused) {
    this(activityComponent, builder);
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a SearchFragment throws ClassCastException before injection.
    SearchFragment fragment = (SearchFragment) instance;
    this.searchFragmentInjector.inject(fragment);
  }
}
