/*
 * Logs any stream error it receives as a Throwable. A non-Throwable value would fail the cast.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class ErrorLogAction
        implements Action1 {
    @Override
    public final void call(Object err) {
        Logger.error((Throwable) err, "Something went wrong", new Object[0]);
    }
}
