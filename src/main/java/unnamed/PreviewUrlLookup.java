/*
 * Maps one preview id reported by the player back to the URL it was requested under, using
 * previewUrlCache.
 */
package unnamed;

import android.text.TextUtils;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PreviewUrlLookup implements Func1<String, Observable<? extends String>> {

    private PreviewIdLookupFunc owner;

    PreviewUrlLookup(PreviewIdLookupFunc previewIdLookupFunc) {
        this.owner = previewIdLookupFunc;
    }

    @Override
    public final Observable<? extends String> call(String url) {
        String trackId = this.owner.presenter.previewUrlCache.get(url);
        // Ids with no entry emit nothing, for example ids evicted after 50 newer entries or never
        // requested through this presenter, so endSubscriber never sees them.
        if (TextUtils.isEmpty(trackId)) {
            return EmptyObservableHolder.instance();
        } else {
            return ScalarSynchronousObservable.create(trackId);
        }
    }
}
