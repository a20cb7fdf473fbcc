/*
 * Handles the "close" hub command: it logs a "displayed_offer_close" event and then finishes the
 * host activity, ignoring the event and the callback.
 */
package unnamed;

import android.app.Activity;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;

public final class CloseOfferCommand implements CommandHandler
{
    private final Activity activity;
    private final EventLogger4 eventLogger;

    public CloseOfferCommand(Activity activity, EventLogger4 eventLogger) {
        this.activity = activity;
        this.eventLogger = eventLogger;
    }

    /**
     * The name "close" matches the key SeeOfferFragment registers this handler under;
     * OfferComponentsMapper attaches this command to close buttons.
     */
    public static HubsEvent createCloseCommand() {
        return HubsImmutableCommandModel.builder().withName("close").build();
    }

    @Override
    public final void handleCommand(HubsEvent event, CommandCallback callback) {
        eventLogger.logEvent(new OfferEvents().createErrorEvent("displayed_offer_close"));
        activity.finish();
    }
}
