/*
 * Maps a preview source to a stream of playback states. The EMPTY source yields one idle state
 * with zero progress; any other source starts its own MediaPlayer through PlayerOnSubscribe on
 * each subscription.
 */
package unnamed;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PlaybackFlatMapper implements Func1 {
    PlaybackFlatMapper() {
    }

    @Override
    public final Object call(Object obj) {
        Observable<PlaybackState> create;
        PreviewSource previewSource = (PreviewSource) obj;
        // Identity comparison: only the shared EMPTY instance takes this branch, not another
        // source that happens to hold an empty id.
        if (previewSource == PreviewSource.EMPTY) {
            create = ScalarSynchronousObservable.create(new PlaybackState(previewSource, false, false, 0.0f));
        } else {
            create = Observable.create(new PlayerOnSubscribe(previewSource));
        }
        return create;
    }
}
