package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

/** Whether a track is the concert card's track (same track, same play). */
final class ConcertTrackFunc implements Func1<PlayerTrack, Boolean> {
    private final PlayerTrack cardTrack;

    ConcertTrackFunc(PlayerTrack cardTrack) {
        this.cardTrack = cardTrack;
    }

    @Override
    public Boolean call(PlayerTrack track) {
        return TrackUtils.trackKey(track) == TrackUtils.trackKey(this.cardTrack);
    }
}
