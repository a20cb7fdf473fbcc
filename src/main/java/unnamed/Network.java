package unnamed;

import com.spotify.mobile.android.spotlets.share.networkposting.model.Network$Type;

/**
 * A social network the user can post shares to, with whether the account is connected.
 */
public final class Network {
    private final Network$Type networkType;
    private final boolean connected;

    public Network(Network$Type networkType, boolean connected) {
        this.networkType = networkType;
        this.connected = connected;
    }

    public Network$Type getNetworkType() {
        return networkType;
    }

    public boolean isConnected() {
        return connected;
    }
}
