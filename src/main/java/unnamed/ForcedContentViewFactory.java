package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Provides a new ForcedContentView: the search screen that closes on click.
 */
public final class ForcedContentViewFactory implements pqq<ForcedContentView> {
    private final Provider<SearchResultsProvider> resultsProvider;
    private final Provider<SearchViewFactory> viewFactoryProvider;
    private final Provider<HistoryViewModelMapper> mapperProvider;
    private final Provider<RemoveRecentSearchHandler> removeHandlerProvider;
    private final Provider<ClearRecentsHandler> clearHandlerProvider;

    private ForcedContentViewFactory(Provider<SearchResultsProvider> resultsProvider, Provider<SearchViewFactory> viewFactoryProvider,
            Provider<HistoryViewModelMapper> mapperProvider, Provider<RemoveRecentSearchHandler> removeHandlerProvider,
            Provider<ClearRecentsHandler> clearHandlerProvider) {
        this.resultsProvider = Preconditions2.checkNotNull(resultsProvider);
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
        this.mapperProvider = Preconditions2.checkNotNull(mapperProvider);
        this.removeHandlerProvider = Preconditions2.checkNotNull(removeHandlerProvider);
        this.clearHandlerProvider = Preconditions2.checkNotNull(clearHandlerProvider);
    }

    /**
     * The graph hands over all it has for a content view; this one is made of the results, the
     * page maker and history mapper, and the "remove" and "clear" handlers.
     */
    public static pqq<ForcedContentView> create(MembersInjector<?> membersInjector,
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
        return new ForcedContentViewFactory(resultsProvider, viewFactoryProvider, mapperProvider, recentSearchHandler, clearHandler);
    }

    @Override
    public final ForcedContentView get() {
        return new ForcedContentView(resultsProvider.get(), SearchContentView.history(mapperProvider.get(), viewFactoryProvider.get()),
                removeHandlerProvider.get(), clearHandlerProvider.get());
    }
}
