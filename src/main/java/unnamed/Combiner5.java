package unnamed;

import rx.functions.Func5;

/**
 * Combines five values into one (rx's Func5 under the name the callers use: combine).
 */
public abstract class Combiner5<T1, T2, T3, T4, T5, R> implements Func5<T1, T2, T3, T4, T5, R> {
    public abstract R combine(T1 a, T2 b, T3 c, T4 d, T5 e);

    @Override
    public final R call(T1 a, T2 b, T3 c, T4 d, T5 e) {
        return combine(a, b, c, d, e);
    }
}
