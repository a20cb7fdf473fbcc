/*
 * Maps each emitted track to whether its trackKey matches the bound track's.
 * LyricsAnnotationController uses this, with distinctUntilChanged, as a same-track gate.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import rx.functions.Func1;

final class SameTrackFunc
        implements Func1
{
    private PlayerTrack track;

    SameTrackFunc(PlayerTrack paramPlayerTrack)
    {
        track = paramPlayerTrack;
    }

    @Override
    public final Object call(Object paramObject)
    {
        paramObject = (PlayerTrack)paramObject;
        // trackKey values are compared with ==, and the result is boxed so the stream emits a
        // Boolean.
        return Boolean.valueOf(TrackUtils.trackKey((PlayerTrack)paramObject) == TrackUtils.trackKey(track));
    }
}
