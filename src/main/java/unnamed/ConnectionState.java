package unnamed;

/**
 * Whether this phone is connected to a playing device (or head unit), and to which one. The
 * Connect device list reads it through isConnected(); the head-unit presenter flips connected.
 */
public final class ConnectionState {
    public boolean connected;
    public String deviceName;

    public ConnectionState() {
    }

    private ConnectionState(boolean connected, String deviceName) {
        this.connected = connected;
        this.deviceName = deviceName;
    }

    public static ConnectionState create(boolean connected, String deviceName) {
        return new ConnectionState(connected, deviceName);
    }

    public boolean isConnected() {
        return connected;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
