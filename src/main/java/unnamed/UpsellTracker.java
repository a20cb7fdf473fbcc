package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/** Logs what happens to an upsell card: shown (slate), clicked (hit) and dismissed. */
public interface UpsellTracker {
    void trackSlate(Reason reason, CreativeViewModel creative);

    void trackHit(Reason reason, CreativeViewModel creative);

    void trackDismiss(Reason reason, CreativeViewModel creative);
}
