package unnamed;

import com.spotify.mobile.android.connect.ConnectManager;

/**
 * Only the device identifier is sent; other PlaybackDevice fields are not used.
 */
final class TransferToDeviceAction implements rmi {
    private PlaybackDevice device;

    TransferToDeviceAction(PlaybackDevice device) {
        this.device = device;
    }

    @Override
    public final void call(Object obj) {
        ((ConnectManager) obj).transferToDevice(this.device.getIdentifier());
    }
}
