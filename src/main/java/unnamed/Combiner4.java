// Combiner4 is rx.functions.Func4 under the name the lyrics card's combiner uses: implementors
// define combine(...), which call(...) hands on to.
package unnamed;

import rx.functions.Func4;

public interface Combiner4<T1, T2, T3, T4, R> extends Func4<T1, T2, T3, T4, R> {
    Object combine(Object first, Object second, Object third, Object fourth);

    @Override
    @SuppressWarnings("unchecked")
    default R call(T1 first, T2 second, T3 third, T4 fourth) {
        return (R) combine(first, second, third, fourth);
    }
}
