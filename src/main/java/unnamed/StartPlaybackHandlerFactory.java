package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The store of the search history that the core keeps, for the hubs search page (as
 * SearchStartPlaybackHandlerFactory gives it to the search screen). The player, the link's query
 * and the radio flag are taken as the graph passes them; there is one history for all of them.
 */
public final class StartPlaybackHandlerFactory implements Factory<SearchHistoryStore> {
    private static final StartPlaybackHandlerFactory INSTANCE = new StartPlaybackHandlerFactory();

    private StartPlaybackHandlerFactory() {
    }

    public static Factory<SearchHistoryStore> create(Provider<?> playerProvider, Provider<String> queryProvider, Provider<Boolean> radioProvider) {
        return INSTANCE;
    }

    @Override
    public SearchHistoryStore get() {
        return new SearchHistoryStore();
    }
}
