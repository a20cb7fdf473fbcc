package unnamed;

import java.util.Collections;

import static unnamed.Checks.checkNotNull;

/**
 * Arbitrary chain of transformations to apply to the base observable stream.
 */
public final class TransformChain<T> implements Func0<Observable2<T>> {

    public final Observable2<T> combined;

    @SuppressWarnings("unchecked")
    public TransformChain(Observable2<T> base, Iterable<Observable2<? extends Func1<T, T>>> transformers) {
        Iterable<Observable2<?>> observables = IterableUtil.concat(Collections.singleton(base), transformers);
        // Nothing is emitted until the base and every transformer source have emitted once.
        // Transformers run in iteration order, each on the previous result: base b with f then g
        // gives g(f(b)). A null result fails checkNotNull.
        this.combined = (Observable2<T>) Observable2.combineLatest(observables, new FuncN() {
            @Override
            public Object call(Object... objects) {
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
    public Observable2<T> call() {
        return combined;
    }
}
