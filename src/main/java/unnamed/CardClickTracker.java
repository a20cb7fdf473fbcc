package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/** Records the clicks on an upsell card: its dismiss button and its option buttons. */
public interface CardClickTracker {
    void trackDismissClick(Reason reason, CreativeViewModel creative);

    void trackOptionClick(Reason reason, CreativeViewModel creative, String optionId);
}
