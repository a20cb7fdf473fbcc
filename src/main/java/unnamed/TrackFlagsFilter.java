package unnamed;

import android.util.Pair;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import rx.functions.Func1;

/** Lets through tracks whose lyrics are shown under the flags (LyricsUtils.trackHasLyrics). */
final class TrackFlagsFilter implements Func1<Pair<PlayerTrack, Flags>, Boolean> {
    @Override
    public Boolean call(Pair<PlayerTrack, Flags> trackAndFlags) {
        return trackAndFlags.first != null && trackAndFlags.second != null
                && LyricsUtils.trackHasLyrics(trackAndFlags.second, trackAndFlags.first);
    }
}
