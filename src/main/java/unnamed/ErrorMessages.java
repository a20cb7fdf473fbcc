package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.functions.Action1;

/** Error handlers that only log (for streams whose failure needs no other handling). */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Logs the error at debug level with message. */
    public static Action1<Throwable> debugLogAction(final String message) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.debug(error, message, new Object[0]);
            }
        };
    }

    /** Logs the error at error level with message. */
    public static Action1<Throwable> errorLogAction(final String message) {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, message, new Object[0]);
            }
        };
    }
}
