/*
 * Records a resolved track's preview id in both presenter caches and emits it. previewIdCache gets
 * the requested URL to id, and previewUrlCache gets id to URL, so the player's reports can be
 * mapped back to requests.
 */
package unnamed;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PreviewIdCacher implements Func1<Track2, Observable<? extends String>> {

    private String url;
    private PreviewUrlResolver parent;

    PreviewIdCacher(PreviewUrlResolver parent, String url) {
        this.parent = parent;
        this.url = url;
    }

    @Override
    public final Observable<? extends String> call(Track2 track) {
        // A preview id equal to this fixed constant is neither cached nor emitted; the empty
        // stream means playSubscriber is never called for that request.
        if (!"0000000000000000000000000000000000000000".equals(track.previewId())) {
            this.parent.owner.presenter.previewIdCache.put(this.url, track.previewId());
            this.parent.owner.presenter.previewUrlCache.put(track.previewId(), this.url);
            return ScalarSynchronousObservable.create(track.previewId());
        } else {
            return EmptyObservableHolder.instance();
        }
    }

}
