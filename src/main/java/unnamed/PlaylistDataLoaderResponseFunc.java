/*
 * Turns a router response into a Completable: status 200 completes, and any other status, for
 * example 404, fails with a RuntimeException that names the code.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import rx.functions.Func1;
import rx.Completable;

final class PlaylistDataLoaderResponseFunc implements Func1<Response, Completable> {
    @Override
    public Completable call(Response response) {
        switch(response.getStatus()) {
            case 200:
                return Completable.complete();
            default:
                return Completable.error(new RuntimeException("Got response code " + response.getStatus()));
        }
    }
}
