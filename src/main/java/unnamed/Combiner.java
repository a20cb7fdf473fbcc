// Alias decision: Combiner is rx.functions.Func2 (readable alias). Only Combiner -> Func2 flows, so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Func2;

public interface Combiner<T1, T2, R> extends Func2<T1, T2, R> {
}
