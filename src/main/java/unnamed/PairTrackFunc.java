/*
 * Rx mapping function that drops the flags half of a track-and-flags pair and returns its first
 * element as it is.
 */
package unnamed;

import android.util.Pair;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

/** The track of a track-and-flags pair. */
final class PairTrackFunc implements Func1<Pair<PlayerTrack, Flags>, PlayerTrack> {
    @Override
    public PlayerTrack call(Pair<PlayerTrack, Flags> trackAndFlags) {
        return trackAndFlags.first;
    }
}
