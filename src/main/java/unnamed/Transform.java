// Alias decision: Transform is rx.functions.Func1 (readable alias). Only Transform -> Func1
// flows (implementors are handed to map/filter/switchMap), so a sub-interface; implementors define
// call. Objects cast to Transform must implement it (or the cast be to Func1).
package unnamed;

import rx.functions.Func1;

public interface Transform<T, R> extends Func1<T, R> {
}
