/*
 * Pairs a fixed creative with an event logger, so the base upsell presenter can show that creative
 * and log each user action through it.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/** An upsell card that only carries out its creative's action and logs what the user did. */
public class BasicUpsellPresenter extends BaseUpsellPresenter {
    private final CreativeViewModel creative;
    private final EventLogger3 eventLog;

    public BasicUpsellPresenter(Reason reason, CreativeViewModel creative, EventLogger3 eventLog,
            UpsellActionHandler actionHandler) {
        super(reason, actionHandler);
        this.creative = Preconditions2.checkNotNull(creative);
        this.eventLog = Preconditions2.checkNotNull(eventLog);
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    protected void onLogged(String action) {
        // The base presenter reports each action here, and it goes to the injected logger through
        // the inherited log helper.
        log(eventLog, action);
    }
}
