/*
 * Maps an optional uri to an Observable: a present value is emitted once, still wrapped, and an
 * absent one yields an Observable that completes without emitting.
 */
package unnamed;

import com.google.common.base.Optional;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

public final class OptionalObservableFunc implements Func1<Optional<String>, Observable<Optional<String>>> {
    public final Observable<Optional<String>> call(Optional<String> optionalUri) {
        if (optionalUri.isPresent()) {
            return ScalarSynchronousObservable.create(optionalUri);
        }
        return EmptyObservableHolder.instance();
    }
}
