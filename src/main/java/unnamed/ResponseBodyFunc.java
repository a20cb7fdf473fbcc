/*
 * Maps a router Response to a String built from its body.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import rx.functions.Func1;

public final class ResponseBodyFunc implements Func1<Response, String> {
    public final String call(Response response) {
        return new String(response.getBody());
    }
}
