/*
 * Loads Track2 metadata for each incoming string through PreviewMetadataLookup; PreviewPresenter
 * uses it as playableResolver.
 */
package unnamed;
import rx.Observable;
import rx.Observable.Transformer;

final class PreviewMetadataFunc implements Transformer<String, Track2> {
    final PreviewPresenter presenter;

    PreviewMetadataFunc(PreviewPresenter presenter) {
        this.presenter = presenter;
    }

    public final Observable<Track2> call(Observable<String> obs) {
        return obs.flatMap(new PreviewMetadataLookup(this));
    }
}
