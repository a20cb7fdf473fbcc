/*
 * A Dagger factory that builds a new AlternativeHistoryLoader on every get(). create() only wraps
 * the three providers; nothing is read from them until get() asks for the store, the mapper and
 * the page maker.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the history source that shows stored searches without a placeholder first
 * (AlternativeHistoryLoader). It takes the same three collaborators as SearchHistoryLoaderFactory;
 * PlaybackModeProvider chooses between the two loaders.
 */
public final class SearchHistorySourceFactory implements Factory<AlternativeHistoryLoader> {
    private final Provider<SearchHistoryStore> historyStoreProvider;
    private final Provider<HistoryViewModelMapper> mapperProvider;
    /**
     * Supplies the SearchViewFactory that the loader takes as its third constructor argument.
     */
    private final Provider<SearchViewFactory> resourcesProvider;

    private SearchHistorySourceFactory(Provider<SearchHistoryStore> historyStoreProvider, Provider<HistoryViewModelMapper> mapperProvider, Provider<SearchViewFactory> resourcesProvider) {
        this.historyStoreProvider = Preconditions2.checkNotNull(historyStoreProvider);
        this.mapperProvider = Preconditions2.checkNotNull(mapperProvider);
        this.resourcesProvider = Preconditions2.checkNotNull(resourcesProvider);
    }

    public static Factory<AlternativeHistoryLoader> create(Provider<SearchHistoryStore> historyStoreProvider, Provider<HistoryViewModelMapper> mapperProvider, Provider<SearchViewFactory> resourcesProvider) {
        return new SearchHistorySourceFactory(historyStoreProvider, mapperProvider, resourcesProvider);
    }

    @Override
    public final AlternativeHistoryLoader get() {
        // No loader is kept: two get() calls give two loaders, each built from whatever the
        // providers return at that moment, so wrap this factory in a caching provider if one
        // loader must be shared.
        return new AlternativeHistoryLoader(historyStoreProvider.get(), mapperProvider.get(), resourcesProvider.get());
    }
}
