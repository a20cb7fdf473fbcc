/*
 * Turns each session action into a map of named values and hands a SessionEvent carrying them to
 * an EventLogger3. The one-value methods go through log, while the save and session start/end
 * methods build their own maps. Every path ends in logEvent, which drops the event when no logger
 * was given.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Logs what an external media session does (play, skip, save, repeat, shuffle, ...) as events of
 * the process-wide event log.
 */
public final class SessionEventLogger {
    /**
     * May be null; then every log call does nothing.
     */
    private final EventLogger3 eventLogger;

    public SessionEventLogger(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    /** One logged session action. */
    public static final class SessionEvent extends Event2 {
        /**
         * Puts session_id and action first, then the map's entries in the map's iteration order;
         * the event name is media_session.
         */
        SessionEvent(String sessionId, String action, Map<String, ?> values) {
            super("media_session");
            putParameter("session_id", sessionId);
            putParameter("action", action);
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                putParameter(entry.getKey(), entry.getValue());
            }
        }
    }

    public void logEvent(String sessionId, String action, Map<String, ?> values) {
        if (eventLogger != null) {
            eventLogger.log(new SessionEvent(sessionId, action, values));
        }
    }

    private void log(String sessionId, String action, String key, Object value) {
        // LinkedHashMap keeps insertion order, which the event's parameters then follow.
        Map<String, Object> values = new LinkedHashMap<>();
        values.put(key, value);
        logEvent(sessionId, action, values);
    }

    public void logPlayUri(String sessionId, String uri) {
        log(sessionId, "play_uri", "URI", uri);
    }

    public void logPlayWithExtras(String sessionId, String uri) {
        log(sessionId, "play_with_extras", "URI", uri);
    }

    /** 1 forward, -1 back. */
    public void logSkip(String sessionId, long direction) {
        // For example, logSkip(id, -1) logs action skip with DIRECTION -1.
        log(sessionId, "skip", "DIRECTION", direction);
    }

    public void logSaveChange(String sessionId, String uri, boolean saved) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("URI", uri);
        values.put("SAVED", saved);
        logEvent(sessionId, "save", values);
    }

    /** 0 off, 1 track, 2 context. */
    public void logRepeat(String sessionId, long mode) {
        log(sessionId, "repeat", "MODE", mode);
    }

    public void logShuffle(String sessionId, boolean enabled) {
        log(sessionId, "shuffle", "ENABLED", enabled);
    }

    /** 1 playing, 0 paused. */
    public void logPlayback(String sessionId, long playing) {
        log(sessionId, "playback", "PLAYING", playing);
    }

    public void logLike(String sessionId, String trackUri) {
        log(sessionId, "like", "URI", trackUri);
    }

    public void logSessionStart(String sessionId, long timestamp, SessionConfig config) {
        logSession(sessionId, "session_start", timestamp, config);
    }

    public void logSessionEnd(String sessionId, long timestamp, SessionConfig config) {
        logSession(sessionId, "session_end", timestamp, config);
    }

    /**
     * Reads config's fields directly, so a null config throws NullPointerException; for the app's
     * own config from SessionConfigFactory, PACKAGE, CATEGORY and SOURCE are all null. For
     * example, logSessionStart("s", 1000, cfg) logs action session_start with TIMESTAMP 1000, then
     * the three config values.
     */
    private void logSession(String sessionId, String action, long timestamp, SessionConfig config) {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("TIMESTAMP", timestamp);
        values.put("PACKAGE", config.packageName);
        values.put("CATEGORY", config.category);
        values.put("SOURCE", config.source);
        logEvent(sessionId, action, values);
    }
}
