/*
 * Dagger factory that builds a fresh SearchResultsCache on every get(), each over the
 * SearchViewFactory the provider gives at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new results cache of the hubs search page (SearchResultsCache) over the page's page maker. */
public final class SearchResultsMapperFactory implements Factory<SearchResultsCache> {
    private final Provider<? extends SearchViewFactory> viewFactoryProvider;

    private SearchResultsMapperFactory(Provider<? extends SearchViewFactory> viewFactoryProvider) {
        // Checked at creation, so a missing provider fails when the factory is made rather than on
        // the first get.
        this.viewFactoryProvider = Preconditions2.checkNotNull(viewFactoryProvider);
    }

    public static Factory<SearchResultsCache> create(Provider<? extends SearchViewFactory> viewFactoryProvider) {
        return new SearchResultsMapperFactory(viewFactoryProvider);
    }

    @Override
    public SearchResultsCache get() {
        return new SearchResultsCache(viewFactoryProvider.get());
    }
}
