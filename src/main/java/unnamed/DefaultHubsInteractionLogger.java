package unnamed;

import com.spotify.music.spotlets.FeatureIdentifier;

/** The hubs interaction logger of a page, writing to the given event log. */
public class DefaultHubsInteractionLogger extends HubsInteractionLogger {

    public DefaultHubsInteractionLogger(EventLogger4 eventLog, FeatureIdentifier featureIdentifier,
            FeatureContext featureContext) {
        super(new EventLogger(eventLog), featureIdentifier, featureContext);
    }
}
