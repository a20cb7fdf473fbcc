package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/** What an upsell card shows (its creative and reason) and what its buttons do. */
public interface UpsellActions {
    Reason getReason();

    CreativeViewModel getCreative();

    void onPrimaryClick();

    void onTrialClicked();

    void onCtaClicked();

    void onIapClicked();

    void onLearnMore();

    void onSecondaryClick();
}
