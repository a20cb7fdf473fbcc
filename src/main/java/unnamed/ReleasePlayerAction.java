/*
 * Unsubscribe action that tears down a preview MediaPlayer.
 */
package unnamed;

import android.media.MediaPlayer;
import rx.functions.Action0;

final class ReleasePlayerAction implements Action0 {
    private MediaPlayer player;

    ReleasePlayerAction(MediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    @Override
    public final void call() {
        // The listeners are detached first, so no prepared or completion callback runs against the
        // released player.
        this.player.setOnPreparedListener(null);
        this.player.setOnCompletionListener(null);
        if (this.player.isPlaying()) {
            this.player.stop();
        }
        this.player.release();
    }
}
