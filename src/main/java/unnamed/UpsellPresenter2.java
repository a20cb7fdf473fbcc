/*
 * Builds an upsell card whose creative is made here, an OVERLAY from the context's defaults, and
 * reports a slate when it is constructed. With invert, the primary click reports a dismiss and the
 * secondary click runs the base presenter's primary action. onLogged turns "hit" and "dismiss"
 * into tracker calls.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The upsell card for a reason without a creative from the offer service: the creative is made
 * here; with invert the two buttons swap roles. What the user does goes to the upsell tracker.
 */
public final class UpsellPresenter2 extends BaseUpsellPresenter {
    private final CreativeViewModel creative;
    private final UpsellTracker tracker;
    private final ClientEventLogger clientEventLogger;
    private final DataStoreHolder dataStoreHolder;
    private final boolean invert;

    public UpsellPresenter2(Context context, Reason reason, UpsellTracker tracker, ClientEventLogger clientEventLogger,
            UpsellActionHandler actionHandler, DataStoreHolder dataStoreHolder, boolean invert) {
        super(reason, actionHandler);
        // The creative is built once per presenter, so every tracker call reports this same
        // object.
        this.creative = CreativeViewModel.builderWithDefaults(context).type("OVERLAY").build();
        this.tracker = Preconditions2.checkNotNull(tracker);
        this.clientEventLogger = clientEventLogger;
        this.dataStoreHolder = dataStoreHolder;
        this.invert = invert;
        // Each construction reports one slate, even before the card is shown.
        tracker.trackSlate(reason, creative);
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    public void onPrimaryClick() {
        // Swapped roles: the primary button only records a dismiss and skips the base presenter's
        // primary handling.
        if (invert) {
            onLogged("dismiss");
        } else {
            super.onPrimaryClick();
        }
    }

    @Override
    public void onSecondaryClick() {
        if (invert) {
            // Under invert, the secondary button gets the base primary behaviour.
            super.onPrimaryClick();
        } else {
            super.onSecondaryClick();
        }
    }

    @Override
    protected void onLogged(String action) {
        // Action names other than "hit" and "dismiss" are ignored.
        if ("hit".equals(action)) {
            tracker.trackHit(reason, creative);
        } else if ("dismiss".equals(action)) {
            tracker.trackDismiss(reason, creative);
        }
    }
}
