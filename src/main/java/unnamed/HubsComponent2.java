/*
 * Builds a provider graph for one hub search page fragment and uses it to inject that fragment.
 * The fragment's arguments bundle feeds the URI string, the feature flag and the query. Those feed
 * the search source, request and history providers. The results meet in a search presenter and a
 * legacy navigation handler, and both of those back the navigation handler. App-wide pieces come
 * from the activity component held in module. Because the members injector reads providers built
 * earlier in the constructor, construction must finish before inject is called.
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
import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory.SearchRequestType;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;

/**
 * Holds the provider graph for ViewModelFragment. Every provider field is built once in the
 * constructor, and inject only runs the injector that is assigned last.
 */
final class HubsComponent2 implements HubsSearchFragmentSubcomponent {

  /**
   * True when assertions are disabled for ApplicationComponentImpl, whose status is read here
   * rather than this class's; when true, the constructor skips its null check.
   */
  private static boolean assertionsDisabled;
  /**
   * Root of the graph: it yields the page fragment, and many fields below are this same provider
   * object cast to another type the fragment is used as.
   */
  private Provider<ViewModelFragment> hubsSearchFragmentProvider;
  /**
   * Built from five providers; every other field matters to injection only as far as it is
   * reachable from those five.
   */
  private MembersInjector<ViewModelFragment> hubsSearchFragmentInjector;
  private Provider<Fragment> fragment;
  private Provider<Bundle> bundle;
  /**
   * Activity-level component; the constructor reads its context, resources and curation page
   * providers and, through appComponent, the player factory and playback control providers.
   */
  private ActivityComponentImpl module;
  private Provider<String> viewUriString;
  private Provider<Boolean> featureEnabled;
  private Provider<FeatureContext> featureContext;
  private Provider<CellTracker> cellTracker;
  private Provider<ContextHelper> contextHelper;
  private Provider<FeatureIdentifier> featureIdentifier;
  private Provider<Flags> flags;
  private Provider<PlayerFactory> playerFactory;
  private Provider<ManagedResolver> managedResolver;
  private Provider<Resolver> resolver;
  private Provider<ViewUri> viewUri;
  private Provider<FragmentCallbacks> fragmentCallbacks;
  private Provider<FeatureIdentifier> featureIdentifier2;
  private Provider<Player> player;
  private Provider<LegacyPlaybackHandler> legacyPlaybackHandler;
  private Provider<FallbackNavigationHandler> fallbackNavigationHandler;
  private Provider<BaseListenerHandler> listenerHandler;
  private Provider<RefreshableDelegate> refreshable;
  private Provider<RetryCommandHandler> retryCommandHandler;
  private Provider<HubsComponentExtension> componentRegistry;
  private Provider<HubsInteractionLogger> interactionLogger;
  private Provider<BinderConfig> binderConfig;
  private Provider<HubsViewBinder> hubsViewBinder;
  private Provider<HubsPresenter> hubsPresenter;
  private Provider<String> sessionId;
  private Provider<String> secondaryId;
  private Provider<DrilldownSearchSource> drilldownSearchSource;
  private Provider<SearchSource<DrilldownQuery>> searchSource;
  private Provider<Observable<DrilldownQuery>> searchObservable;
  private Provider<Observable<DrilldownQuery>> searchObservable2;
  private Provider<SearchRequestType> searchRequestType;
  private Provider<SearchRequestFactory> searchRequestFactory;
  private Provider searchRequestTracker;
  private Provider<SearchViewFactory> searchHistory;
  private Provider searchHistoryProvider;
  private Provider<SearchResultsCache> searchResultsMapper;
  private Provider<SearchResultsCache> searchResultsCache;
  private Provider searchConfig;
  private Provider<SearchDependencies> searchDependencies;
  private Provider<ViewUriLogger> viewUriLogger;
  private Provider<BackPressHost> backPressHost;
  private Provider<FragmentQueryNavigator> fragmentQueryNavigator;
  private Provider<QueryNavigator> queryNavigator;
  private Provider<String> queryString;
  private Provider<SearchHistoryStore> startPlaybackHandler;
  private Provider<ClearRecentsHandler> openItemHandler;
  private Provider<String> tabName;
  private Provider<RemoveRecentSearchHandler> removeRecentSearchHandler;
  private Provider<HubsSearchPresenter> clearRecentsHandler;
  private Provider<Boolean> isFirstLaunch;
  private Provider<StationStarter> stationStarter;
  private Provider<LegacyHubsNavigationHandler> legacyNavigationHandler;
  private Provider<HubsNavigationHandler> navigationHandler;

  static {
    assertionsDisabled = !ApplicationComponentImpl.class.desiredAssertionStatus();
  }

