package unnamed;

import rx.functions.Func3;

/** Combines the latest values of three sources into one (a Func3 that implementors write as combine). */
public interface TriCombiner<A, B, C, R> extends Func3<A, B, C, R> {

    R combine(A first, B second, C third);

    @Override
    default R call(A first, B second, C third) {
        return combine(first, second, third);
    }
}
