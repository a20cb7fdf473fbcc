/*
 * Card model that holds a prebuilt creative and passes each click to injected collaborators. An
 * option click goes to three of them in turn. A primary click logs an impression and then records
 * a dismiss for the stored reason. The fields never change after construction, so every call
 * reports on the same creative and reason.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

public final class DefaultCardModel implements CardModel {
    private final CreativeViewModel creative;
    private final ClickTracker clickTracker;
    private final UrlLogger actionRouter;
    private final Reason reason;
    private final CardClickTracker navigator;

    public DefaultCardModel(Reason reason, ClickTracker clickTracker, UrlLogger actionRouter, CardClickTracker navigator, CreativeViewModel creative) {
        this.clickTracker = clickTracker;
        this.reason = reason;
        this.creative = creative;
        this.actionRouter = actionRouter;
        this.navigator = navigator;
    }

    @Override
    public final void onPrimaryClick() {
        // The impression goes through actionRouter before navigator reports the dismiss, so the
        // two records always arrive in that order.
        this.actionRouter.logImpression(this.creative);
        this.navigator.trackDismissClick(this.reason, this.creative);
    }

    @Override
    public final void onActionClick(String optionId) {
        // The same optionId reaches clickTracker, actionRouter and navigator in that order.
        // Nothing here checks it, so a null or unknown id is passed straight through.
        this.clickTracker.logClick(this.creative, optionId);
        this.actionRouter.logOptionClick(this.creative, optionId);
        this.navigator.trackOptionClick(this.reason, this.creative, optionId);
    }

    @Override
    public final CreativeViewModel getCreative() {
        return this.creative;
    }
}
