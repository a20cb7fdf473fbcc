/*
 * Logs the start and end of a banner session as WazeBannerEvents that share one random session id.
 * A non-null sessionId marks an open session: startSession does nothing while one is open, and
 * endSession does nothing when none is. Events go to the event logger only while SpotifyService
 * reports that it is running, but they are always written to the info log.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.SpotifyService;

import java.util.UUID;

public final class WazeBannerTracker {

    private final EventLogger4 eventLogger;
    private String sessionId;

    public WazeBannerTracker() {
        this.eventLogger = ServiceLocator.get(EventLogger4.class);
    }

    public final void startSession(String str, long n, boolean isRerouting) {
        if (this.sessionId != null) {
            return;
        }
        sessionId = UUID.randomUUID().toString();
        WazeBannerEvent wazeBannerEvent = new WazeBannerEvent(this.sessionId, "start", null, str, n, isRerouting);
        boolean isSystemServiceReady = SpotifyService.isRunning();
        if (isSystemServiceReady) {
            this.eventLogger.log(wazeBannerEvent);
        }
        Logger.info("WazeBanner Start(%b): %s", isSystemServiceReady, wazeBannerEvent.describe());
    }

    public final void endSession(String str, String str2, long n, boolean isRerouting) {
        if (this.sessionId == null) {
            return;
        }

        WazeBannerEvent wazeBannerEvent = new WazeBannerEvent(this.sessionId, "end", str2, str, n, isRerouting);
        boolean isSystemServiceReady = SpotifyService.isRunning();
        if (isSystemServiceReady) {
            this.eventLogger.log(wazeBannerEvent);
        }
        Logger.info("WazeBanner End(%b): %s", isSystemServiceReady, wazeBannerEvent.describe());
        // The id is cleared even when the event was not sent, so the next startSession opens a new
        // session.
        this.sessionId = null;
    }
}
