package unnamed;

import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The request type of the hubs search page: PRIMARY when the page was opened to pick a radio
 * station, DEFAULT otherwise.
 */
public final class HubsSearchRequestTypeFactory implements Factory<SearchRequestFactory.SearchRequestType> {
    private final Provider<Boolean> radioProvider;

    private HubsSearchRequestTypeFactory(Provider<Boolean> radioProvider) {
        this.radioProvider = Preconditions2.checkNotNull(radioProvider);
    }

    public static Factory<SearchRequestFactory.SearchRequestType> create(Provider<Boolean> radioProvider) {
        return new HubsSearchRequestTypeFactory(radioProvider);
    }

    @Override
    public SearchRequestFactory.SearchRequestType get() {
        return radioProvider.get().booleanValue() ? SearchRequestFactory.SearchRequestType.PRIMARY
                : SearchRequestFactory.SearchRequestType.DEFAULT;
    }
}
