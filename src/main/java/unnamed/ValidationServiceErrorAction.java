/*
 * Error handler that logs a fixed message when the validation service can't be reached, ignoring
 * the throwable.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class ValidationServiceErrorAction implements Action1 {
    @Override
    public final void call(Object obj) {
        Logger.error("Error in connecting to validation service", new Object[0]);
    }
}
