/*
 * Key selector returning the playback ID, so distinctUntilChanged passes one state per playback.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import rx.functions.Func1;

final class PlaybackIdExtractor implements Func1 {
    PlaybackIdExtractor() {
    }

    @Override
    public final Object call(Object obj) {
        return ((PlayerState) obj).playbackId();
    }
}
