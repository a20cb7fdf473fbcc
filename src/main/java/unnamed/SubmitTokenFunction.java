/*
 * Submits an order token and emits whether the server accepted it, retrying the request with the
 * default 500 ms backoff.
 */
package unnamed;

import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class SubmitTokenFunction
    implements Func1<String, Observable<Boolean>>
{

    private OrderTokenRepository owner;

    @Override
    public final Observable<Boolean> call(String token)
    {
        OrderTokenRepository ordertokenrepository = owner;
        if(token == null)
        {
            // A null token, such as OrderTokenParser returns for a failed status, yields false at
            // once without any request.
            return ScalarSynchronousObservable.create(Boolean.valueOf(false));
        } else
        {
            // JSONObject.quote escapes and quotes the token, so abc becomes
            // {"spotify_order_token": "abc"}.
            return RetryHelper.retry(new SubmitTokenCallable(ordertokenrepository, String.format("{\"spotify_order_token\": %s}", new Object[] {
                JSONObject.quote(token)
            })), new SubmitResponseParser());
        }
    }

    public SubmitTokenFunction(OrderTokenRepository ordertokenrepository)
    {
        owner = ordertokenrepository;
    }
}
