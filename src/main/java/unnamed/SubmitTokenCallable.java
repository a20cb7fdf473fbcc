/*
 * POSTs the given JSON string, encoded as UTF-8, to the repository's url through its resolver. A
 * new request is built on every call, so retries resend it.
 */
package unnamed;

import com.google.common.base.Charsets;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;

import java.nio.charset.Charset;
import rx.Observable;
import rx.functions.Func0;

final class SubmitTokenCallable
    implements Func0<Observable<Response>>
{

    private String body;
    private OrderTokenRepository owner;

    SubmitTokenCallable(OrderTokenRepository ordertokenrepository, String requestBody)
    {
        owner = ordertokenrepository;
        body = requestBody;
    }

    @Override
    public final Observable<Response> call()
    {
        String url = owner.url;
        Charset charset = Charsets.UTF_8;
        // body must be non-null; SubmitTokenFunction supplies a formatted JSON string here.
        return owner.resolver.resolve(RequestBuilder.postBytes(url, body.getBytes(charset)).build());
    }
}
