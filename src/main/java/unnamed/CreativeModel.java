package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The actions of a creative card shown on its own (not over the player): the creative presenter's
 * logging and links, with no data store behind it.
 */
public class CreativeModel extends CreativeUpsellPresenter {
    public CreativeModel(Reason reason, CreativeViewModel creative, UrlLogger urlLogger, ClickTracker2 impressions, ClickTracker clicks) {
        super(reason, new ClientEventLogger(), creative, urlLogger, impressions, clicks, null);
    }
}
