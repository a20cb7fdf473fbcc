package unnamed;

import dagger.internal.Factory;

/**
 * Provides a new resolver of the search among the tracks kept offline (the core's offline search).
 */
public final class SearchResultsConverterFactory implements Factory<OfflineResultsResolver> {
    private static final SearchResultsConverterFactory INSTANCE = new SearchResultsConverterFactory();

    private SearchResultsConverterFactory() {
    }

    public static Factory<OfflineResultsResolver> create() {
        return INSTANCE;
    }

    @Override
    public final OfflineResultsResolver get() {
        return new OfflineResultsResolver();
    }
}
