/*
 * Sends one add-to-playlist client event, with the source, the playlist URI and the track count as
 * string parameters.
 */
package com.spotify.mobile.android.spotlets.playlist.util;

import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUri;

import unnamed.ClientEventLogger;

/** Logs adding tracks to a playlist: where the add started (SourceAction) and what was added. */
public final class PlaylistLogger {
    /** Where an add-to-playlist flow was started from. */
    public enum SourceAction {
        CONTEXT_MENU("context-menu"),
        FEEDBACK_TOAST("feedback-toast"),
        NOW_PLAYING("now-playing"),
        PLAYLIST("playlist"),
        UNKNOWN("unknown");

        private final String name;

        SourceAction(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Gives the dashed wire name, so String.valueOf(CONTEXT_MENU) is "context-menu", while
            // name() still gives "CONTEXT_MENU".
            return name;
        }
    }

    private final ClientEventLogger logger;

    public PlaylistLogger(ClientEventLogger logger) {
        this.logger = logger;
    }

    public void logAdded(ViewUri viewUri, SourceAction source, String playlistUri, int count) {
        // A null source is logged as the text "null", and the count as its decimal string.
        logger.log(viewUri, new ClientEvent(ClientEvent.Event.ADD_TO_PLAYLIST)
                .addParameter("source", String.valueOf(source))
                .addParameter("playlist", playlistUri)
                .addParameter("count", Integer.toString(count)));
    }
}
