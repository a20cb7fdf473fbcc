/*
 * Handles a click on an artist link: it takes an id from the link's URI and, when there is one,
 * logs a click interaction with a navigate action for the artist feature, keyed by the artist
 * page's view URI and that id, then starts an intent for that id titled with the artist's name.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.spotify.mobile.android.porcelain.metrics.PorcelainMetricsLogger;
import com.spotify.music.libs.viewuri.ViewUris;

final class ArtistLinkClickListener implements View.OnClickListener {
    private Context context;
    private String title;
    private String uri;

    ArtistLinkClickListener(String artistLinkUri, Context context, String artistName) {
        this.uri = artistLinkUri;
        this.context = context;
        this.title = artistName;
    }

    @Override
    public final void onClick(View view) {
        // A link with no id makes the click a no-op: nothing is logged and nothing opens.
        String id = FeatureFlags2.extractId(this.uri);
        if (id != null) {
            Intent launchIntent = IntentFactory2.create(this.context, id).title(this.title).intent;
            EventLogger4 logger = ServiceLocator.get(EventLogger4.class);
            String featureId = FeatureIdentifiers.ARTIST.getName();
            String pageUri = ViewUris.ARTIST.forUri(this.uri).toString();
            String actionType = PorcelainMetricsLogger.InteractionType.CLICK.toString();
            String uiElement = PorcelainMetricsLogger.InteractionAction.NAVIGATE.toString();
            Clock clock = Clock.INSTANCE;
            // Logging comes first, so the event is recorded before the new screen is started.
            logger.log(new InteractionEvent(null, featureId, pageUri, null, 0L, id, actionType, uiElement, Clock.now()));
            this.context.startActivity(launchIntent);
        }
    }
}
