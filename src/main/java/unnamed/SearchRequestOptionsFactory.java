package unnamed;

/** The page cache of one search page: each page gets its own (see SearchCache). */
public final class SearchRequestOptionsFactory implements pqq<SearchCache> {
    private static final SearchRequestOptionsFactory INSTANCE = new SearchRequestOptionsFactory();

    private SearchRequestOptionsFactory() {
    }

    public static pqq<SearchCache> create() {
        return INSTANCE;
    }

    @Override
    public SearchCache get() {
        return new SearchCache();
    }
}
