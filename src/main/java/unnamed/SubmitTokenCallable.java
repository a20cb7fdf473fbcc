package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;

import java.nio.charset.Charset;
import rx.Observable;

final class SubmitTokenCallable
    implements rmo<Observable<Response>>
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
        Charset charset = ekt.b;
        // Posts the prebuilt JSON body to the repository URL; each call builds a new request from
        // the same bytes.
        return owner.resolver.resolve(RequestBuilder.postBytes(url, body.getBytes(charset)).build());
    }
}
