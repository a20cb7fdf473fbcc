/*
 * Maps a router response to a Boolean for track appends: only status 200 gives true, so 201, 204
 * or 404 all give false.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import rx.functions.Func1;

final class AppendResultFunc implements Func1<Response, Boolean> {
    @Override
    public Boolean call(Response response) {
        boolean success;
        switch (response.getStatus()) {
            case 200:
                success = true;
                break;
            default:
                success = false;
        }

        return Boolean.valueOf(success);
    }
}
