/*
 * Error handler placed after the timeout step in OfflineWebCache.load. It turns any Throwable,
 * including the TimeoutException raised by that timeout, into an absent body so the cached file is
 * tried instead. Timeouts are logged as warnings; other errors are logged with their stack trace.
 */
package unnamed;

import com.google.common.base.Optional;
import com.spotify.base.java.logging.Logger;

import java.util.concurrent.TimeoutException;
import rx.functions.Func1;

final class OfflineCacheErrorFallback implements Func1 {
    OfflineCacheErrorFallback() {
    }

    private static Optional<byte[]> toAbsent(Throwable th) {
        if (th instanceof TimeoutException) {
            Logger.warn("Timeout while reading web response. Will attempt to use cache if there is one.", new Object[0]);
        } else {
            Logger.error(th, "Exception while reading web response. Will attempt to use cache if there is one.", new Object[0]);
        }
        return Optional.absent();
    }

    @Override
    public Object call(Object x0) {
        return toAbsent((Throwable) x0);
    }
}
