/*
 * Maps each value the player reports to the request URL through previewUrlCache with
 * PreviewUrlLookup, merging results via flatMap.
 */
package unnamed;
import rx.Observable;
import rx.Observable.Transformer;

final class PreviewIdLookupFunc implements Transformer<String, String> {
    final PreviewPresenter presenter;

    PreviewIdLookupFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable<String> call(Observable<String> obs) {
        return obs.flatMap(new PreviewUrlLookup(this));
    }
}
