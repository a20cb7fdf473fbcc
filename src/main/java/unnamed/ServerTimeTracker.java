/*
 * Holds an estimate of server time in seconds: it starts from the device clock and is replaced by
 * the server's value when the asynchronous fetch succeeds. The local stamp uses elapsed realtime,
 * so readers add the time elapsed since the stamp to the stored server time. On failure the
 * device-clock estimate stays.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;

/**
 * Keeps the last known server time together with the local time at which it was taken.
 */
public final class ServerTimeTracker {
    long serverTimeSeconds;
    /**
     * Seconds since boot from elapsed realtime, so wall-clock changes do not shift the estimate.
     */
    public long localTimeAtSync;

    public ServerTimeTracker() {
        ServiceLocator.get(ArtworkModule.class);
        ArtworkModule.initialize();
        serverTimeSeconds = Clock.currentTimeMillis() / 1000L;
        localTimeAtSync = Clock.elapsedRealtimeMillis() / 1000L;
        ServerTimeLoader serverTimeLoader = ServiceLocator.get(ServerTimeLoader.class);
        serverTimeLoader.fetchServerTime(new ServerTimeCallback() {
            @Override
            public void onFailure() {
                Logger.debug("Ads ServerTime Request Failed: serverTimeUnavailable");
            }

            @Override
            public void onTimeReceived(long serverTime) {
                Logger.debug("Ads ServerTimeProvider serverTime: %s", Long.valueOf(serverTime));
                // Both fields are replaced together, so the estimate restarts from the moment the
                // response arrives.
                ServerTimeTracker.this.serverTimeSeconds = serverTime;
                ServerTimeTracker.this.localTimeAtSync = Clock.elapsedRealtimeMillis() / 1000L;
            }
        });
    }
}
