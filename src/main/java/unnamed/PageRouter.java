package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Where a routed page or overlay belongs: its feature and page identifier, when it was opened, and
 * whether the device was connected then (its connectivity monitor follows that while it is started).
 */
public final class PageRouter {
    public final FeatureIdentifier featureIdentifier;
    public final String pageIdentifier;
    public final long openedAt;
    private final ConnectivityMonitor connectivityMonitor;

    public PageRouter(FeatureIdentifier featureIdentifier, String pageIdentifier, long openedAt,
            ConnectivityMonitor connectivityMonitor) {
        this.featureIdentifier = featureIdentifier;
        this.pageIdentifier = pageIdentifier;
        this.openedAt = openedAt;
        this.connectivityMonitor = connectivityMonitor;
    }

    public boolean isConnected() {
        return connectivityMonitor.isConnected();
    }
}
