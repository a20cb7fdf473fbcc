/*
 * Emits the track id of a finished preview. A state that is neither playing nor paused and is not
 * the EMPTY source yields its id; every other state yields nothing, so the mapper works with
 * flatMap.
 */
package unnamed;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class UrlSelector implements Func1 {
    UrlSelector() {
    }

    @Override
    public final Object call(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        if (!(playbackState.playing || playbackState.paused || playbackState.source == PreviewSource.EMPTY)) {
            return ScalarSynchronousObservable.create(playbackState.source.track.trackId);
        }
        return EmptyObservableHolder.instance();
    }
}
