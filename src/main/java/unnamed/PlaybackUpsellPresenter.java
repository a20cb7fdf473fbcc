/*
 * Presents the playback upsell overlay. It builds one creative at construction and returns it from
 * every getCreative call. Clicks go to BaseUpsellPresenter's handlers, with primary and secondary
 * swapped when invert is set. Actions are logged through the optional event logger, labelled with
 * the reason's view URI.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

/**
 * The upsell shown when playback hits a premium-only limit. Its creative is made here for the
 * reason; with invert the two buttons swap roles (the secondary one goes to the offer).
 */
public final class PlaybackUpsellPresenter extends BaseUpsellPresenter {
    private final CreativeViewModel creative;
    private final Flags flags;
    private final ClientEventLogger clientEventLogger;
    private final EventLogger6 eventLog;
    private final boolean invert;

    public PlaybackUpsellPresenter(Context context, Flags flags, Reason reason, ClientEventLogger clientEventLogger,
            EventLogger6 eventLog, UpsellActionHandler actionHandler, boolean invert) {
        super(reason, actionHandler);
        // The creative does not depend on the reason; the builder's defaults and the overlay type
        // are all it gets.
        this.creative = CreativeViewModel.builderWithDefaults(context).type("OVERLAY").build();
        this.flags = flags;
        this.clientEventLogger = clientEventLogger;
        this.eventLog = eventLog;
        this.invert = invert;
    }

    @Override
    public CreativeViewModel getCreative() {
        return creative;
    }

    @Override
    public void onPrimaryClick() {
        if (invert) {
            // Inverted, the primary button only logs "dismiss" through onLogged and never runs the
            // base primary handler.
            onLogged("dismiss");
        } else {
            super.onPrimaryClick();
        }
    }

    @Override
    public void onSecondaryClick() {
        if (invert) {
            // Inverted, the secondary button runs the base primary handler, so the offer action
            // moves to it.
            super.onPrimaryClick();
        } else {
            super.onSecondaryClick();
        }
    }

    @Override
    protected void onLogged(String action) {
        // eventLog may be null; then actions are dropped without logging.
        if (eventLog != null) {
            eventLog.logEventWithLabel(reason.mViewUri.toString(), action, "upsell", "playback-upsell");
        }
    }
}
