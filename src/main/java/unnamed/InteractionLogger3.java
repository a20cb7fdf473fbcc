/*
 * Sends interaction events for one feature to the event logger from the service locator, stamps
 * each with the current clock time, and also writes each to the verbose log.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class InteractionLogger3 {
    public final String featureId;
    public final EventLogger4 eventSink;

    /**
     * The logger is looked up once here and reused on every call.
     */
    public InteractionLogger3(FeatureIdentifier featureIdentifier) {
        this.eventSink = ServiceLocator.get(EventLogger4.class);

        this.featureId = featureIdentifier.getName();
    }

    public final void logInteraction(String interactionType, String interactionIntention) {
        // Only the type is null-checked; a null intention is sent and logged as null.
        Checks.checkNotNull(interactionType);
        InteractionEvent interactionEvent = new InteractionEvent(
                null, featureId, null,
                null, 0,
                null, interactionType,
                interactionIntention, Clock.now()
        );

        eventSink.log(interactionEvent);

        Logger.verbose("Log interaction - FeatureId: %s Interaction: %s intention: %s",
                featureId, interactionType, interactionIntention);
    }

    public final void logOnboardingInteraction(String interactionType, String interactionIntention) {
        Checks.checkNotNull(interactionType);
        // Same as logInteraction except that the fourth slot carries the fixed section onboarding,
        // which the verbose log labels SectionId.
        InteractionEvent interactionEvent = new InteractionEvent(
                null, featureId, null,
                "onboarding", 0,
                null, interactionType,
                interactionIntention, Clock.now()
        );

        eventSink.log(interactionEvent);

        Logger.verbose("Log interaction - FeatureId: %s SectionId: %s Interaction: %s intention: %s",
                featureId, "onboarding", interactionType, interactionIntention);
    }
}