  /**
   * Each assignment passes the current values of earlier fields to a factory, so order matters:
   * moving a line above the field it reads hands that factory null instead of a provider.
   */
  private HubsComponent2(ActivityComponentImpl activityComponent, ViewModelBuilder viewModelBuilder) {
    this.module = activityComponent;
    // With assertions off, a null builder is not caught here and fails with NullPointerException
    // on the hubsPage read just below.
    if (!assertionsDisabled) {
      if (viewModelBuilder == null) {
        throw new AssertionError();
      }
    }
    this.hubsSearchFragmentProvider = InstanceProviders.of(viewModelBuilder.hubsPage);
    // The double cast through the raw Provider type is unchecked and only relabels the same
    // provider. A fragment lacking the target type would fail with ClassCastException where the
    // value is used, not here.
    this.fragment = (Provider<Fragment>) (Provider) this.hubsSearchFragmentProvider;
    // The arguments bundle is the source of the URI string, feature flag, query string, tab name
    // and first-launch flag below.
    this.bundle = ScopedProviders.of(FragmentArgumentsFactory.create(this.fragment));
    this.viewUriString = UriProvider.create(this.bundle);
    // featureEnabled is read by the listener handler, request type, search history, start playback
    // handler, navigation handler and the injector, so changing how it is derived affects each of
    // them.
    this.featureEnabled = FeatureEnabledFactory.create(this.bundle);
    this.featureContext = (Provider<FeatureContext>) (Provider) this.hubsSearchFragmentProvider;
    this.cellTracker = (Provider<CellTracker>) (Provider) this.hubsSearchFragmentProvider;
    this.contextHelper = (Provider<ContextHelper>) (Provider) this.hubsSearchFragmentProvider;
    // Identifier derived from the fragment seen as ContextHelper; featureIdentifier2 below comes
    // from the same fragment seen as FragmentCallbacks, and the player takes both.
    this.featureIdentifier = FeatureIdentifierFactory.create(this.contextHelper);
    this.flags = ScopedProviders.of(FragmentFlagsFactory.create(this.fragment));
    this.playerFactory = ApplicationComponentImpl.playerFactoryProvider(this.module.appComponent);
    // The resolver is tied to the fragment through cellTracker; the noOp injector means no members
    // are injected into the created ManagedResolver.
    this.managedResolver = ScopedProviders.of(ManagedResolver_Factory.create(
        MembersInjectors.noOp(), this.module.contextProvider, this.cellTracker));
    this.resolver = (Provider<Resolver>) (Provider) this.managedResolver;
    this.viewUri = ViewUriFactory.create(this.featureContext);
    this.fragmentCallbacks = (Provider<FragmentCallbacks>) (Provider) this.hubsSearchFragmentProvider;
    this.featureIdentifier2 = CallbackFeatureIdentifierFactory.create(this.fragmentCallbacks);
    // The player combines the app-wide factory, resolver, URI and both identifiers, and both the
    // legacy playback and fallback navigation handlers take it.
    this.player = FeaturePlayerFactory.create(this.playerFactory, this.resolver, this.viewUri, this.featureIdentifier,
        this.featureIdentifier2);
    // This handler and the fallback navigation handler below receive identical inputs and differ
    // only in the factory that builds them.
    this.legacyPlaybackHandler =
        ScopedProviders.of(
            LegacyPlaybackHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    this.fallbackNavigationHandler =
        ScopedProviders.of(
            FallbackNavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.module.contextProvider,
                this.flags,
                this.player,
                this.featureIdentifier,
                this.featureContext));
    // Receives the feature flag and both handlers; its output goes into the binder config.
    this.listenerHandler =
        ScopedProviders.of(
            BaseListenerHandlerFactory.create(this.featureEnabled, this.legacyPlaybackHandler,
                this.fallbackNavigationHandler));
    // One refreshable delegate provider feeds both the retry command handler and the search
    // observable.
    this.refreshable = ScopedProviders.of(RefreshableDelegateFactory.create());
    this.retryCommandHandler = RetryCommandHandlerFactory.create(this.refreshable);
    this.componentRegistry = ScopedProviders.of(SingletonProvider.getInstance());
    this.interactionLogger =
        ScopedProviders.of(PlaybackHistoryProvider.create(this.featureIdentifier, this.featureContext));
    // Gathers context, identifiers, curation page source, listener, retry, component registry and
    // logger; both the view binder and the presenter receive it.
    this.binderConfig =
        BinderConfigFactory.create(
            this.module.contextProvider,
            this.featureIdentifier,
            this.featureContext,
            this.module.curationPageSourceProvider,
            this.listenerHandler,
            this.retryCommandHandler,
            this.componentRegistry,
            this.interactionLogger);
    // Besides its cellTracker and featureContext views, the view binder also takes the fragment
    // provider directly.
    this.hubsViewBinder =
        ScopedProviders.of(HubsViewBinderFactory.create(this.module.contextProvider, this.featureContext,
            this.cellTracker, this.hubsSearchFragmentProvider, this.binderConfig));
    this.hubsPresenter = HubsPresenterFactory.create(this.binderConfig, this.hubsViewBinder);
    // Session and secondary ids are both parsed from the URI string and used twice: by the
    // drilldown source and by the drilldown observable that wraps the search observable.
    this.sessionId = SessionIdFactory.create(this.viewUriString);
    this.secondaryId = SecondaryIdFactory.create(this.viewUriString);
    this.drilldownSearchSource = DrilldownSearchSourceFactory.create(this.sessionId, this.secondaryId);
    // Relabels the drilldown source provider so the generic observable factory can take it.
    this.searchSource = (Provider<SearchSource<DrilldownQuery>>) (Provider) this.drilldownSearchSource;
    this.searchObservable = SearchObservableFactory.create(this.searchSource, this.refreshable);
    this.searchObservable2 =
        DrilldownSearchObservableFactory.create(this.sessionId, this.secondaryId, this.searchObservable);
    // The request type depends only on the feature flag; the request factory pairs it with app
    // resources.
    this.searchRequestType = HubsSearchRequestTypeFactory.create(this.featureEnabled);
    this.searchRequestFactory =
        SearchRequestFactoryFactory.create(this.module.resourcesProvider, this.searchRequestType);
    // searchRequestTracker, searchHistoryProvider and searchConfig are raw providers, so the
    // compiler checks neither what they yield nor what the factories taking them expect.
    this.searchRequestTracker = SearchRequestTrackerFactory.create(this.searchRequestFactory);
    this.searchHistory =
        SearchHistoryFactory.create(this.module.contextProvider, this.flags, this.featureEnabled);
    this.searchHistoryProvider = SearchHistoryProviderFactory.create(this.searchHistory);
    this.searchResultsMapper = SearchResultsMapperFactory.create(this.searchHistoryProvider);
    this.searchResultsCache = (Provider<SearchResultsCache>) (Provider) this.searchResultsMapper;
    this.searchConfig =
        SearchConfigFactory.create(
            this.searchRequestTracker, this.searchResultsCache, SearchResultsConverterFactory.create(),
            HubsViewModelObservableFactory.create());
    // Bundles the drilldown observable, parser, config, request options and history; both the
    // search presenter and the legacy navigation handler receive it.
    this.searchDependencies =
        SearchDependenciesFactory.create(
            this.searchObservable2,
            SearchResultsParserFactory.create(),
            this.searchConfig,
            SearchRequestOptionsFactory.create(),
            this.searchHistory);
    this.viewUriLogger = ScopedProviders.of(ViewUriLoggerFactory.create());
    // The navigator pairs the fragment as a back-press host with the fragment itself and is
    // exposed as QueryNavigator.
    this.backPressHost = BackPressHostFactory.create(this.hubsSearchFragmentProvider);
    this.fragmentQueryNavigator = FragmentQueryNavigatorFactory.create(this.backPressHost, this.fragment);
    this.queryNavigator = (Provider<QueryNavigator>) (Provider) this.fragmentQueryNavigator;
    this.queryString = ScopedProviders.of(QueryStringFactory.create(this.bundle));
    // Despite the field name, this provider yields a SearchHistoryStore built from app playback
    // control, the query string and the feature flag; openItemHandler is built from it.
    this.startPlaybackHandler =
        StartPlaybackHandlerFactory.create(
            ApplicationComponentImpl.playbackControlProvider(this.module.appComponent), this.queryString,
            this.featureEnabled);
    // Despite its name, this field yields a ClearRecentsHandler.
    this.openItemHandler = SearchOpenItemHandlerFactory.create(this.startPlaybackHandler);
    this.tabName = TabNameFactory.create(this.bundle);
    this.removeRecentSearchHandler = RemoveRecentSearchHandlerFactory.create();
    // This field yields the HubsSearchPresenter. The legacy handler below takes the same inputs,
    // except that fallbackNavigationHandler replaces listenerHandler and stationStarter is added.
    this.clearRecentsHandler =
        ScopedProviders.of(
            HubsSearchPresenterFactory.create(
                this.hubsPresenter,
                this.componentRegistry,
                this.listenerHandler,
                this.searchDependencies,
                this.viewUriLogger,
                this.queryNavigator,
                this.openItemHandler,
                this.removeRecentSearchHandler));
    // The first-launch flag is read from the bundle; the station starter is its only reader.
    this.isFirstLaunch = LaunchFlagFactory.create(this.bundle);
    this.stationStarter =
        NavigationProvider.create(
            this.module.contextProvider,
            this.featureContext,
            this.featureIdentifier2,
            this.isFirstLaunch);
    this.legacyNavigationHandler =
        ScopedProviders.of(
            LegacyHubsNavigationHandlerFactory.create(
                (MembersInjector) MembersInjectors.noOp(),
                this.hubsPresenter,
                this.componentRegistry,
                this.fallbackNavigationHandler,
                this.searchDependencies,
                this.viewUriLogger,
                this.queryNavigator,
                this.openItemHandler,
                this.removeRecentSearchHandler,
                this.stationStarter));
    // Receives the feature flag together with the search presenter and the legacy handler; this is
    // the navigation handler the fragment receives.
    this.navigationHandler =
        HubsNavigationHandlerFactory.create(
            this.featureEnabled, this.clearRecentsHandler, this.legacyNavigationHandler);
    // Reads five providers built above, so it must stay after all of them.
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
    // An argument that is not a ViewModelFragment throws ClassCastException before any member is
    // injected.
    ViewModelFragment searchFragment = (ViewModelFragment) instance;
    this.hubsSearchFragmentInjector.injectMembers(searchFragment);
  }
}
