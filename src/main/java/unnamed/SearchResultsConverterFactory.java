package unnamed;

/**
 * Provides a new resolver of the search among the tracks kept offline (the core's offline search).
 */
public final class SearchResultsConverterFactory implements pqq<OfflineResultsResolver> {
    private static final SearchResultsConverterFactory INSTANCE = new SearchResultsConverterFactory();

    private SearchResultsConverterFactory() {
    }

    public static pqq<OfflineResultsResolver> create() {
        return INSTANCE;
    }

    @Override
    public final OfflineResultsResolver get() {
        return new OfflineResultsResolver();
    }
}
