/*
 * Each public method reduces to log, which builds one CurationEvent from a kind string and
 * alternating key/value pairs. It adds the page and view URI fixed at construction and hands the
 * event to the sink. The session argument is passed as an ordinary "session" value, so one logger
 * serves many mixes. Some methods only forward to another (logCreateMix, logBackPress,
 * logBackButtonClicked and the three-argument logTrackAdded), so both names produce the same kind.
 */
package com.spotify.music.spotlets.nft.gravity.assistedcuration;

import unnamed.Event2;
import unnamed.EventLogger3;

/**
 * Logs what the user does while curating a mix (intents, impressions, tracks added and removed,
 * previews, the mix created or discarded) to the app's event log. Every event names the mix or
 * session it belongs to and the page (page identifier and view URI) it happened on. The one class
 * for both packages the callers name.
 */
public class AssistedCurationLogger {

    public enum UserIntent {
        CANCEL, CANCEL_CLOSE, CLOSE, CREATE, CREATE_MOSAIC, CREATE_PLAYLIST, EXIT_SEARCH, NAME_MIX, RENAME,
        SELECT_SEARCH_RESULT, SUBMIT, UPDATE
    }

    /**
     * PAGE is what the one-argument logImpression always sends.
     */
    public enum ImpressionType {
        TRACK, CLOSE_DIALOG, PAGE
    }

    public enum CreateMixAction {
        EDITED, UNEDITED, DISCARD_NEW, DISCARD_UPDATE
    }

    public enum InteractionType {
        SELECT, TOGGLE, SWIPE
    }

    /** One curation event: its kind and named values. */
    public static final class CurationEvent extends Event2 {
        /**
         * The event name is fixed. kind, page and view-uri are always put, even when null, before
         * the caller's pairs.
         */
        CurationEvent(String kind, String page, String viewUri, Object... keysAndValues) {
            super("assisted-curation");
            putParameter("kind", kind);
            putParameter("page", page);
            putParameter("view-uri", viewUri);
            // Reads the varargs two at a time as key then value: ("session", "s1", "position", 3)
            // gives session=s1 and position=3. With an odd count the last key has no partner and
            // is dropped. Keys go through String.valueOf, so a null key becomes "null".
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                putParameter(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
            }
        }
    }

    /**
     * Never null: the constructor falls back to a new EventLogger3.
     */
    private final EventLogger3 sink;
    private final String page;
    private final String viewUri;

    public AssistedCurationLogger(Object sink) {
        // Events from this logger carry a null page and view URI.
        this(sink, null, null);
    }

    /**
     * sink: the event logger (any other value logs to the app's event log directly); page: the
     * page identifier (or the interaction session) and viewUri: the page's view URI, both logged
     * by their text.
     */
    public AssistedCurationLogger(Object sink, Object page, Object viewUri) {
        // Only an EventLogger3 is used as given; null or any other object leads to a fresh one.
        this.sink = sink instanceof EventLogger3 ? (EventLogger3) sink : new EventLogger3();
        // Null stays null instead of becoming the text "null". Any other value, such as a URI
        // object, is stored as its String.valueOf.
        this.page = page == null ? null : String.valueOf(page);
        this.viewUri = viewUri == null ? null : String.valueOf(viewUri);
    }

    void log(String kind, Object... keysAndValues) {
        // A new event is built per call, so nothing is shared between events.
        sink.log(new CurationEvent(kind, page, viewUri, keysAndValues));
    }

    public void logUserIntent(String session, UserIntent intent) {
        log("user-intent", "session", session, "intent", intent);
    }

    public void logImpression(String session) {
        // No uri is logged in this form.
        log("impression", "session", session, "type", ImpressionType.PAGE);
    }

    public void logImpression(String session, String uri, ImpressionType type) {
        log("impression", "session", session, "uri", uri, "type", type);
    }

    public void logInteraction(String session, String uri, String name, int position, InteractionType type, UserIntent intent) {
        // position is logged as the raw int given; no range check is made.
        log("interaction", "session", session, "uri", uri, "name", name, "position", position, "type", type, "intent", intent);
    }

    public void logCreateMixAction(String session, CreateMixAction action, int added, int suggested, String name) {
        log("create-mix", "session", session, "action", action, "added", added, "suggested", suggested, "name", name);
    }

    public void logCreateMix(String session, CreateMixAction action, int added, int suggested, String name) {
        // Logs the same "create-mix" kind as logCreateMixAction.
        logCreateMixAction(session, action, added, suggested, name);
    }

    public void logTrackAdded(String session, String trackUri, Object source, int position) {
        // source is logged as the object given, null included.
        log("track-added", "session", session, "track", trackUri, "source", source, "position", position);
    }

    public void logTrackAdded(String session, String trackUri, int position) {
        // Logs the same "track-added" kind with a null source.
        logTrackAdded(session, trackUri, null, position);
    }

    public void logTrackRemoved(String session, String trackUri) {
        log("track-removed", "session", session, "track", trackUri);
    }

    public void logTrackToggled(String session, String trackUri) {
        log("track-toggled", "session", session, "track", trackUri);
    }

    public void logPreviewStarted(String session, String trackUri, int position) {
        log("preview-started", "session", session, "track", trackUri, "position", position);
    }

    public void logPreviewStopped(String session, String trackUri, int position) {
        log("preview-stopped", "session", session, "track", trackUri, "position", position);
    }

    public void logPreviewOpened(String session, String trackUri, int position) {
        log("preview-opened", "session", session, "track", trackUri, "position", position);
    }

    public void logInlinePreviewStarted(String session, String trackUri, int position) {
        log("inline-preview-started", "session", session, "track", trackUri, "position", position);
    }

    public void logInlinePreviewToggled(String session, String trackUri, int position) {
        log("inline-preview-toggled", "session", session, "track", trackUri, "position", position);
    }

    public void logSuggestionsOpened(String session, String trackUri, int position) {
        log("suggestions-opened", "session", session, "track", trackUri, "position", position);
    }

    public void logSessionStarted(String session) {
        log("session-started", "session", session);
    }

    public void logStart(String session) {
        log("start", "session", session);
    }

    public void logDone(String session) {
        log("done", "session", session);
    }

    public void logClose(String session) {
        log("close", "session", session);
    }

    public void logRename(String session) {
        log("rename", "session", session);
    }

    public void logQueryChanged(String session) {
        log("query-changed", "session", session);
    }

    public void logBackPressed(String session) {
        log("back-pressed", "session", session);
    }

    public void logBackPress(String session) {
        // Both back-press names log "back-pressed".
        logBackPressed(session);
    }

    public void logBackClicked(String session) {
        log("back-clicked", "session", session);
    }

    public void logBackButtonClicked(String session) {
        // Logs "back-clicked", the same kind as logBackClicked.
        logBackClicked(session);
    }

    public void logCancel() {
        // The only event without a session value: it carries just kind, page and view-uri.
        log("cancel");
    }

    public void logContinue(String session) {
        log("continue", "session", session);
    }
}
