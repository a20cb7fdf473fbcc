package unnamed;

import com.spotify.base.java.logging.Logger;

import java.util.concurrent.Callable;

/**
 * Task that stops the current active scan.
 */
final class StopActiveScanTask implements Callable {

    /**
     * Parent router discovery
     */
    private CastDiscoveryManager manager;

    /**
     * Task to stop ongoing scan.
     * @param manager Router discovery instance
     */
    StopActiveScanTask(final CastDiscoveryManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object call() throws Exception {
        Logger.debug("Stop Cast Active Discovery with AppId=%s", manager.applicationId);

        // The callback is detached before the flag is cleared, so scanning stays true until
        // discoveredRoutes stops receiving updates.
        manager.mediaRouter.removeCallback(manager.scanCallback);
        manager.scanning = false;

        // This logs the configured duration, not a measured time.
        Logger.debug("Stopped active scan after %d seconds", CastDiscoveryManager.DURATION_SCANNING_LOCK);

        return null;
    }
}
