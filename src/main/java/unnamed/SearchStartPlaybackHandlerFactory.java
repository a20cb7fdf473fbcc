package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the store of the search history that the core keeps: the search screen's loaders read
 * it, and opening a result or submitting a query adds to it. The player, the link's query and the
 * radio flag are taken as the graph passes them; there is one history for all of them.
 */
public final class SearchStartPlaybackHandlerFactory implements Factory<SearchHistoryStore> {

    private SearchStartPlaybackHandlerFactory() {
    }

    public static Factory<SearchHistoryStore> create(Provider<?> playerProvider, Provider<String> queryProvider, Provider<Boolean> radioProvider, Provider<Flags> flagsProvider) {
        return new SearchStartPlaybackHandlerFactory();
    }

    @Override
    public final SearchHistoryStore get() {
        return new SearchHistoryStore();
    }
}
