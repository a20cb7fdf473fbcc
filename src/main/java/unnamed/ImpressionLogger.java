/*
 * Sends impression events for one feature to the event logger from the service locator and writes
 * each one to the verbose log. The feature name and logger are fixed in the constructor. Each
 * method fills a different set of ImpressionEvent slots and stamps the event with the current
 * clock time.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class ImpressionLogger {
    private final String featureId;
    private final EventLogger4 eventSink;

    public ImpressionLogger(FeatureIdentifier featureIdentifier) {
        this.featureId = featureIdentifier.getName();
        this.eventSink = ServiceLocator.get(EventLogger4.class);
    }

    public final void logOnboardingPageImpression(String impressionId) {
        impressionId = Checks.checkNotNull(impressionId);
        Checks.checkNotNull(impressionId);
        Checks.checkNotNull("onboarding_page_");
        String impressionType = Checks.checkNotNull("page");
        // For example, an impressionId of intro is sent as onboarding_page_intro, with type page
        // and no session.
        impressionId = "onboarding_page_" + impressionId;

        // The prefixed id goes in the fourth constructor slot, while logImpression puts its id in
        // the eighth and zero fills the numeric slot.
        ImpressionEvent impressionEvent = new ImpressionEvent(
                null, featureId, null,
                impressionId, 0,
                null, impressionType,
                null, Clock.now()
        );

        eventSink.log(impressionEvent);

        Logger.verbose("Log impression - FeatureId: %s Type: %s Impression: %s",
                featureId, impressionType, impressionId);
    }

    public final void logImpression(String sessionId, String impressionType, String impressionId) {
        // sessionId is not checked, so a null session is sent and logged as null.
        Checks.checkNotNull(impressionType);
        Checks.checkNotNull(impressionId);
        ImpressionEvent impressionEvent = new ImpressionEvent(
                sessionId, featureId, null,
                null, 0,
                null, impressionType,
                impressionId, Clock.now()
        );

        eventSink.log(impressionEvent);

        Logger.verbose("Log impression - FeatureId: %s Type: %s Impression: %s SessionId: %s",
                featureId, impressionType, impressionId, sessionId);
    }

    public final void logVoiceReadbackImpression(String sessionId, boolean success) {
        sessionId = Checks.checkNotNull(sessionId);
        String impressionType = Checks.checkNotNull("voice_readback");

        // The success flag is sent as the text true or false, in the slot logImpression uses for
        // its id.
        ImpressionEvent impressionEvent = new ImpressionEvent(
                sessionId, featureId, null,
                null, 0,
                null, impressionType,
                String.valueOf(success), Clock.now()
        );

        eventSink.log(impressionEvent);

        Logger.verbose("Log impression - FeatureId: %s Impression: %s success: %s SessionId: %s",
                featureId, impressionType, success, sessionId);
    }
}
