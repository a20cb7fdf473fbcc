/*
 * Sends play interactions from the free-tier playlist page to the event logger, stamped with the
 * system clock's time. The playlist URI is the view, and the tapped item's URI is both the item
 * and the target.
 */
package com.spotify.music.spotlets.freetierplaylist;

import unnamed.Clock;
import unnamed.EventLogger3;
import unnamed.InteractionEvent;

/** Logs what the user does on the free-tier playlist page. */
public final class FreeTierPlaylistLogger {
    static final String PAGE = "free-tier-playlist";

    private final EventLogger3 eventLogger;

    public FreeTierPlaylistLogger(EventLogger3 eventLogger) {
        this.eventLogger = eventLogger;
    }

    public void logItemClicked(String playlistUri, String itemUri, int position) {
        eventLogger.log(new InteractionEvent(itemUri, PAGE, playlistUri, "tracks", position, itemUri, "hit", "play", Clock.SYSTEM.now()));
    }

    /**
     * This is the same event as logItemClicked except for its "recommendations" section, which is
     * the field that tells the two lists apart.
     */
    public void logRecommendationClicked(String playlistUri, String itemUri, int position) {
        eventLogger.log(new InteractionEvent(itemUri, PAGE, playlistUri, "recommendations", position, itemUri, "hit", "play", Clock.SYSTEM.now()));
    }
}
