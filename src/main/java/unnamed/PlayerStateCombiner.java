/*
 * Combining function for PlaybackResumer. For every pair of the latest preview state and the
 * latest main player state, it pauses the main player or schedules its resume, then passes the
 * preview state through unchanged.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func2;

final class PlayerStateCombiner implements Func2 {
    private PlaybackResumer resumer;

    PlayerStateCombiner(PlaybackResumer resumer) {
        this.resumer = resumer;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        boolean mainPlayerActive;
        PlaybackState playbackState = (PlaybackState) obj;
        PlayerState playerState = (PlayerState) obj2;
        if (playerState.isPlaying() && !playerState.isPaused()) {
            mainPlayerActive = true;
        } else {
            mainPlayerActive = false;
        }
        // A preview is active while it loads (the playing flag) and after it starts (the paused
        // flag, set by withProgress). In that case a pending delayed resume is cancelled and the
        // main player is paused if it is running. pausedByPreview is set in both cases so that a
        // later resume still happens.
        if (playbackState.paused || playbackState.playing) {
            if (!this.resumer.resumeSubscription.isUnsubscribed()) {
                Logger.debug("Cancel resume playback", new Object[0]);
                this.resumer.resumeSubscription.unsubscribe();
                this.resumer.pausedByPreview = true;
            }
            if (mainPlayerActive) {
                Logger.debug("Pausing playback", new Object[0]);
                this.resumer.player.player.pause();
                this.resumer.pausedByPreview = true;
            }
        } else if (!mainPlayerActive) {
            PlaybackResumer.resumePlayback(this.resumer, false);
        }
        return playbackState;
    }
}
