/*
 * Toggles playback on a double tap and logs which way it went. It registers with the event bus at
 * construction and ignores press changes.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

public final class DoubleTapPlayPause implements GestureListener {
    private final PlayerEventBus events;
    private final Player player;
    private final NpvEventLogger logger;

    public DoubleTapPlayPause(PlayerEventBus events, Player player, NpvEventLogger logger) {
        this.events = events;
        this.player = player;
        this.logger = logger;
        this.events.addListener(this);
    }

    @Override
    public final void onPressChanged(boolean pressed) {
    }

    @Override
    public final void onDoubleTap() {
        PlayerState last = this.player.getLastPlayerState();
        // Pause is chosen only when a last state exists and is not paused. With no state at all,
        // the tap falls through to resume.
        if (last != null && !last.isPaused()) {
            this.logger.logEvent("double-tap", "pause");
            this.player.pause();
            return;
        }
        this.logger.logEvent("double-tap", "play");
        this.player.resume();
    }
}
