package unnamed;

import static org.junit.Assert.assertEquals;

import com.spotify.mobile.android.spotlets.search.requests.SearchRequestFactory;

import org.junit.Test;

/**
 * The search request type a search screen's graph picks from its two flags: the first flag wins,
 * the second alone gives the second type, neither gives the default.
 */
public class SearchRequestTypeTest {

    private static SearchRequestFactory.SearchRequestType type(boolean first, boolean second) {
        return SearchRequestTypeProvider.create(
                InstanceProviders.of(first), InstanceProviders.of(second)).get();
    }

    @Test
    public void theFirstFlagWinsThenTheSecondThenTheDefault() {
        assertEquals(SearchRequestFactory.SearchRequestType.PRIMARY, type(true, false));
        assertEquals(SearchRequestFactory.SearchRequestType.PRIMARY, type(true, true));
        assertEquals(SearchRequestFactory.SearchRequestType.SECONDARY, type(false, true));
        assertEquals(SearchRequestFactory.SearchRequestType.DEFAULT, type(false, false));
    }

    @Test(expected = NullPointerException.class)
    public void aFactoryNeedsARequestType() {
        new SearchRequestFactory(null, null);
    }
}
