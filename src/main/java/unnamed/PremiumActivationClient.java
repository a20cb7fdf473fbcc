/*
 * Runs the premium activation network calls with a resolver and a Jackson mapper taken from
 * ServiceLocator. Offer and purchase requests encode a body as UTF-8, POST it through
 * RequestCallable under RetryHelper's default retry (500 ms first delay, generic error after five
 * retries), then parse the extracted bytes. The user token call goes over OkHttp with headers,
 * retries from 200 ms and passes on the last real error. Parsers are mapped after the retry, so
 * only request and status failures are retried.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Charsets;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.PurchaseResponse;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import rx.Observable;

public final class PremiumActivationClient
    implements PremiumActivationApi
{

    final ObjectMapper mapper;
    final RxResolver resolver;

    /**
     * Each retry builds a new request from the same url and body.
     */
    private Observable<byte[]> executeRequest(String url, byte body[])
    {
        return RetryHelper.retry(new RequestCallable(this, body, url), new ResponseBodyExtractor());
    }

    @Override
    public final Observable<OfferResponse> fetchOffer(String url, String body)
    {
        Charset charset = Charsets.UTF_8;
        // body must be non-null, since getBytes is called on it before any request is made.
        return executeRequest(url, body.getBytes(charset)).map(new OfferResponseParser(this));
    }

    @Override
    public final Observable<String> fetchUserToken(String url, Map<String, String> params)
    {
        return RetryHelper.retry(new TokenRequestCallable(url, params), new TokenResponseChecker(), 200, false).map(new UserTokenParser());
    }

    @Override
    public final Observable<PurchaseResponse> purchase(String url, String partner, String offerId, String partnerUserId)
    {
        HashMap hashmap = new HashMap();
        hashmap.put("partner", partner);
        hashmap.put("offerid", offerId);
        hashmap.put("partner-user-id", partnerUserId);
        // If serialisation fails, the empty string stays, so an empty byte array is still posted.
        String json = "";
        try
        {
            json = mapper.writeValueAsString(hashmap);
        }
        catch(JsonProcessingException jsonprocessingexception)
        {
            Logger.errorWithCause(jsonprocessingexception, "Failed creating json list", new Object[0]);
        }
        Charset charset = Charsets.UTF_8;
        return executeRequest(url, json.getBytes(charset)).map(new PurchaseResponseParser(this));
    }

    public PremiumActivationClient()
    {
        mapper = ServiceLocator.get(ObjectMapperFactory.class).builder().build();
        ServiceLocator.get(RxHttpClient.class);
        resolver = ServiceLocator.get(RxResolver.class);
    }
}
