/*
 * Runs PreviewSwitchCall on each request with flatMap; the state it changes lives on the
 * presenter.
 */
package unnamed;
import rx.Observable;
import rx.Observable.Transformer;

final class PreviewSwitchFunc implements Transformer<Pair2<String, NextPreviewResolver>, String> {
    final PreviewPresenter presenter;

    PreviewSwitchFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable<String> call(Observable<Pair2<String, NextPreviewResolver>> obs) {
        return obs.flatMap(new PreviewSwitchCall(this));
    }
}
