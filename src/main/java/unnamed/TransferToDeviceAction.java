package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;
import rx.functions.Action1;

/**
 * Only the device identifier is sent; other ConnectDevice fields are not used.
 */
final class TransferToDeviceAction implements Action1 {
    private ConnectDevice device;

    TransferToDeviceAction(ConnectDevice device) {
        this.device = device;
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).transferToDevice(this.device.getIdentifier());
    }
}
