package unnamed;

import com.spotify.base.java.logging.Logger;

final class ErrorLogAction
        implements rmi {
    @Override
    public final void call(Object err) {
        // Only logs; nothing is retried or resubscribed.
        Logger.error((Throwable) err, "Something went wrong", new Object[0]);
    }
}
