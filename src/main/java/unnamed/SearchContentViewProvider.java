package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The one implementation behind the search content view factories (Default/Forced/Flag/Toggled/
 * AlternateContentViewFactory): of all the graph hands over, a content view is made of the results,
 * the history (from the history mapper and page maker), and the "remove" and "clear" handlers.
 * Each get() makes a new view.
 */
final class SearchContentViewProvider<V extends SearchContentView> implements Factory<V> {

    /** Makes the history shown for an empty query. */
    interface HistoryMaker {
        SearchHistorySource make(HistoryViewModelMapper mapper, SearchViewFactory viewFactory);
    }

    /** Makes one kind of content view from its parts. */
    interface ViewMaker<V> {
        V make(SearchResultsProvider results, SearchHistorySource history, RemoveRecentSearchHandler removeHandler,
                ClearRecentsHandler clearHandler);
    }

    private final Provider<SearchResultsProvider> resultsProvider;
    private final Provider<SearchViewFactory> viewFactoryProvider;
    private final Provider<HistoryViewModelMapper> mapperProvider;
    private final Provider<RemoveRecentSearchHandler> removeHandlerProvider;
    private final Provider<ClearRecentsHandler> clearHandlerProvider;
    private final HistoryMaker historyMaker;
    private final ViewMaker<V> viewMaker;

    SearchContentViewProvider(Provider<SearchResultsProvider> resultsProvider, Provider<SearchViewFactory> viewFactoryProvider,
            Provider<HistoryViewModelMapper> mapperProvider, Provider<RemoveRecentSearchHandler> removeHandlerProvider,
            Provider<ClearRecentsHandler> clearHandlerProvider, HistoryMaker historyMaker, ViewMaker<V> viewMaker) {
        this.resultsProvider = Preconditions2.checkNotNull(resultsProvider);
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
        this.mapperProvider = Preconditions2.checkNotNull(mapperProvider);
        this.removeHandlerProvider = Preconditions2.checkNotNull(removeHandlerProvider);
        this.clearHandlerProvider = Preconditions2.checkNotNull(clearHandlerProvider);
        this.historyMaker = historyMaker;
        this.viewMaker = viewMaker;
    }

    @Override
    public V get() {
        return viewMaker.make(resultsProvider.get(), historyMaker.make(mapperProvider.get(), viewFactoryProvider.get()),
                removeHandlerProvider.get(), clearHandlerProvider.get());
    }
}
