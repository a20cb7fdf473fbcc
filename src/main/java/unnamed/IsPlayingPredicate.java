package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

final class IsPlayingPredicate implements rmp {
    IsPlayingPredicate() {
    }

    @Override
    public final Object call(Object obj) {
        PlayerState playerState = (PlayerState) obj;
        // True only when the state reports playing and not paused.
        boolean z = !playerState.isPaused() && playerState.isPlaying();
        return z;
    }
}
