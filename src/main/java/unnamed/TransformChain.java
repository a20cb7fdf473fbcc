/*
 * Applies the latest value of every transformer stream, in iteration order, to the latest base
 * value, and re-runs the whole chain whenever the base or any transformer emits. combineLatest
 * emits nothing until the base and every transformer have emitted at least once.
 */
package unnamed;

import java.util.Collections;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * Arbitrary chain of transformations to apply to the base observable stream.
 */
public final class TransformChain<T> implements Func0<Observable<T>> {

    public final Observable<T> combined;

    @SuppressWarnings("unchecked")
    public TransformChain(Observable<T> base, Iterable<Observable<? extends Func1<T, T>>> transformers) {
        Iterable<Observable<?>> observables = IterableUtil.concat(Collections.singleton(base), transformers);
        this.combined = (Observable<T>) Observable.combineLatest(observables, new FuncN() {
            @Override
            public Object call(Object... objects) {
                // Index 0 is the base value because the base is concatenated first; with
                // transformers f then g, the result is g(f(base)).
                T firstResult = (T) objects[0];
                for (int i = 1; i < objects.length; i++) {
                    final Func1<T, T> transformer = (Func1<T, T>) objects[i];
                    firstResult = checkNotNull(transformer.call(firstResult));
                }
                return firstResult;
            }
        });
    }

    @Override
    public Observable<T> call() {
        return combined;
    }
}
