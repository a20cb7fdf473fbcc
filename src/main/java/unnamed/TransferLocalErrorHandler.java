/*
 * Logs, at warning level, a failure while moving playback back to this device.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class TransferLocalErrorHandler implements Action1<Throwable> {
    @Override
    public final void call(Throwable th) {
        Logger.warn(th, "Couldn't transfer playback to local", new Object[0]);
    }
}
