package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The model of a full-screen upsell: its creative, and the user's clicks, which are logged (the
 * upsell itself only opens pages; it grants nothing).
 */
public class UpsellDialogModel implements UpsellActions {
    private final CreativeViewModel creative;
    private final ImpressionListener listener = new CreativeImpressionListener();

    public UpsellDialogModel(CreativeViewModel creative) {
        this.creative = Preconditions2.checkNotNull(creative);
    }

    @Override
    public Reason getReason() {
        return Reason.h;
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    public void onPrimaryClick() {
        listener.logClick(creative);
    }

    @Override
    public void onTrialClicked() {
        listener.logClick(creative);
    }

    @Override
    public void onCtaClicked() {
        listener.logClick(creative);
    }

    @Override
    public void onIapClicked() {
        listener.logClick(creative);
    }

    @Override
    public void onLearnMore() {
        listener.logClick(creative);
    }

    @Override
    public void onSecondaryClick() {
    }
}
