/*
 * Runs one preview per subscription. It creates a MediaPlayer for the source URL and wires
 * prepared and completion listeners that push states to the subscriber. It then emits a playing
 * state with zero progress and prepares the player asynchronously.
 */
package unnamed;

import android.media.MediaPlayer;

import java.io.IOException;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

final class PlayerOnSubscribe implements Observable.OnSubscribe {
    private PreviewSource source;

    PlayerOnSubscribe(PreviewSource previewSource) {
        this.source = previewSource;
    }

    public final void call(Object obj) {
        Subscriber subscriber2 = (Subscriber) obj;
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Registered before any setup, so unsubscribing releases the player however far the setup
        // got.
        subscriber2.add(Subscriptions.create(new ReleasePlayerAction(mediaPlayer)));
        try {
            mediaPlayer.setAudioStreamType(3);
            mediaPlayer.setDataSource(this.source.url);
            mediaPlayer.setOnPreparedListener(new PreparedListener(mediaPlayer, subscriber2, this.source));
            mediaPlayer.setOnCompletionListener(new CompletionListener(mediaPlayer, subscriber2, this.source));
            if (!subscriber2.isUnsubscribed()) {
                subscriber2.onNext(new PlaybackState(this.source, true, false, 0.0f));
            }
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            if (!subscriber2.isUnsubscribed()) {
                subscriber2.onError(e);
            }
        }
    }
}
