package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides a new results cache of the search screen (SearchHistoryResultsMapper) over the screen's
 * page maker. The graphs use it as their SearchResultsCache.
 */
public final class SearchHistoryResultsMapperFactory implements Factory<SearchHistoryResultsMapper> {
    private final Provider<Boolean> radioProvider;
    private final Provider<SearchViewFactory> viewFactoryProvider;

    private SearchHistoryResultsMapperFactory(Provider<Boolean> radioProvider, Provider<SearchViewFactory> viewFactoryProvider) {
        this.radioProvider = Preconditions2.checkNotNull(radioProvider);
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
    }

    public static Factory<SearchHistoryResultsMapper> create(Provider<Boolean> radioProvider, Provider<SearchViewFactory> viewFactoryProvider) {
        return new SearchHistoryResultsMapperFactory(radioProvider, viewFactoryProvider);
    }

    @Override
    public final SearchHistoryResultsMapper get() {
        return new SearchHistoryResultsMapper(radioProvider.get(), viewFactoryProvider.get());
    }
}
