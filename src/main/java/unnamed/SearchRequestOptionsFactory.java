package unnamed;

import dagger.internal.Factory;

/** The page cache of one search page: each page gets its own (see SearchCache). */
public final class SearchRequestOptionsFactory implements Factory<SearchCache> {
    private static final SearchRequestOptionsFactory INSTANCE = new SearchRequestOptionsFactory();

    private SearchRequestOptionsFactory() {
    }

    public static Factory<SearchCache> create() {
        return INSTANCE;
    }

    @Override
    public SearchCache get() {
        return new SearchCache();
    }
}
