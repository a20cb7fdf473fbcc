package unnamed;

/** Whether this phone is on Wi-Fi, where the devices of the local network can be found. */
public final class WifiState {
    public final boolean connected;

    public WifiState(boolean connected) {
        this.connected = connected;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WifiState && ((WifiState) o).connected == connected;
    }

    @Override
    public int hashCode() {
        return connected ? 1 : 0;
    }
}
