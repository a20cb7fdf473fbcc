/*
 * Sends interaction events for the free-tier add-to-playlist screen to the injected event logger,
 * each stamped with the system clock's current time and tagged with this screen's internal view
 * URI.
 */
package com.spotify.music.spotlets.freetieraddtoplaylist;

import unnamed.Clock;
import unnamed.EventLogger3;
import unnamed.InteractionEvent;

/** Logs what the user does on the free-tier add-to-playlist screen. */
public final class FreeTierAddToPlaylistLogger {
    static final String VIEW_URI = com.spotify.music.libs.viewuri.ViewUri.SCHEME + "internal:free-tier-add-to-playlist";

    private final EventLogger3 eventLogger;

    public FreeTierAddToPlaylistLogger(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    /**
     * The picked playlist's URI is both the item and the target, and it is sent with its list
     * position.
     */
    public void logPlaylistPicked(String playlistUri, int position) {
        eventLogger.log(new InteractionEvent(playlistUri, "free-tier-add-to-playlist", VIEW_URI, "playlists", position,
                playlistUri, "hit", "add-to-playlist", Clock.SYSTEM.now()));
    }

    /**
     * Close has no item or target, so both are null and the position is -1.
     */
    public void logClosed() {
        eventLogger.log(new InteractionEvent(null, "free-tier-add-to-playlist", VIEW_URI, "toolbar", -1, null, "hit",
                "close", Clock.SYSTEM.now()));
    }
}
