package unnamed;

import android.util.Pair;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

/** Pairs the player's track with the flags in force. */
final class TrackFlagsCombiner implements Combiner<PlayerTrack, Flags, Pair<PlayerTrack, Flags>> {
    @Override
    public Pair<PlayerTrack, Flags> call(PlayerTrack track, Flags flags) {
        return Pair.create(track, flags);
    }
}
