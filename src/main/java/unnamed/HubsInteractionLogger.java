package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Logs the interactions of a hubs page: as any interaction logger, and with the page's feature and
 * view uri for item events (clicks on components, buttons, menus).
 */
public class HubsInteractionLogger extends InteractionLogger {
    private final EventLogger mEventLogger;
    private final FeatureIdentifier mFeatureIdentifier;
    private final FeatureContext mFeatureContext;

    public HubsInteractionLogger(EventLogger eventLogger, FeatureIdentifier featureIdentifier, FeatureContext featureContext) {
        super(eventLogger);
        this.mEventLogger = eventLogger;
        this.mFeatureIdentifier = featureIdentifier;
        this.mFeatureContext = featureContext;
    }

    public FeatureIdentifier getFeatureIdentifier() {
        return mFeatureIdentifier;
    }

    private String pageUri() {
        return mFeatureContext != null && mFeatureContext.getViewUri() != null ? mFeatureContext.getViewUri().toString() : "";
    }

    /** Logs an interaction (e.g. "hit") with an item, with what the user meant and the element. */
    public void logEventWithLabel(String itemUri, String interactionType, String userIntent, String element) {
        mEventLogger.logEventWithLabel(itemUri, interactionType, userIntent, element);
    }

    /** Logs an interaction with an item of the page at a position of a section. */
    public void logItemInteraction(String itemUri, String interactionType, String userIntent, String section, long position) {
        mEventLogger.sendOpEvent(itemUri, interactionType, userIntent, pageUri(), section, position);
    }
}
