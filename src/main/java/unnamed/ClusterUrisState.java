/*
 * Mutable holder that pairs a ClusterUrisService with the last cluster URIs model received and an
 * Rx subscription, both public fields set by callers.
 */
package unnamed;

import com.spotify.music.spotlets.radio.model.ClusterUrisModel;
import rx.Subscription;

public final class ClusterUrisState {
    public final ClusterUrisService service;
    public ClusterUrisModel clusterUris;
    public Subscription subscription;

    ClusterUrisState(ClusterUrisService clusterUrisService) {
        service = clusterUrisService;
    }
}
