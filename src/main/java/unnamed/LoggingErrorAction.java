/*
 * An Rx error callback that logs each Throwable with a fixed message, at one of three levels
 * chosen at construction. ErrorActions creates these.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class LoggingErrorAction implements Action1<Throwable> {

    enum LogLevel {
        DEBUG, INFO, ERROR
    }

    private final LogLevel level;
    private final String message;


    LoggingErrorAction(LogLevel level, String message) {
        this.level = level;
        // A null message fails here with a NullPointerException rather than later, when an error
        // is logged.
        this.message = Preconditions.checkNotNull(message);
    }

    @Override
    public void call(Throwable t) {
        if (level == LogLevel.DEBUG) {
            Logger.debug(t, message);
        } else if (level == LogLevel.INFO) {
            Logger.info(t, message);
        } else if (level == LogLevel.ERROR) {
            Logger.error(t, message);
        }
    }
}
