/*
 * MediaPlayer completion callback for one preview: it stops the player and, if the subscriber is
 * still subscribed, emits the finished state (progress 1.0, neither playing nor paused) and then
 * completes the stream.
 */
package unnamed;

import android.media.MediaPlayer;
import rx.Subscriber;

final class CompletionListener implements MediaPlayer.OnCompletionListener {
    private MediaPlayer player;
    private Subscriber subscriber;
    private PreviewSource source;

    CompletionListener(MediaPlayer mediaPlayer, Subscriber subscriber2, PreviewSource previewSource) {
        this.player = mediaPlayer;
        this.subscriber = subscriber2;
        this.source = previewSource;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.player.stop();
        // After unsubscribe no events go downstream, but the player has still been stopped.
        if (!this.subscriber.isUnsubscribed()) {
            this.subscriber.onNext(PlaybackState.of(this.source));
            this.subscriber.onCompleted();
        }
    }
}
