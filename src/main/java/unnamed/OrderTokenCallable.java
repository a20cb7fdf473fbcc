/*
 * Deferred request: each call runs the stored OkHttp Request again through RxHttpClient and yields
 * a JSONObject Observable, so a resubscription sends a new request.
 */
package unnamed;

import org.json.JSONObject;
import rx.Observable;
import okhttp3.Request;
import rx.functions.Func0;

public final class OrderTokenCallable
    implements Func0<Observable<JSONObject>>
{

    private Request request;

    public OrderTokenCallable(PartnerSessionHub partnersessionhub, Request httpRequest)
    {
        request = httpRequest;
    }

    @Override
    public final Observable<JSONObject> call()
    {
        return RxHttpClient.executeForJson(request);
    }
}
