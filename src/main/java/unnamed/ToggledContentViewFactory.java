package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Provides a new ToggledContentView: the radio search, whose picked results start stations.
 */
public final class ToggledContentViewFactory {
    private ToggledContentViewFactory() {
    }

    /**
     * The graph hands over all it has for a content view; SearchContentViewProvider makes it of the
     * parts it needs (here with the station starter).
     */
    public static Factory<ToggledContentView> create(MembersInjector<?> membersInjector,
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
        Preconditions2.checkNotNull(stationStarterProvider);
        return new SearchContentViewProvider<>(resultsProvider, viewFactoryProvider, mapperProvider, recentSearchHandler, clearHandler,
                SearchContentView::history,
                (results, history, remove, clear) ->
                        new ToggledContentView(results, history, remove, clear, stationStarterProvider.get()));
    }
}
