/*
 * Rx subscriber that only logs: the status code of each router response at info level and the
 * message of any stream error at error level, while completion does nothing.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;
import rx.Subscriber;

public final class DowngradeResponseObserver extends Subscriber<Response> {
    public final void onCompleted() {
    }

    public final void onError(Throwable th) {
        Logger.error("downgrade manager - error: %s", th.getMessage());
    }

    @Override
    public final void onNext(Response response) {
        Logger.info("downgrade manager - response.status: %d", Integer.valueOf(response.getStatus()));
    }
}
