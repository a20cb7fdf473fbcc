package unnamed;

import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a new resolver of the online search (the core's search endpoint) for the screen's
 * requests.
 */
public final class SearchRequestTrackerFactory implements Factory {

    private SearchRequestTrackerFactory() {
    }

    public static Factory create(Provider<SearchRequestFactory> requestFactoryProvider) {
        Preconditions2.checkNotNull(requestFactoryProvider);
        return new SearchRequestTrackerFactory();
    }

    @Override
    public final OnlineSearchResolver get() {
        return new OnlineSearchResolver();
    }
}
