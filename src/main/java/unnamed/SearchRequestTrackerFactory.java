package unnamed;

import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;

import javax.inject.Provider;

/**
 * Provides a new resolver of the online search (the core's search endpoint) for the screen's
 * requests.
 */
public final class SearchRequestTrackerFactory implements pqq {

    private SearchRequestTrackerFactory() {
    }

    public static pqq create(Provider<SearchRequestFactory> requestFactoryProvider) {
        Preconditions2.checkNotNull(requestFactoryProvider);
        return new SearchRequestTrackerFactory();
    }

    @Override
    public final OnlineSearchResolver get() {
        return new OnlineSearchResolver();
    }
}
