// Alias decision: MapFunction is rx.functions.Func1 (readable alias). Only MapFunction -> Func1 flows
// (implementors are handed to map/flatMap), so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Func1;

public interface MapFunction<T, R> extends Func1<T, R> {
}
