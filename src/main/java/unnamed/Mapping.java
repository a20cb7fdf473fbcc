// Alias decision: Mapping is rx.functions.Func1 (readable alias). Only Mapping -> Func1 flows
// (implementors are handed to map/flatMap and BatchLoader), so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Func1;

public interface Mapping<T, R> extends Func1<T, R> {
}
