/*
 * Builds and resolves one request per call, so each retry subscription sends a new one. It POSTs
 * body to url when body is set and sends a GET otherwise.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import rx.Observable;
import rx.functions.Func0;

final class RequestCallable
    implements Func0<Observable<Response>>
{

    private byte body[];
    private PremiumActivationClient owner;
    private String url;

    RequestCallable(PremiumActivationClient premiumactivationclient, byte requestBody[], String requestUrl)
    {
        owner = premiumactivationclient;
        body = requestBody;
        url = requestUrl;
    }

    @Override
    public final Observable<Response> call()
    {
        RequestBuilder requestbuilder;
        // Only a null body selects GET; an empty array is still posted.
        if(body != null)
        {
            requestbuilder = RequestBuilder.postBytes(url, body);
        } else
        {
            requestbuilder = RequestBuilder.get(url);
        }
        return owner.resolver.resolve(requestbuilder.build());
    }
}
