/*
 * Handles the prepared callback of a preview MediaPlayer. It starts playback, emits a
 * zero-progress state, then polls on the main scheduler every 100 ms. Each tick either emits
 * progress as a fraction of the capped duration or, once the position reaches that duration, stops
 * the player, emits the finished state and completes. The polling worker is added to the
 * subscriber, so unsubscribing ends the ticks and completion ends them through that subscriber.
 */
package unnamed;

import android.media.MediaPlayer;

import java.util.concurrent.TimeUnit;
import rx.Subscriber;
import rx.functions.Action0;

final class PreparedListener implements MediaPlayer.OnPreparedListener {
    final MediaPlayer player;
    final Subscriber subscriber;
    final PreviewSource source;

    PreparedListener(MediaPlayer mediaPlayer, Subscriber subscriber2, PreviewSource previewSource) {
        this.player = mediaPlayer;
        this.subscriber = subscriber2;
        this.source = previewSource;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.player.start();
        if (!this.subscriber.isUnsubscribed()) {
            this.subscriber.onNext(PlaybackState.withProgress(this.source, 0.0f));
        }
        this.subscriber.add(ServiceLocator.get(SchedulerProvider.class).getMainScheduler().createWorker()
                .schedulePeriodically(new Action0() {
                    @Override
                    public final void call() {
                        // A tick emits nothing while the player is not playing; the schedule keeps
                        // running until the subscriber unsubscribes.
                        if (!PreparedListener.this.subscriber.isUnsubscribed() && PreparedListener.this.player.isPlaying()) {
                            int duration = PreparedListener.this.player.getDuration();
                            // a positive value caps how long the preview plays
                            if (PreparedListener.this.source.track.positionMs > 0) {
                                // For example, a 30000 ms clip with positionMs 10000 is treated as
                                // ending at 10000 ms.
                                duration = Math.min(PreparedListener.this.source.track.positionMs, duration);
                            }
                            int currentPosition = PreparedListener.this.player.getCurrentPosition();
                            if (currentPosition < duration) {
                                float f;
                                Subscriber progressSubscriber = PreparedListener.this.subscriber;
                                PreviewSource progressSource = PreparedListener.this.source;
                                // Avoids dividing by a zero or negative duration; otherwise
                                // position 2500 of duration 10000 gives 0.25.
                                if (duration > 0) {
                                    f = ((float) currentPosition) / ((float) duration);
                                } else {
                                    f = 0.0f;
                                }
                                progressSubscriber.onNext(PlaybackState.withProgress(progressSource, f));
                                return;
                            }
                            // Reached when the position meets or passes the capped duration, which
                            // can come before the player's own completion callback.
                            if (PreparedListener.this.player.isPlaying()) {
                                PreparedListener.this.player.stop();
                            }
                            PreparedListener.this.subscriber.onNext(PlaybackState.of(PreparedListener.this.source));
                            PreparedListener.this.subscriber.onCompleted();
                        }
                    }
                }, 100, 100, TimeUnit.MILLISECONDS));
    }
}
