/*
 * Opens a link from the offer page. createLinkCommand packs a URI into a "linkButton" command, and
 * handleCommand reads it back, logs "terms_click" and starts a VIEW intent for it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;

public final class LinkButtonCommand implements CommandHandler {
    private final Activity activity;
    private final EventLogger4 eventLogger;

    public LinkButtonCommand(Activity activity, EventLogger4 eventLogger) {
        this.activity = activity;
        this.eventLogger = eventLogger;
    }

    public static HubsEvent createLinkCommand(String uri) {
        return HubsImmutableCommandModel.builder()
                .withName("linkButton")
                .withData("uri", uri)
                .build();
    }

    @Override
    public final void handleCommand(HubsEvent event, CommandCallback callback) {
        // A command with no "uri" entry is ignored: nothing is logged and nothing opens.
        final String uri = event.data().string("uri");
        if (uri != null) {
            eventLogger.logEvent(new OfferEvents().createErrorEvent("terms_click"));

            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri)));
        }
    }
}
