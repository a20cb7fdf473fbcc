package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Provides a new DefaultContentView: the search screen as it usually is.
 */
public final class DefaultContentViewFactory {
    private DefaultContentViewFactory() {
    }

    /**
     * The graph hands over all it has for a content view; SearchContentViewProvider makes it of the
     * parts it needs.
     */
    public static Factory<DefaultContentView> create(MembersInjector<?> membersInjector,
            Provider<?> componentRegistry,
            Provider<?> playActionHandler,
            Provider<?> navigationHandler,
            Provider<?> removeRecentSearchHandler,
            Provider<?> clearRecentsHandler,
            Provider<SearchResultsProvider> resultsProvider,
            Provider<?> refreshable,
            Provider<?> navigator,
            Provider<?> itemLogger,
            Provider<SearchViewFactory> viewFactoryProvider,
            Provider<HistoryViewModelMapper> mapperProvider,
            Provider<RemoveRecentSearchHandler> recentSearchHandler,
            Provider<ClearRecentsHandler> clearHandler,
            Provider<?> transitionParams,
            Provider<String> viewUriString,
            Provider<Boolean> hubsEnabled) {
        return new SearchContentViewProvider<>(resultsProvider, viewFactoryProvider, mapperProvider, recentSearchHandler, clearHandler,
                SearchContentView::history,
                DefaultContentView::new);
    }
}
