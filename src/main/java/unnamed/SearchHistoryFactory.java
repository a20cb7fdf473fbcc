package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides the maker of the search screen's pages that are not results (the empty start page and
 * the message pages) for the screen's context. The history loaders show its empty page when the
 * history is empty, and the results loaders its message pages. Flags and the radio flag are taken
 * as the graphs pass them; the pages are the same for a radio search.
 */
public final class SearchHistoryFactory implements Factory {
    private final Provider<Context> contextProvider;

    private SearchHistoryFactory(Provider<Context> contextProvider) {
        this.contextProvider = Preconditions2.checkNotNull(contextProvider);
    }

    public static Factory create(Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Boolean> radioProvider) {
        return new SearchHistoryFactory(contextProvider);
    }

    @Override
    public final SearchViewFactory get() {
        return new SearchViewFactory(contextProvider.get());
    }
}
