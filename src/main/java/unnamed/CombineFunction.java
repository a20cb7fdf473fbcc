// Alias decision: CombineFunction is rx.functions.FuncN (readable alias): implementors are handed to
// Observable.combineLatest(Iterable, FuncN) and define combine(Object[]), which call passes the values to.
package unnamed;

import rx.functions.FuncN;

public interface CombineFunction<R> extends FuncN<R> {

    Object combine(Object[] input);

    @Override
    @SuppressWarnings("unchecked")
    default R call(Object... args) {
        return (R) combine(args);
    }
}
