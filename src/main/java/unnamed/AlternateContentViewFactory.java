package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Provides a new AlternateContentView: the search screen whose history is AlternativeHistoryLoader's.
 */
public final class AlternateContentViewFactory {
    private AlternateContentViewFactory() {
    }

    /**
     * The graph hands over all it has for a content view; SearchContentViewProvider makes it of the
     * parts it needs.
     */
    public static Factory<AlternateContentView> create(MembersInjector<?> membersInjector,
            Provider<?> flagsProvider,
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
                (mapper, viewFactory) -> new AlternativeHistoryLoader(new SearchHistoryStore(), mapper, viewFactory),
                AlternateContentView::new);
    }
}
