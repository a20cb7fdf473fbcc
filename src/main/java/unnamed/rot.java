// Alias decision: rot is RxJava's rx.internal.operators.OperatorDebounceWithSelector (obfuscated; the
// one operator built from a single Func1 returning an Observable). The library class is final, so
// rot is an Operator that delegates to it; the code lifts it onto the search query stream.
package unnamed;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.internal.operators.OperatorDebounceWithSelector;

final class rot<T, U> implements rlj<T, T> {
    private final OperatorDebounceWithSelector<T, U> operator;

    rot(Func1<? super T, ? extends Observable<U>> selector) {
        this.operator = new OperatorDebounceWithSelector<T, U>(selector);
    }

    @Override
    public Subscriber<? super T> call(Subscriber<? super T> child) {
        return operator.call(child);
    }
}
