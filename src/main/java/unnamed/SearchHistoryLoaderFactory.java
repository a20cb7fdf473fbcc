/*
 * Dagger factory that builds a new SearchHistoryLoader on each get, from providers of the history
 * store, the history mapper and the view factory, in that order.
 */
package unnamed;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SearchHistoryLoaderFactory implements Factory {
    private static final boolean assertionsDisabled;
    private final Provider<SearchViewFactory> resourcesProvider;
    private final Provider<HistoryViewModelMapper> mapperProvider;
    private final Provider<SearchHistoryStore> historyStoreProvider;

    static {
        // Evaluated once at class load; when assertions are off for this class, the constructor
        // accepts null providers without complaint.
        assertionsDisabled = !SearchHistoryLoaderFactory.class.desiredAssertionStatus();
    }

    private SearchHistoryLoaderFactory(final Provider<SearchHistoryStore> historyStoreProvider, final Provider<HistoryViewModelMapper> mapperProvider, final Provider<SearchViewFactory> resourcesProvider) {
        // Checks run in parameter order, so the first null provider raises AssertionError before
        // any later provider is stored.
        if (!SearchHistoryLoaderFactory.assertionsDisabled && historyStoreProvider == null) {
            throw new AssertionError();
        }
        this.historyStoreProvider = historyStoreProvider;
        if (!SearchHistoryLoaderFactory.assertionsDisabled && mapperProvider == null) {
            throw new AssertionError();
        }
        this.mapperProvider = mapperProvider;
        if (!SearchHistoryLoaderFactory.assertionsDisabled && resourcesProvider == null) {
            throw new AssertionError();
        }
        this.resourcesProvider = resourcesProvider;
    }

    public static Factory<SearchHistoryLoader> create(final Provider<SearchHistoryStore> historyStoreProvider, final Provider<HistoryViewModelMapper> mapperProvider, final Provider<SearchViewFactory> resourcesProvider) {
        return new SearchHistoryLoaderFactory(historyStoreProvider, mapperProvider, resourcesProvider);
    }

    @Override
    public final Object get() {
        // The providers are queried on every call, so each loader gets their current values, in
        // the same order as the loader's constructor.
        return new SearchHistoryLoader(this.historyStoreProvider.get(), this.mapperProvider.get(), this.resourcesProvider.get());
    }
}
