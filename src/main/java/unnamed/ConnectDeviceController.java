package unnamed;

import java.util.List;

/**
 * Observe methods return streams; isActive answers once, at call time.
 */
public interface ConnectDeviceController {
    boolean isActive();

    rlh<List<PlaybackDevice>> observeDevices();

    rlh<Boolean> observeActive();

    rlh<Float> observeVolume();

    void setVolume(float f);

    void startDiscovery();

    void transferTo(PlaybackDevice device);

    void transferToLocal();
}
