/*
 * Gives a PlaybackClock that asks the state provider afresh on every call, so readings follow the
 * latest provided player state rather than one captured at creation.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The position and duration of what the core's player plays, read from its state at each call. */
public final class PlaybackClockFactory implements Factory<PlaybackClock> {
    private final Provider<PlayerState> stateProvider;

    private PlaybackClockFactory(Provider<PlayerState> stateProvider) {
        this.stateProvider = stateProvider;
    }

    public static Factory<PlaybackClock> create(Provider<PlayerState> stateProvider) {
        return new PlaybackClockFactory(stateProvider);
    }

    @Override
    public PlaybackClock get() {
        return new PlaybackClock() {
            @Override
            public long getCurrentPosition() {
                PlayerState state = stateProvider.get();
                // A null state reads as position 0. Position and duration come from separate
                // provider calls, so one pair of readings may mix two states.
                return state != null ? state.currentPlaybackPosition() : 0;
            }

            @Override
            public long getDuration() {
                PlayerState state = stateProvider.get();
                return state != null ? state.duration() : 0;
            }

            @Override
            public boolean isLive() {
                // This clock always reports non-live playback.
                return false;
            }
        };
    }
}
