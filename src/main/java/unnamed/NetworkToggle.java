package unnamed;

/**
 * The on/off switch of one network in the share menu: whether the share is also posted there.
 */
public final class NetworkToggle {
    public final Network network;
    private boolean on;

    public NetworkToggle(Network network, boolean on) {
        this.network = network;
        this.on = on;
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
    }
}
