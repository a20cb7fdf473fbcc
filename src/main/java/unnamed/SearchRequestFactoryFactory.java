/*
 * A Dagger factory that keeps two providers from create() and builds a new SearchRequestFactory on
 * every get(), so callers never share a request factory.
 */
package unnamed;

import android.content.res.Resources;

import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory.SearchRequestType;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides a SearchRequestFactory for the request type the graph chose, with the activity's
 * resources. Each get() reads both providers again.
 */
public final class SearchRequestFactoryFactory implements Factory<SearchRequestFactory> {
    private final Provider<Resources> resourcesProvider;
    /**
     * Which request type the built factory serves comes entirely from this binding; this class
     * adds no default of its own.
     */
    private final Provider<SearchRequestType> requestTypeProvider;

    private SearchRequestFactoryFactory(Provider<Resources> resourcesProvider, Provider<SearchRequestType> requestTypeProvider) {
        this.resourcesProvider = Preconditions2.checkNotNull(resourcesProvider);
        this.requestTypeProvider = Preconditions2.checkNotNull(requestTypeProvider);
    }

    public static Factory<SearchRequestFactory> create(Provider<Resources> resourcesProvider, Provider<SearchRequestType> requestTypeProvider) {
        return new SearchRequestFactoryFactory(resourcesProvider, requestTypeProvider);
    }

    @Override
    public final SearchRequestFactory get() {
        // Resources go first and the request type second, matching the SearchRequestFactory
        // constructor; changing the type in the graph only changes what requestTypeProvider
        // returns here.
        return new SearchRequestFactory(resourcesProvider.get(), requestTypeProvider.get());
    }
}
