/*
 * Records user interactions for one feature as InteractionEvents and echoes each one to the debug
 * log.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class VideoInteractionLogger {

    private final EventLogger4 eventLogger;
    private final String featureId;

    public VideoInteractionLogger(FeatureIdentifier featureIdentifier) {
        // The logger and feature name are resolved once, so every event from this instance carries
        // the same feature id.
        this.eventLogger = ServiceLocator.get(EventLogger4.class);
        this.featureId = featureIdentifier.getName();
    }

    public final void logInteraction(String interaction, String intention) {
        // Interaction is required, but intention may be null. The event takes its time from
        // Clock.INSTANCE at the moment of logging.
        Preconditions2.checkNotNull(interaction);
        InteractionEvent interactionEvent = new InteractionEvent(null, this.featureId,
                null, null, 0L, null, interaction, intention, Clock.INSTANCE.now());
        this.eventLogger.log(interactionEvent);
        Logger.debug("Log interaction - FeatureId: %s Interaction: %s intention: %s", this.featureId,
                interaction, intention);
    }
}
