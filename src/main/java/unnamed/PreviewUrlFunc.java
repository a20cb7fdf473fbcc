/*
 * Turns each requested URL into a preview id with PreviewUrlResolver, merging the per-URL results
 * through flatMap.
 */
package unnamed;
import rx.Observable;
import rx.Observable.Transformer;

final class PreviewUrlFunc implements Transformer<String, String> {
    final PreviewPresenter presenter;

    PreviewUrlFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable<String> call(Observable<String> obs) {
        return obs.flatMap(new PreviewUrlResolver(this));
    }
}
