package unnamed;

import java.util.UUID;

/**
 * The search session of the mix builder's search pages: the pages opened from one search share
 * it (the app graph hands out one), so their events can be told apart from other searches.
 */
public final class SessionLogger {
    private String sessionId = UUID.randomUUID().toString();

    public SessionLogger() {
    }

    public String getSessionId() {
        return sessionId;
    }

    /** Starts a new search session (a new query). */
    public String newSession() {
        sessionId = UUID.randomUUID().toString();
        return sessionId;
    }
}
