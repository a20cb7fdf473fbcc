package unnamed;

import rx.functions.FuncN;

/** Combines the latest values of any number of sources, given in source order. */
public interface ArrayCombiner<R> extends FuncN<R> {

    R combineArray(Object[] values);

    @Override
    default R call(Object... values) {
        return combineArray(values);
    }
}
