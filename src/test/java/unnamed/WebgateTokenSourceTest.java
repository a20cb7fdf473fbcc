/*
 * Tests WebgateTokenSource against a counting fake provider, and CosmosWebgateTokenProvider
 * against the Robolectric application. toBlocking().single() subscribes once and waits for the one
 * token. The number in each fake token shows how many provider calls have happened.
 */
package unnamed;

import static org.junit.Assert.*;

import com.spotify.mobile.android.http.WebgateTokenProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The web token: each subscriber asks the provider anew; a provider failure is an error. */
@RunWith(RobolectricTestRunner.class)
public class WebgateTokenSourceTest {

    /**
     * calls counts every request, failed ones included. When fail is set, every request throws.
     */
    static class CountingProvider implements WebgateTokenProvider {
        int calls;
        boolean fail;

        @Override
        public String getAccessToken() throws WebgateTokenException {
            calls++;
            if (fail) {
                throw new WebgateTokenException(new RuntimeException("refused"));
            }
            return "token-" + calls;
        }

        @Override
        public String getAccessToken(boolean force) throws WebgateTokenException {
            // The force flag is ignored, so forced and plain requests count alike.
            return getAccessToken();
        }
    }

    @Test
    public void eachSubscriberGetsAFreshToken() {
        CountingProvider provider = new CountingProvider();
        WebgateTokenSource source = new WebgateTokenSource(provider);
        assertEquals("token-1", source.tokenObservable().toBlocking().single());
        // A second subscription yields token-2, so the source asks the provider again instead of
        // reusing the first token.
        assertEquals("token-2", source.tokenObservable().toBlocking().single());
    }

    @Test
    public void providerFailureBecomesAnError() {
        CountingProvider provider = new CountingProvider();
        provider.fail = true;
        try {
            // The provider's checked exception comes out of the blocking single() wrapped as a
            // RuntimeException.
            new WebgateTokenSource(provider).tokenObservable().toBlocking().single();
            fail("expected an error");
        } catch (RuntimeException expected) {
            // One call means the source gave up after the single failure without retrying.
            assertEquals(1, provider.calls);
        }
    }

    @Test
    public void coreTokenIsKeptUntilARenewalIsAskedFor() throws Exception {
        CosmosWebgateTokenProvider provider = new CosmosWebgateTokenProvider(RuntimeEnvironment.getApplication(), new ObjectMapperFactory());
        String first = provider.getAccessToken();
        assertNotNull(first);
        assertFalse(first.isEmpty());
        assertEquals(first, provider.getAccessToken());
        // Forcing a renewal gives a new token, and later unforced calls keep returning it.
        String renewed = provider.getAccessToken(true);
        assertNotEquals(first, renewed);
        assertEquals(renewed, provider.getAccessToken(false));
    }
}
