/*
 * Logs a Throwable received as an Rx error action under the message "Problem getting clusters",
 * then tells the callback that no clusters are available.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

public final class ClusterErrorSubscriber implements Action1 {
    private ClustersCallback callback;

    public ClusterErrorSubscriber(ClustersCallback clustersCallback) {
        callback = clustersCallback;
    }

    @Override
    public final void call(Object arg0) {
        Logger.info((Throwable) arg0, "Problem getting clusters", new Object[0]);
        callback.onResult(false);
    }
}
