/*
 * Builds, for one SearchFragment, the providers behind the search screen and injects them into it.
 * The fragment and its arguments bundle seed the graph with the URI string, feature and explicit
 * flags, a tab-based playback flag and the query. These drive a player, five navigation handler
 * variants, search request and history providers, and five content view variants. Two combiner
 * factories each receive the same four flag inputs and the five variants of their kind. Their
 * results reach the fragment through the members injector built last.
 */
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

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

final class SearchComponent implements SearchFragmentSubcomponent {

  /**
   * True when assertions are disabled for ApplicationComponentImpl; the fragment null check runs
   * only when it is false.
   */
  private static boolean assertionsDisabled;
  /**
   * Root provider of the fragment. Fields such as fragment, featureContext, searchQuery,
   * contextHelper, cellTracker and fragmentCallbacks are this same provider cast to other types.
   */
  private Provider<SearchFragment> moduleProvider;
  private Provider<Fragment> fragment;
  private Provider<Bundle> bundle;
  /**
   * Activity component supplying context, navigator, resources and curation page providers, plus
   * appComponent for the player factory and playback control.
   */
  private ActivityComponentImpl module;
  private Provider<String> viewUriString;
  private Provider<Boolean> featureEnabled;
  private Provider<SearchLaunchTransitionParameters> transitionParams;
  private Provider<Flags> flags;
  private Provider<FeatureContext> featureContext;
  private Provider<FocusedViewSource> searchState;
  private Provider<SearchQuery> searchQuery;
  private Provider<ContextHelper> contextHelper;
  private Provider<FeatureIdentifier> featureIdentifier;
  private Provider<Navigator> navigator;
  private Provider<Boolean> explicitContentEnabled;
  private Provider<String> tabName;
  private Provider<Boolean> playbackEnabled;
  private Provider<PlayerFactory> playerFactory;
  private Provider<CellTracker> cellTracker;
  private Provider<ManagedResolver> managedResolver;
  private Provider<Resolver> resolver;
  private Provider<ViewUri> viewUri;
  private Provider<FragmentCallbacks> fragmentCallbacks;
  private Provider<FeatureIdentifier> featureIdentifier2;
  private Provider<Player> player;
  private Provider<LegacyBaseNavigationHandler> baseNavigationHandler;
  private Provider<LegacyNavigationHandler> legacyNavigationHandler;
  private Provider<FlagNavigationHandler> flagNavigationHandler;
  private Provider<CompositeNavigationHandler> compositeNavigationHandler;
  private Provider<ConditionalNavigationHandler> conditionalNavigationHandler;
  private Provider<AbstractNavigationHandler> abstractNavigationHandler;
  private Provider<ItemLogger> itemLogger;
  private Provider<OpenItemHandler> openItemHandler;
  private Provider<RemoveRecentSearchHandler> removeRecentSearchHandler;
  private Provider<ClearRecentsHandler> clearRecentsHandler;
  private Provider<RefreshableDelegate> refreshable;
  private Provider<RetryCommandHandler> retryCommandHandler;
  private Provider<HubsInteractionLogger> interactionLogger;
  private Provider<HubsComponentExtension> componentRegistry;
  private Provider<BinderConfig> binderConfig;
  private Provider<HubsPlayerController> playActionHandler;
  private Provider<SearchRequestType> searchRequestType;
  private Provider<SearchRequestFactory> searchRequestFactory;
  private Provider searchRequestTracker;
  private Provider<SearchViewFactory> searchHistory;
  private Provider searchHistoryProvider;
  private Provider<SearchHistoryResultsMapper> searchResultsMapper;
  private Provider<SearchResultsCache> searchResultsCache;
  private Provider<String> queryString;
  private Provider<SearchHistoryStore> startPlaybackHandler;
  private Provider<HistoryViewModelMapper> playbackHandler;
  private Provider<SearchHistoryLoader> searchHistoryLoader;
  private Provider<AlternativeHistoryLoader> searchHistorySource;
  private Provider<Observable<HubsViewModel>> hubsViewModelObservable;
  private Provider searchHubsViewModel;
  private Provider<SearchResultsProvider> searchResultsProvider;
  private Provider<RemoveRecentSearchHandler> recentSearchHandler;
  private Provider<ClearRecentsHandler> clearHandler;
  private Provider<Boolean> hubsEnabled;
  private Provider<DefaultContentView> defaultContentView;
  private Provider<ForcedContentView> forcedContentView;
  private Provider<FlagContentView> flagContentView;
  private Provider<Boolean> allowExperiment;
  private Provider<StationStarter> stationStarter;
  private Provider<ToggledContentView> toggledContentView;
  private Provider<AlternateContentView> alternateContentView;
  private Provider<SearchContentView> contentView2;
  private MembersInjector<SearchFragment> searchFragmentInjector;

