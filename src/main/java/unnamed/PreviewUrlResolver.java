/*
 * Resolves a requested URL to a preview id. A cached id is emitted at once. Otherwise the URL's
 * metadata is loaded, a playable alternative is followed if the track names one, and
 * PreviewIdCacher caches and emits the id.
 */
package unnamed;

import android.text.TextUtils;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PreviewUrlResolver implements Func1<String, Observable<? extends String>> {

    final PreviewUrlFunc owner;

    PreviewUrlResolver(PreviewUrlFunc previewUrlFunc) {
        this.owner = previewUrlFunc;
    }

    @Override
    public final Observable<? extends String> call(String url) {
        String trackId = this.owner.presenter.previewIdCache.get(url);
        if (!TextUtils.isEmpty(trackId)) {
            return ScalarSynchronousObservable.create(trackId);
        } else {
            // The raw cast lets the string stream pass through playableResolver; PreviewIdCacher
            // caches under the original url, not the playable one.
            return ((Observable) ScalarSynchronousObservable.create(url))
                             .compose(this.owner.presenter.playableResolver)
                             .flatMap(new PlayableTrackResolver(this))
                             .flatMap(new PreviewIdCacher(this, url));
        }
    }

}
