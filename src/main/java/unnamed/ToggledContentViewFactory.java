package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Provides a new ToggledContentView: the radio search, whose picked results start stations.
 */
public final class ToggledContentViewFactory implements pqq<ToggledContentView> {
    private final Provider<SearchResultsProvider> resultsProvider;
    private final Provider<SearchViewFactory> viewFactoryProvider;
    private final Provider<HistoryViewModelMapper> mapperProvider;
    private final Provider<RemoveRecentSearchHandler> removeHandlerProvider;
    private final Provider<ClearRecentsHandler> clearHandlerProvider;
    private final Provider<StationStarter> stationStarterProvider;

    private ToggledContentViewFactory(Provider<SearchResultsProvider> resultsProvider, Provider<SearchViewFactory> viewFactoryProvider,
            Provider<HistoryViewModelMapper> mapperProvider, Provider<RemoveRecentSearchHandler> removeHandlerProvider,
            Provider<ClearRecentsHandler> clearHandlerProvider, Provider<StationStarter> stationStarterProvider) {
        this.resultsProvider = Preconditions2.checkNotNull(resultsProvider);
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
        this.mapperProvider = Preconditions2.checkNotNull(mapperProvider);
        this.removeHandlerProvider = Preconditions2.checkNotNull(removeHandlerProvider);
        this.clearHandlerProvider = Preconditions2.checkNotNull(clearHandlerProvider);
        this.stationStarterProvider = Preconditions2.checkNotNull(stationStarterProvider);
    }

    /**
     * The graph hands over all it has for a content view; this one is made of the results, the
     * page maker and history mapper, and the "remove" and "clear" handlers, and the station starter.
     */
    public static pqq<ToggledContentView> create(MembersInjector<?> membersInjector,
            Provider<?> componentRegistry,
            Provider<?> navigationHandler,
            Provider<?> removeRecentSearchHandler,
            Provider<?> clearRecentsHandler,
            Provider<SearchResultsProvider> resultsProvider,
            Provider<?> refreshable,
            Provider<?> navigator,
            Provider<StationStarter> stationStarterProvider,
            Provider<?> itemLogger,
            Provider<SearchViewFactory> viewFactoryProvider,
            Provider<HistoryViewModelMapper> mapperProvider,
            Provider<RemoveRecentSearchHandler> recentSearchHandler,
            Provider<ClearRecentsHandler> clearHandler,
            Provider<?> transitionParams,
            Provider<String> viewUriString,
            Provider<Boolean> allowExperiment) {
        return new ToggledContentViewFactory(resultsProvider, viewFactoryProvider, mapperProvider, recentSearchHandler, clearHandler, stationStarterProvider);
    }

    @Override
    public final ToggledContentView get() {
        return new ToggledContentView(resultsProvider.get(), SearchContentView.history(mapperProvider.get(), viewFactoryProvider.get()),
                removeHandlerProvider.get(), clearHandlerProvider.get(), stationStarterProvider.get());
    }
}
