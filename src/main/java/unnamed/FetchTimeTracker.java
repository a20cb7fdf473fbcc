/*
 * Logs one fetch_time ad event per tracker, built from the creative, reason and elapsed time held
 * by a CreativeFetchState, plus whether the creative was shown. TimeoutHandler calls it with false
 * after a timeout.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import java.util.ArrayList;

public final class FetchTimeTracker {
    private final EventLogger3 eventLogger;
    private boolean logged;
    public final CreativeFetchState state;

    public FetchTimeTracker(EventLogger3 eventLogger2, CreativeFetchState state2) {
        this.eventLogger = eventLogger2;
        this.state = state2;
    }

    public final void logFetchTime(boolean displayed) {
        // Nothing happens while no creative is selected, and logged stays false, so a later call
        // can still log. Once an event is logged, further calls are ignored even with a different
        // displayed value.
        if (!this.logged && this.state.getCreative() != null) {
            Logger.debug("creativeId: %s", this.state.getCreative().getId());
            Logger.debug("lineItemId: %s", this.state.getCreative().getLineItemId());
            Logger.debug("elapsedTime: %s, displayed?: %s", Long.valueOf(this.state.getElapsedTime()), Boolean.valueOf(displayed));
            this.logged = true;
            String creativeId = this.state.getCreative().getId();
            String lineItemId = this.state.getCreative().getLineItemId();
            Reason reason = this.state.getReason();
            long elapsedTime = this.state.getElapsedTime();
            // Metadata order is slot name, elapsed milliseconds, then the displayed flag, for
            // example the slot name, "3000", "false".
            ArrayList<String> metadata = new ArrayList<>(3);
            metadata.add(reason.mAdSlotName);
            metadata.add(Long.toString(elapsedTime));
            metadata.add(Boolean.toString(displayed));
            this.eventLogger.log(new AdEvent(creativeId, lineItemId, "fetch_time", metadata));
        }
    }
}
