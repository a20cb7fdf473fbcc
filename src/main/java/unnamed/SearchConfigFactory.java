package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import rx.Observable;

/**
 * Provides the search screen's results loader: its results cache (SearchResultsCache), which
 * searches online and among the tracks kept offline itself. The graphs also hand over the online
 * and offline resolvers and the history page stream (the screen shows that one for an empty
 * query); the loader does not need them.
 */
public final class SearchConfigFactory implements Factory {
    private final Provider<? extends SearchResultsCache> cacheProvider;

    private SearchConfigFactory(Provider<? extends SearchResultsCache> cacheProvider) {
        this.cacheProvider = Preconditions2.checkNotNull(cacheProvider);
    }

    public static Factory create(Provider<?> onlineResolverProvider, Provider<? extends SearchResultsCache> cacheProvider, Provider<?> offlineResolverProvider, Provider<? extends Observable<HubsViewModel>> historyProvider) {
        return new SearchConfigFactory(cacheProvider);
    }

    @Override
    public final SearchResultsLoader get() {
        return cacheProvider.get();
    }
}
