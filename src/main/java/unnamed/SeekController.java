/*
 * Mediates between the player's position updates and a seek bar the user can drag. Position
 * updates reach setProgress, which redraws the bar unless a user drag is active; drag moves only
 * change the shown time, and onSeekFinished restores the last reported position. A separate
 * player-state subscription enables seeking only while the state lists no reason to forbid it.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

public final class SeekController extends ProgressPresenter implements SeekListener {
    final SeekView seekView;
    /**
     * True while a user drag is active; set by onSeekRequested, cleared by onSeekFinished.
     */
    boolean seeking;
    private final Player player;
    private final OneShotRestoreGate seekPreferences;
    /**
     * Latest value passed to setProgress, kept even while a drag stops it from being drawn.
     */
    private int position;

    public SeekController(Player player, SeekView seekView, PlaybackPositionSource positionSource, PlayerTrackSubscriber playerTrackSubscriber, PlayerStateSubscriber playerStateSubscriber, OneShotRestoreGate seekPreferences) {
        super(seekView, positionSource, playerTrackSubscriber);
        this.player = player;
        this.seekView = seekView;
        this.seekPreferences = seekPreferences;
        playerStateSubscriber.subscribe(new UpdateListener() {
            @Override
            public final void onNext(Object obj) {
                PlayerState playerState = (PlayerState) obj;
                SeekController seekController = SeekController.this;
                boolean seekingAllowed = playerState.restrictions().disallowSeekingReasons().isEmpty();
                // The bar is reset only during a drag; the enabled state below is updated on every
                // state.
                if (seekController.seeking && !seekingAllowed) {
                    seekController.seekView.resetSeekBar();
                }
                seekController.seekView.setSeekEnabled(seekingAllowed);
            }
        });
    }

    @Override // unnamed.SeekListener
    public final void onSeekFinished() {
        // Integer division: a stored 61500 shows as 61.
        this.seekView.setPosition(this.position / 1000);
        this.seeking = false;
    }

    @Override // unnamed.ProgressPresenter
    public final void setDuration(int duration) {
        super.setDuration(duration);
        // Progress is enabled only when tryConsume returns false; a true result leaves the enabled
        // state as it was.
        if (!this.seekPreferences.tryConsume()) {
            this.seekView.setProgressEnabled(true);
        }
    }

    @Override // unnamed.SeekListener
    public final void onSeekRequested(int progress, boolean fromUser) {
        this.seeking = fromUser;
        // Only non-user requests reach the player; user moves just update the shown time.
        if (!this.seeking) {
            this.player.seekTo(progress);
        } else {
            this.seekView.setPosition(progress / 1000);
        }
    }

    @Override // unnamed.ProgressPresenter
    public final void setProgress(int position) {
        this.position = position;
        // Skipped during a drag so incoming positions do not move the bar away from where the user
        // is dragging.
        if (!this.seeking) {
            super.setProgress(position);
            this.seekView.setPosition(position / 1000);
        }
    }
}
