/*
 * Records clicks on one control view's buttons. Each public action method passes its own label to
 * log, which bumps the shared click counter and writes a debug line with the playing track's URI.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

/**
 * The bookkeeping around the control buttons of one control view: logs each click with the
 * playing track, and counts them (for the tests and the interaction log).
 */
public final class PlaybackActions2 {
    private final Player player;
    private final BaseControlView view;
    private final PlaybackHandler handler;
    /**
     * Package-visible total over every action kind, never reset; for example, beforeShuffle then
     * trackThumbUp leaves it at 2.
     */
    int clicks;

    private PlaybackActions2(Player player, BaseControlView view, PlaybackHandler handler) {
        this.player = player;
        this.view = view;
        this.handler = handler;
    }

    public static PlaybackActions2 create(Player player, BaseControlView view, PlaybackHandler handler) {
        return new PlaybackActions2(player, view, handler);
    }

    private void log(String action) {
        // Counted before the state is read, so a click is tallied even when there is no player
        // state.
        this.clicks++;
        PlayerState state = this.player.getLastPlayerState();
        // With no last state, or a state without a track, the track is logged as null.
        String track = state == null || state.track() == null ? null : state.track().uri();
        Logger.debug("Player control: %s (track %s)", action, track);
    }

    public final void beforeShuffle() {
        log("shuffle");
    }

    public final void beforeRepeat() {
        log("repeat");
    }

    public final void trackThumbUp() {
        log("thumb-up");
    }

    public final void trackThumbDown() {
        log("thumb-down");
    }

    public final void logThumbUp() {
        log("feedback-thumb-up");
    }

    public final void logThumbDown() {
        log("feedback-thumb-down");
    }

    public final int getClickCount() {
        return this.clicks;
    }
}
