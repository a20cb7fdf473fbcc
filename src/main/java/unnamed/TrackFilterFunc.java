package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

/** Lets through only states that carry a track. */
final class TrackFilterFunc implements Func1<PlayerTrack, Boolean> {
    @Override
    public Boolean call(PlayerTrack track) {
        return track != null;
    }
}
