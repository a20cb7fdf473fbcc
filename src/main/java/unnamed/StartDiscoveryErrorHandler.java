/*
 * Logs a ConnectManager stream failure as an error when discovery could not be started.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class StartDiscoveryErrorHandler implements Action1<Throwable> {
    StartDiscoveryErrorHandler() {
    }

    @Override
    public final void call(Throwable th) {
        Logger.error(th, "Can't start discovery. Can't get ConnectManager", new Object[0]);
    }
}
