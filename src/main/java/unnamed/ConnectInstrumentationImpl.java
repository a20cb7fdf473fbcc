package unnamed;

import com.spotify.mobile.android.util.ClientEvent;

/** Starts the device monitor's discovery and logs it with the activity's connect event logger. */
public class ConnectInstrumentationImpl implements ConnectInstrumentation {
    private final ConnectStateLogger logger;
    private final DeviceMonitor monitor;

    public ConnectInstrumentationImpl(ConnectStateLogger logger, DeviceMonitor monitor) {
        this.logger = logger;
        this.monitor = monitor;
    }

    @Override
    public void startDiscovery() {
        logger.log(ClientEvent.SubEvent.NONE);
        monitor.startDiscovery();
    }
}
