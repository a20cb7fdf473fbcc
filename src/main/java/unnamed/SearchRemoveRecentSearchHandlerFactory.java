package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new handler of the search history's "remove" command; the screen that shows the
 * history sets its listener.
 */
public final class SearchRemoveRecentSearchHandlerFactory implements Factory<RemoveRecentSearchHandler> {

    private SearchRemoveRecentSearchHandlerFactory() {
    }

    public static Factory<RemoveRecentSearchHandler> create(Provider<Flags> flagsProvider, Provider<Boolean> albumNavigationProvider) {
        return new SearchRemoveRecentSearchHandlerFactory();
    }

    @Override
    public final RemoveRecentSearchHandler get() {
        return new RemoveRecentSearchHandler();
    }
}
