/*
 * Maps a resolver Response to its body by status. Its throw is what makes the retry wrapper try
 * again.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import rx.functions.Func1;

final class ResponseBodyExtractor
    implements Func1<Response, byte[]>
{

    @Override
    public final byte[] call(Response response)
    {
        if(response.getStatus() == 200)
        {
            return response.getBody();
        }
        if(response.getStatus() >= 500)
        {
            throw new RuntimeException();
        } else
        {
            // For example, 404 or 204 gives an empty array rather than an error, so there is no
            // retry.
            return new byte[0];
        }
    }

    ResponseBodyExtractor()
    {
    }
}
