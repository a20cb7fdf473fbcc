package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Provides a new ForcedContentView: the search screen that closes on click.
 */
public final class ForcedContentViewFactory {
    private ForcedContentViewFactory() {
    }

    /**
     * The graph hands over all it has for a content view; SearchContentViewProvider makes it of the
     * parts it needs.
     */
    public static Factory<ForcedContentView> create(MembersInjector<?> membersInjector,
            Provider<?> componentRegistry,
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
            Provider<String> viewUriString) {
        return new SearchContentViewProvider<>(resultsProvider, viewFactoryProvider, mapperProvider, recentSearchHandler, clearHandler,
                SearchContentView::history,
                ForcedContentView::new);
    }
}
