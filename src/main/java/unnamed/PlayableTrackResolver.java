/*
 * Follows a track's playable URI when it has one, running that URI back through the presenter's
 * metadata loader and emitting the track it yields. A track with an empty playable URI passes
 * through unchanged.
 */
package unnamed;

import android.text.TextUtils;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PlayableTrackResolver implements Func1<Track2, Observable<? extends Track2>> {

    private PreviewUrlResolver parent;

    PlayableTrackResolver(PreviewUrlResolver parent) {
        this.parent = parent;
    }

    @Override
    public final Observable<? extends Track2> call(Track2 track) {
        if (!TextUtils.isEmpty(track.playableTrackUri())) {
            // The raw Observable cast lets a String stream go through the playableResolver
            // transformer.
            return ((Observable) ScalarSynchronousObservable.create(track.playableTrackUri()))
                    .compose(this.parent.owner.presenter.playableResolver);
        } else {
            return ScalarSynchronousObservable.create(track);
        }
    }
}
