/*
 * Presents one upsell creative. Building the presenter logs the creative's impression and tracks
 * the slate straight away. Actions that the base presenter logs later are routed here: a "hit"
 * becomes a click plus hit tracking, and a "dismiss" becomes dismiss tracking. The reason and the
 * action handler go to the base presenter.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The upsell card of a creative from the offer service: impressions and clicks go to the
 * creative's impression listener and to the upsell tracker.
 */
public final class PremiumUpsellPresenter extends BaseUpsellPresenter {
    private final DataStoreHolder dataStoreHolder;
    private final UpsellTracker tracker;
    private final ClientEventLogger clientEventLogger;
    private final CreativeViewModel creative;
    private final ImpressionListener impressionListener;

    public PremiumUpsellPresenter(Reason reason, DataStoreHolder dataStoreHolder, UpsellTracker tracker,
            ClientEventLogger clientEventLogger, UpsellActionHandler actionHandler, CreativeViewModel creative,
            ImpressionListener impressionListener) {
        super(reason, actionHandler);
        this.dataStoreHolder = dataStoreHolder;
        this.tracker = Preconditions2.checkNotNull(tracker);
        this.clientEventLogger = clientEventLogger;
        this.creative = Preconditions2.checkNotNull(creative);
        this.impressionListener = Preconditions2.checkNotNull(impressionListener);
        // This runs in the constructor, so each new presenter counts as exactly one impression and
        // one tracked slate.
        impressionListener.logImpression(creative);
        tracker.trackSlate(reason, creative);
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    protected void onLogged(String action) {
        // Putting the constant first keeps a null action from throwing; any action other than
        // these two is ignored.
        if ("hit".equals(action)) {
            impressionListener.logClick(creative);
            tracker.trackHit(reason, creative);
        } else if ("dismiss".equals(action)) {
            tracker.trackDismiss(reason, creative);
        }
    }
}
