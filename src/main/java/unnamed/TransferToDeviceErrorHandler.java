/*
 * Logs a failed playback transfer at warning level, naming the target device captured at
 * construction through its getName().
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class TransferToDeviceErrorHandler implements Action1<Throwable> {
    private ConnectDevice device;

    TransferToDeviceErrorHandler(ConnectDevice device) {
        this.device = device;
    }

    @Override
    public final void call(Throwable th) {
        Logger.warn(th, "Couldn't transfer playback to %s", this.device.getName());
    }
}
