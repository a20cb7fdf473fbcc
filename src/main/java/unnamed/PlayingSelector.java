/*
 * Maps a playback state to its playing flag, boxed as a Boolean.
 */
package unnamed;

import rx.functions.Func1;

public final class PlayingSelector implements Func1 {
    @Override
    public final Object call(Object obj) {
        return Boolean.valueOf(((PlaybackState) obj).playing);
    }
}
