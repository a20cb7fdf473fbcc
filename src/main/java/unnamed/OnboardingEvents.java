package unnamed;

import com.spotify.base.java.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs what the user does with the onboarding overlay: it was shown, or dismissed (by its button
 * or by a tap outside it). The events of this session are kept in order.
 */
public final class OnboardingEvents {
    public static final String SHOWN = "shown";
    public static final String DISMISSED = "dismissed";

    private final Object session;
    private final List<String> events = new ArrayList<>();

    public OnboardingEvents(Object session) {
        this.session = session;
    }

    public void logShown(String overlayId) {
        log(SHOWN, overlayId);
    }

    public void logDismissed(String overlayId) {
        log(DISMISSED, overlayId);
    }

    private void log(String event, String overlayId) {
        events.add(event + ":" + overlayId);
        Logger.debug("onboarding overlay %s %s (session %s)", overlayId, event, session);
    }

    public List<String> events() {
        return Collections.unmodifiableList(events);
    }
}
