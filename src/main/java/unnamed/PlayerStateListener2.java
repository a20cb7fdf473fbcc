/*
 * Watches player state updates to record a play for each newly started track and to refill the
 * context when playback reaches its end. Each time the current track URI changes, a play taste is
 * sent for track links. When no future tracks remain, the PlayContextUpdater fetches fresh tracks
 * for the same context, unless mft is suppressed or music-lite is playing.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.spotlets.nft.gravity.model.Taste;

public final class PlayerStateListener2 implements Player.PlayerStateObserver {
    private final PlayContextUpdater contextUpdater;
    private final ServiceHelper tasteSink;
    private final boolean suppressMft;
    /**
     * Last track seen; it is compared by URI, so repeated states for the same track are ignored.
     */
    private PlayerTrack currentTrack;

    public PlayerStateListener2(final PlayContextUpdater contextUpdater,
                                final ServiceHelper tasteSink, final boolean suppressMft) {
        this.contextUpdater = contextUpdater;
        this.tasteSink = tasteSink;
        this.suppressMft = suppressMft;
    }

    @Override
    public final void onPlayerStateReceived(final PlayerState state) {
        final PlayerTrack track = state.track();
        // A paused state that arrives before any track has been seen is also ignored.
        if (track == null || (this.currentTrack == null && state.isPaused())
                || (this.currentTrack != null && track.uri().equals(this.currentTrack.uri()))) {
            return;
        }
        this.currentTrack = state.track();
        final PlayerTrack currentTrack = this.currentTrack;
        final boolean b = currentTrack != null && LinkUri.parse(currentTrack.uri()).linkType == LinkType.TRACK;
        if (b) {
            this.tasteSink.send(Taste.createPlay(this.currentTrack.uri(), state.contextUri()));
        }
        boolean b2 = false;
        if (state.future().length == 0) {
            // Net result: b2 ends true only when the queue is empty, neither the state nor the
            // constructor flag suppresses mft, and the context is not music-lite.
            if (state.suppressions().providers().contains("mft") || this.suppressMft) {
                b2 = true;
            }
            if (!b2 && !NftPlayer.isMusicLite(state)) {
                b2 = true;
            } else {
                b2 = false;
            }
        } else {
            b2 = false;
        }
        if (!b2) {
            return;
        }
        this.contextUpdater.updateContext(state.contextUri());
    }
}
