/*
 * Contract for listing Connect devices, observing active state and volume, and issuing volume,
 * discovery and playback-transfer commands.
 */
package unnamed;

import java.util.List;
import rx.Observable;

public interface ConnectDeviceController {
    boolean isActive();

    Observable<List<ConnectDevice>> observeDevices();

    Observable<Boolean> observeActive();

    Observable<Float> observeVolume();

    void setVolume(float f);

    void startDiscovery();

    void transferTo(ConnectDevice device);

    void transferToLocal();
}
