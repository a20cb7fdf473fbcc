/*
 * Maps a playback state to a (track id, progress) pair. Every idle state maps to an empty id with
 * zero progress, so distinctUntilChanged in PreviewPlayer collapses repeated idle states into one.
 */
package unnamed;

import android.support.v4.util.Pair;
import rx.functions.Func1;

final class ProgressSelector implements Func1 {
    ProgressSelector() {
    }

    @Override
    public final Object call(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        if (playbackState.paused || playbackState.playing) {
            return Pair.create(playbackState.source.track.trackId, Float.valueOf(playbackState.progress));
        }
        return Pair.create("", Float.valueOf(0.0f));
    }
}
