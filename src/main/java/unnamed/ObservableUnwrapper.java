/*
 * Returns its argument cast to Observable, so switchMap in PlayerStateStream subscribes to each
 * inner stream that StateCombiner produces.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func1;

final class ObservableUnwrapper implements Func1 {
    ObservableUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return (Observable) obj;
    }
}
