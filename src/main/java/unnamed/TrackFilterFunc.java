package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

/**
 * The key a track change is told by (TrackUtils.trackKey: the track and its play), so that
 * repeated player states of the same track are let through once.
 */
final class TrackFilterFunc implements Func1<PlayerTrack, Long> {
    @Override
    public Long call(PlayerTrack track) {
        return TrackUtils.trackKey(track);
    }
}
