package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The click tracker of an upsell's primary action; logs like ClickTracker, and records the card
 * clicks (see {@link CardClickTracker}) as clicks on the creative.
 */
public class ClickTracker2 extends ClickTracker implements CardClickTracker {

    public ClickTracker2() {
    }

    @Override
    public void trackDismissClick(Reason reason, CreativeViewModel creative) {
        logClick(creative, "dismiss");
    }

    @Override
    public void trackOptionClick(Reason reason, CreativeViewModel creative, String optionId) {
        logClick(creative, optionId);
    }
}
