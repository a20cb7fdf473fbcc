/*
 * Each of the three track methods wraps its reason and creative in an UpsellCard event. The events
 * differ only in the action string ("slate", "hit" or "dismiss") and go to the logger given at
 * construction.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/** Writes an upsell card's impressions, clicks and dismissals to the event log. */
public final class LoggingUpsellTracker implements UpsellTracker {
    private final EventLogger3 eventLogger;

    public LoggingUpsellTracker(EventLogger3 eventLogger) {
        // The logger is checked once here, so the track methods call it without a null test.
        this.eventLogger = Preconditions2.checkNotNull(eventLogger);
    }

    @Override
    public void trackSlate(Reason reason, CreativeViewModel creative) {
        eventLogger.log(new UpsellEvent("slate", reason, creative));
    }

    @Override
    public void trackHit(Reason reason, CreativeViewModel creative) {
        eventLogger.log(new UpsellEvent("hit", reason, creative));
    }

    @Override
    public void trackDismiss(Reason reason, CreativeViewModel creative) {
        eventLogger.log(new UpsellEvent("dismiss", reason, creative));
    }

    /** One upsell card event: what happened, for which reason and creative. */
    static final class UpsellEvent extends Event2 {
        UpsellEvent(String action, Reason reason, CreativeViewModel creative) {
            super("UpsellCard");
            putParameter("action", action);
            putParameter("reason", reason);
            // A null creative still logs the event, with null creative and line item ids.
            putParameter("creative_id", creative == null ? null : creative.getId());
            putParameter("line_item_id", creative == null ? null : creative.getLineItemId());
        }
    }
}