  static {
    assertionsDisabled = !ApplicationComponentImpl.class.desiredAssertionStatus();
  }

  /**
   * Assignments follow dependency order. A factory given a field that is not yet assigned receives
   * null, so moving a line above what it reads breaks the graph.
   */
  private SearchComponent(ActivityComponentImpl activityComponent, SearchFragment fragment) {
    this.module = activityComponent;
    // With assertions off, a null fragment is not rejected here and is passed on to
    // InstanceProviders.of.
    if (!assertionsDisabled) {
      if (fragment == null) {
        throw new AssertionError();
      }
    }
    this.moduleProvider = InstanceProviders.of(fragment);
    this.fragment = (Provider<Fragment>) (Provider) this.moduleProvider;
    // The URI string, feature flag, explicit flag, tab name, query string, hubs flag and
    // experiment flag all come from this arguments bundle.
    this.bundle = ScopedProviders.of(FragmentArgumentsFactory.create(this.fragment));
    this.viewUriString = UriProvider.create(this.bundle);
    this.featureEnabled = FeatureEnabledFactory.create(this.bundle);
    // Transition parameters come from the fragment and are passed to every content view and to the
    // injector.
    this.transitionParams = ScopedProviders.of(SearchLaunchTransitionParamsProvider.create(this.moduleProvider));
    this.flags = ScopedProviders.of(FragmentFlagsFactory.create(this.fragment));
    this.featureContext = (Provider<FeatureContext>) (Provider) this.moduleProvider;
    this.searchState = FocusedViewProvider.create(this.moduleProvider);
    this.searchQuery = (Provider<SearchQuery>) (Provider) this.moduleProvider;
    this.contextHelper = (Provider<ContextHelper>) (Provider) this.moduleProvider;
    this.featureIdentifier = FeatureIdentifierFactory.create(this.contextHelper);
    this.explicitContentEnabled = ExplicitContentEnabledFactory.create(this.bundle);
    this.tabName = TabNameFactory.create(this.bundle);
    // playbackEnabled depends only on the tab name. It feeds both combiners, the flag-based
    // remove-recent handler and the view model observable.
    this.playbackEnabled = PlaybackEnabledFactory.create(this.tabName);
    this.playerFactory = ApplicationComponentImpl.playerFactoryProvider(this.module.appComponent);
    this.cellTracker = (Provider<CellTracker>) (Provider) this.moduleProvider;
    this.managedResolver = ScopedProviders.of(ManagedResolver_Factory.create(
        MembersInjectors.noOp(), this.module.contextProvider, this.cellTracker));
    this.resolver = (Provider<Resolver>) (Provider) this.managedResolver;
    this.viewUri = ViewUriFactory.create(this.featureContext);
    this.fragmentCallbacks = (Provider<FragmentCallbacks>) (Provider) this.moduleProvider;
    this.featureIdentifier2 = CallbackFeatureIdentifierFactory.create(this.fragmentCallbacks);
    this.player = FeaturePlayerFactory.create(this.playerFactory, this.resolver, this.viewUri, this.featureIdentifier,
        this.featureIdentifier2);
    // The five handlers below take identical inputs and differ only in their factory;
    // ContentViewProvider then receives all five.
    this.baseNavigationHandler =
        ScopedProviders.of(
            NavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.legacyNavigationHandler =
        ScopedProviders.of(
            LegacyNavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.flagNavigationHandler =
        ScopedProviders.of(
            FlagNavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.compositeNavigationHandler =
        ScopedProviders.of(
            CompositeNavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.conditionalNavigationHandler =
        ScopedProviders.of(
            ConditionalNavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    // Takes flags, featureEnabled, explicitContentEnabled and playbackEnabled plus the five
    // handlers. SearchContentViewFactory receives the same four inputs, so changing how any of
    // them is derived affects both the handler and the content view.
    this.abstractNavigationHandler =
        ScopedProviders.of(
            ContentViewProvider.create(
                this.flags,
                this.featureEnabled,
                this.explicitContentEnabled,
                this.playbackEnabled,
                this.baseNavigationHandler,
                this.legacyNavigationHandler,
                this.flagNavigationHandler,
                this.compositeNavigationHandler,
                this.conditionalNavigationHandler));
    this.navigator = (Provider<Navigator>) this.module.navigatorProvider;
    // The item logger is built from the identifiers; the open item handler then pairs it with the
    // navigator.
    this.itemLogger = ScopedProviders.of(TrackRowProvider.create(this.featureIdentifier, this.featureContext));
    this.openItemHandler = ScopedProviders.of(OpenItemHandlerFactory.create(this.navigator, this.itemLogger));
    // This input-free RemoveRecentSearchHandler differs from recentSearchHandler, which is built
    // from flags and playbackEnabled; every content view takes both.
    this.removeRecentSearchHandler = ScopedProviders.of(RemoveRecentSearchHandlerFactory.create());
    this.clearRecentsHandler = ScopedProviders.of(ClearRecentsHandlerFactory.create());
    this.refreshable = ScopedProviders.of(RefreshableDelegateFactory.create());
    this.retryCommandHandler = RetryCommandHandlerFactory.create(this.refreshable);
    this.interactionLogger =
        ScopedProviders.of(PlaybackHistoryProvider.create(this.featureIdentifier, this.featureContext));
    this.componentRegistry = ScopedProviders.of(SingletonProvider.getInstance());
    // Typed BinderConfig but built by HubsViewBinderProvider from the navigation, open, remove,
    // clear, retry, logging and registry providers; only the injector reads it.
    this.binderConfig =
        ScopedProviders.of(
            HubsViewBinderProvider.create(
                this.module.contextProvider,
                this.featureIdentifier,
                this.featureContext,
                this.module.curationPageSourceProvider,
                this.abstractNavigationHandler,
                this.openItemHandler,
                this.removeRecentSearchHandler,
                this.clearRecentsHandler,
                this.retryCommandHandler,
                this.interactionLogger,
                this.componentRegistry));
    // Only the default content view reads this.
    this.playActionHandler =
        ScopedProviders.of(
            PlayerStateProvider.create(
                this.module.contextProvider, this.flags, this.player, this.featureContext));
    // Unlike the feature-only variant, this request type depends on both the feature flag and the
    // explicit flag.
    this.searchRequestType = SearchRequestTypeProvider.create(this.featureEnabled, this.explicitContentEnabled);
    this.searchRequestFactory =
        SearchRequestFactoryFactory.create(this.module.resourcesProvider, this.searchRequestType);
    this.searchRequestTracker = SearchRequestTrackerFactory.create(this.searchRequestFactory);
    this.searchHistory =
        SearchHistoryFactory.create(this.module.contextProvider, this.flags, this.featureEnabled);
    // History is cached with context, then given with the feature flag to the mapper, which the
    // next line exposes as SearchResultsCache.
    this.searchHistoryProvider = CachedSearchHistoryFactory.create(this.module.contextProvider, this.searchHistory);
    this.searchResultsMapper =
        SearchHistoryResultsMapperFactory.create(this.featureEnabled, this.searchHistoryProvider);
    this.searchResultsCache = (Provider<SearchResultsCache>) (Provider) this.searchResultsMapper;
    this.queryString = ScopedProviders.of(QueryStringFactory.create(this.bundle));
    // Despite the field name, this yields a SearchHistoryStore built from playback control, query
    // string, feature flag and flags; both history loaders and clearHandler read it.
    this.startPlaybackHandler =
        SearchStartPlaybackHandlerFactory.create(
            ApplicationComponentImpl.playbackControlProvider(this.module.appComponent),
            this.queryString,
            this.featureEnabled,
            this.flags);
    this.playbackHandler = PlaybackHandlerFactory.create(this.module.contextProvider, this.flags);
    // The loader and the source take identical inputs. PlaybackModeProvider receives both, along
    // with flags and playbackEnabled, and yields the view model observable that
    // SearchConfigFactory consumes.
    this.searchHistoryLoader =
        SearchHistoryLoaderFactory.create(
            this.startPlaybackHandler, this.playbackHandler, this.searchHistory);
    this.searchHistorySource =
        SearchHistorySourceFactory.create(
            this.startPlaybackHandler, this.playbackHandler, this.searchHistory);
    this.hubsViewModelObservable =
        PlaybackModeProvider.create(
            this.flags,
            this.playbackEnabled,
            this.searchHistoryLoader,
            this.searchHistorySource);
    this.searchHubsViewModel =
        SearchConfigFactory.create(
            this.searchRequestTracker,
            this.searchResultsCache,
            SearchResultsConverterFactory.create(),
            this.hubsViewModelObservable);
    // The results provider pairs a parser with that config; every content view receives it.
    this.searchResultsProvider =
        SearchResultsProviderFactory.create(SearchResultsParserFactory.create(), this.searchHubsViewModel);
    this.recentSearchHandler = SearchRemoveRecentSearchHandlerFactory.create(this.flags, this.playbackEnabled);
    // Despite its name and type, this field holds what SearchOpenItemHandlerFactory builds from
    // the start playback provider.
    this.clearHandler = SearchOpenItemHandlerFactory.create(this.startPlaybackHandler);
    this.hubsEnabled = HubsEnabledFactory.create(this.bundle);
    // All content views share a common set of inputs; this one alone adds playActionHandler and
    // hubsEnabled.
    this.defaultContentView =
        ScopedProviders.of(
            DefaultContentViewFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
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
    // The forced view takes only the shared set.
    this.forcedContentView =
        ScopedProviders.of(
            ForcedContentViewFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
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
    // The flag view adds context, flags and featureContext to the shared set.
    this.flagContentView =
        ScopedProviders.of(
            FlagContentViewFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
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
    // Built by the same launch flag factory that the hubs page uses; the station starter and the
    // toggled view both read it.
    this.allowExperiment = LaunchFlagFactory.create(this.bundle);
    this.stationStarter =
        NavigationProvider.create(
            this.module.contextProvider,
            this.featureContext,
            this.featureIdentifier2,
            this.allowExperiment);
    // The toggled view adds stationStarter and allowExperiment to the shared set.
    this.toggledContentView =
        ScopedProviders.of(
            ToggledContentViewFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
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
    // The alternate view adds flags to the shared set and, unlike the other four views, is not
    // wrapped in ScopedProviders.
    this.alternateContentView =
        AlternateContentViewFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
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
    // Combiner for the five content views; its result is the content view the fragment receives.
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
    // Built last from nine providers, so it must stay after all of them.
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
    // The builder's build rejects a null module before calling this.
    this(activityComponent, builder.module);
  }

  @Override
  public final void inject(Object instance) {
    // An argument that is not a SearchFragment throws ClassCastException before anything is
    // injected.
    SearchFragment fragment = (SearchFragment) instance;
    this.searchFragmentInjector.injectMembers(fragment);
  }
}
