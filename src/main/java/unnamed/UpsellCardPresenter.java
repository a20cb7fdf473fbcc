/*
 * Presenter around a supplied creative that reports impressions, hits and dismissals to a tracker
 * and an impression listener. Primary-click tracking is skipped for PREVIEW creatives.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

public class UpsellCardPresenter implements CardPresenter {
    final CreativeViewModel creative;
    private final ImpressionListener creativeRepository;
    private final UpsellActionHandler actionHandler;
    final Reason reason;
    private final UpsellTracker tracker;

    public UpsellCardPresenter(Reason reason, UpsellTracker tracker, UpsellActionHandler actionHandler, CreativeViewModel creative, ImpressionListener creativeRepository) {
        this.creativeRepository = creativeRepository;
        this.actionHandler = actionHandler;
        this.creative = creative;
        this.reason = reason;
        this.tracker = tracker;
    }

    @Override
    public void onPrimaryClick() {
        // A PREVIEW creative records nothing on a primary click. Any other type, including null,
        // logs an impression and tracks the slate.
        if (!"PREVIEW".equals(this.creative.getType())) {
            this.creativeRepository.logImpression(this.creative);
            this.tracker.trackSlate(this.reason, this.creative);
        }
    }

    @Override
    public final void onSecondaryClick() {
        // The order is: the action is handled, the hit is tracked, then the click is logged with
        // creativeRepository.
        this.actionHandler.handle(this.creative);
        this.tracker.trackHit(this.reason, this.creative);
        this.creativeRepository.logClick(this.creative);
    }

    @Override
    public final CreativeViewModel getCreative() {
        return this.creative;
    }

    /**
     * Calls trackDismiss with the reason and creative; nothing else is logged.
     */
    public final void trackImpression() {
        this.tracker.trackDismiss(this.reason, this.creative);
    }

    public final Reason getReason() {
        return this.reason;
    }
}
