package unnamed;

import java.util.UUID;

/**
 * The identifier of one screen session: made once per source, so everything injected from the same
 * graph logs the same session.
 */
public final class SessionSource {
    private final String sessionId;

    public SessionSource() {
        this(UUID.randomUUID().toString());
    }

    SessionSource(String sessionId) {
        this.sessionId = Preconditions2.checkNotNull(sessionId);
    }

    public String getSessionId() {
        return sessionId;
    }
}
