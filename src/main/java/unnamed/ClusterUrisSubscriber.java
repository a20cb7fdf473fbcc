/*
 * Rx success action that stores a received ClusterUrisModel in the shared ClusterUrisState and
 * tells the callback whether the model holds any cluster URIs.
 */
package unnamed;

import com.spotify.music.spotlets.radio.model.ClusterUrisModel;
import rx.functions.Action1;

public final class ClusterUrisSubscriber implements Action1 {
    private ClusterUrisState holder;
    private ClustersCallback callback;

    public ClusterUrisSubscriber(ClusterUrisState clusterUrisState, ClustersCallback clustersCallback) {
        holder = clusterUrisState;
        callback = clustersCallback;
    }

    @Override
    public final void call(Object arg0) {
        ClusterUrisModel clusterUris = (ClusterUrisModel) arg0;
        if (clusterUris != null) {
            holder.clusterUris = clusterUris;
            // XOR with true negates the emptiness check: an empty list reports false, and a list
            // of two URIs reports true.
            callback.onResult(holder.clusterUris.clusterUris().isEmpty() ^ true);
            return;
        }
        // A null model leaves the holder's previous clusterUris untouched and reports false.
        callback.onResult(false);
    }
}
