package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * The logging of an onboarding page (the intro, the taste picker or the swipe cards): page views
 * go to the app's event log, the user's interactions through the page's event sender, each tagged
 * with the page's feature and view uri.
 */
public final class SwipeTracksViewModel {
    static final String SECTION = "onboarding";

    private final EventLogger3 eventLog;
    private final FeatureIdentifier featureIdentifier;
    private final ViewUri viewUri;
    private final EventLoggerFactory loggers;

    public SwipeTracksViewModel(EventLogger3 eventLog, FeatureIdentifier featureIdentifier, ViewUri viewUri, EventLoggerFactory loggers) {
        this.eventLog = eventLog;
        this.featureIdentifier = featureIdentifier;
        this.viewUri = viewUri;
        this.loggers = loggers;
    }

    /** An item (a pickable artist, a track card) that the page showed at a position. */
    public void logImpression(String itemUri, int position) {
        eventLog.log(new ImpressionEvent(itemUri, featureIdentifier.getName(), viewUri.toString(), SECTION, position,
                null, "item", null, Clock.now()));
    }

    /** An interaction (e.g. "like", "dislike", "pick", "done") with an item at a position. */
    public void logInteraction(String itemUri, String interaction, int position) {
        loggers.eventSenderProvider.get().send(new InteractionEvent(itemUri, featureIdentifier.getName(), viewUri.toString(),
                SECTION, position, null, interaction, interaction, Clock.now()));
    }
}
