/*
 * Error handler that logs a fixed message when backend email validation fails, ignoring the
 * throwable.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class EmailValidationErrorAction implements Action1 {
    @Override
    public final void call(Object obj) {
        Logger.error("Failed to validate email address from backend", new Object[0]);
    }
}
