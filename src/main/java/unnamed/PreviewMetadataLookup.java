/*
 * Loads metadata for one URI from the presenter's PreviewRepository; flatMap in
 * PreviewMetadataFunc merges the results of all lookups.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func1;

final class PreviewMetadataLookup implements Func1<String, Observable<? extends Track2>> {

    private PreviewMetadataFunc owner;

    PreviewMetadataLookup(PreviewMetadataFunc previewMetadataFunc) {
        this.owner = previewMetadataFunc;
    }

    @Override
    public final Observable<? extends Track2> call(String obj) {
        return this.owner.presenter.previewSource.load(obj);
    }
}
