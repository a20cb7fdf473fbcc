/*
 * Logs, as an error, a failure of the ConnectManager stream while setting the volume.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class SetVolumeErrorHandler implements Action1<Throwable> {
    @Override
    public final void call(Throwable th) {
        Logger.error(th, "Couldn't set remote volume. Can't get ConnectManager", new Object[0]);
    }
}
