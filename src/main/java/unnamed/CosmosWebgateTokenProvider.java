/*
 * Fetches an access token by sending a GET for the webgate token URI through a resolver obtained
 * from the Android context, then parsing the JSON body into a TokenResponse whose accessToken
 * field is returned. The mapper ignores unknown JSON fields. Each call connects its own resolver
 * and destroys it in a finally block, so no connection outlives a call. Resolver and parse
 * failures are logged and rethrown as WebgateTokenException.
 */
package unnamed;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.ResolverException;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.ParsingCallbackReceiver;
import com.spotify.mobile.android.cosmos.parser.JsonParser;
import com.spotify.mobile.android.http.TokenResponse;
import com.spotify.mobile.android.http.WebgateTokenProvider;

public final class CosmosWebgateTokenProvider implements WebgateTokenProvider {
    private final Context context;
    private final ObjectMapperWrapper objectMapper;

    public CosmosWebgateTokenProvider(Context context, ObjectMapperFactory mapperFactory) {
        this.context = context;
        // The anonymous wrapper overrides configure so that fields in the token JSON which
        // TokenResponse lacks do not make parsing fail.
        this.objectMapper = new ObjectMapperWrapper(mapperFactory) {
            @Override
            public final ObjectMapperConfig configure(ObjectMapperConfig config) {
                return config.withFeature(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
            }
        };
    }

    @Override
    public final String getAccessToken() throws WebgateTokenProvider.WebgateTokenException {
        // Delegates with force false, so the request carries renew=false.
        return getAccessToken(false);
    }

    @Override
    public final String getAccessToken(boolean force) throws WebgateTokenProvider.WebgateTokenException {
        Resolver resolver = Cosmos.getResolver(this.context);
        resolver.connect();

        try {
            String accessToken = ((TokenResponse) new JsonParser(TokenResponse.class, this.objectMapper.getObjectMapper()).parseResponse(resolver.resolve(new Request("GET", String.format("sp://webgate/v1/token?renew=%s", new Object[]{force?"true":"false"}))))).accessToken;

            return accessToken;
        } catch (ResolverException e) {
            Logger.error("Could not obtain access token", new Object[0]);
            throw new WebgateTokenProvider.WebgateTokenException(e);
        } catch (ParsingCallbackReceiver.ParserException e) {
            Logger.error("Could not obtain access token", new Object[0]);
            throw new WebgateTokenProvider.WebgateTokenException(e);
        } finally {
            // Runs on success and on both failure paths, releasing the resolver connected above.
            resolver.destroy();
        }
    }
}
