// Alias decision: Producer is rx.functions.Func0 (readable alias). Only Producer -> Func0
// flows (implementors are handed to Observable.defer), so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Func0;

public interface Producer<R> extends Func0<R> {
}
