/*
 * Pauses the main player while a preview is active and resumes it afterwards. call combines the
 * preview state stream with the main player's state through PlayerStateCombiner, which pauses the
 * player and sets pausedByPreview. resumePlayback resumes the player after a one-second delay on
 * the main scheduler, or at once when the combined stream is unsubscribed. pausedByPreview and
 * resumeSubscription are shared with the combiner, so a pending delayed resume can be cancelled
 * when a new preview starts.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

final class PlaybackResumer implements Transformer2<PlaybackState, PlaybackState> {
    /**
     * Set when this code paused the main player or cancelled a pending resume; resumePlayback does
     * nothing unless it is set, so only a pause made here gets undone here.
     */
    boolean pausedByPreview;
    rx.Subscription resumeSubscription;
    final PreviewPlayer player;
    final Action0 resumeAction;

    PlaybackResumer(PreviewPlayer player) {
        this.player = player;
        this.resumeSubscription = Subscriptions.empty();
        this.resumeAction = new Action0() {
            @Override
            public final void call() {
                Logger.debug("Resuming playback delayed", new Object[0]);
                PlaybackResumer.this.player.player.resume();
            }
        };
    }

    static void resumePlayback(PlaybackResumer resumer, boolean immediately) {
        if (resumer.pausedByPreview) {
            // Any pending delayed resume is cancelled before resuming now or scheduling a new one,
            // so at most one resume is ever pending.
            resumer.resumeSubscription.unsubscribe();
            if (immediately) {
                Logger.debug("Resuming playback immediately", new Object[0]);
                resumer.player.player.resume();
            } else {
                Logger.debug("Scheduling resume playback", new Object[0]);
                resumer.resumeSubscription =
                        ServiceLocator.get(SchedulerProvider.class).getMainScheduler().createWorker()
                                .schedule(resumer.resumeAction, 1000, TimeUnit.MILLISECONDS);
            }
            // Cleared even when the resume is only scheduled; the combiner sets it again if it
            // cancels that scheduled resume.
            resumer.pausedByPreview = false;
        }
    }

    public final Object call(Object obj) {
        // combineLatest emits only after both streams have produced a value, and doOnUnsubscribe
        // resumes the main player immediately when the combined stream's subscriber goes away.
        return Observable
                .combineLatest((Observable) obj, ServiceLocator.get(RxPlayerState.class).getPlayerStateStartingWithTheMostRecent(),
                        new PlayerStateCombiner(this))
                .doOnUnsubscribe(new ResumeNowAction(this));
    }
}
