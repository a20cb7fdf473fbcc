/*
 * Sends one event per user choice on the naming page (create, cancel or back), built as a
 * NamingEvent that carries the session id and flow id given at construction.
 */
package com.spotify.music.spotlets.assistedcuration.naming;

import unnamed.Event2;
import unnamed.EventLogger3;

/**
 * Logs what the user does on the new-playlist naming page, tagged with the session and the flow
 * it belongs to.
 */
public class AssistedCurationNamingLogger {

    public enum UserIntent {
        CREATE_PLAYLIST, CANCEL, BACK
    }

    static final class NamingEvent extends Event2 {
        NamingEvent(String sessionId, String flowId, UserIntent intent) {
            super("assisted-curation-naming");
            putParameter("session", sessionId);
            putParameter("flow", flowId);
            putParameter("intent", intent);
        }
    }

    private final EventLogger3 sink;
    private final String sessionId;
    private final String flowId;

    public AssistedCurationNamingLogger(Object sink, String sessionId, String flowId) {
        // When the passed sink is not an EventLogger3, a new EventLogger3 is used in its place.
        this.sink = sink instanceof EventLogger3 ? (EventLogger3) sink : new EventLogger3();
        this.sessionId = sessionId;
        this.flowId = flowId;
    }

    public void logUserIntent(UserIntent intent) {
        sink.log(new NamingEvent(sessionId, flowId, intent));
    }
}
