package unnamed;

/** A driving-mode session event: what happened in the session, to which uri and playback. */
public final class SessionEvent extends Event2 {
    public SessionEvent(String sessionId, String action, String uri, String playbackId) {
        super("driving_session");
        putParameter("session_id", sessionId);
        putParameter("action", action);
        putParameter("uri", uri);
        putParameter("playback_id", playbackId);
    }
}
