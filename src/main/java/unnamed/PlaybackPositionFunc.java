/*
 * Turns each player state into a stream of playback positions: a single value when paused or not
 * playing, or a repeating ticker that re-reads the position from the same state while playing.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class PlaybackPositionFunc implements Func1<PlayerState, Observable<Long>> {
    private Scheduler scheduler;

    public PlaybackPositionFunc(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override // rx.functions.Func1
    public final Observable<Long> call(PlayerState playerState) {
        PlayerState playerStateFromRx = playerState;
        // At speed 1.0 the tick period is 16 ms; at 1.5 the cast truncates 24.0 to 24 ms, so a
        // faster speed lengthens the period.
        if (!playerStateFromRx.isPaused() && playerStateFromRx.isPlaying()) {
            // While playing, re-emit the state on a ticker scaled by the playback speed so the position advances
            long intervalMs = (long) (16.0f * playerState.playbackSpeed());
            // StateSelector ignores the tick count and passes the state through; PositionExtractor
            // then reads its current position.
            return Observable.combineLatest(ScalarSynchronousObservable.create(playerState), Observable.interval(intervalMs, intervalMs, TimeUnit.MILLISECONDS, this.scheduler), new StateSelector()).map(new PositionExtractor());
        }
        return ScalarSynchronousObservable.create(Long.valueOf(playerStateFromRx.currentPlaybackPosition()));
    }
}
