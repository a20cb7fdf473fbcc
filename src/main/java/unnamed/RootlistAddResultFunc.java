/*
 * Maps the response to an add request into a Completable for RootlistAdder: status 200 completes,
 * and any other code, for example 500, errors with a RuntimeException that includes the status.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import rx.functions.Func1;
import rx.Completable;

final class RootlistAddResultFunc implements Func1<Response, Completable> {
    @Override
    public Completable call(Response response) {
        switch(response.getStatus()) {
            case 200:
                return Completable.complete();
            default:
                return Completable.error(new RuntimeException("Unsuccessful add to playlist: " + response .getStatus()));
        }
    }
}
