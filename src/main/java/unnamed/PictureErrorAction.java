/*
 * Error handler for the picture pipeline: it only logs the throwable at info level and leaves the
 * view untouched.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class PictureErrorAction implements Action1 {
    PictureErrorAction() {
    }

    @Override
    public final void call(Object obj) {
        Logger.info((Throwable) obj, "No user picture returned", new Object[0]);
    }
}
