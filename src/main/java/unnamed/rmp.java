// Alias decision: rmp is rx.functions.Func1 (obfuscated). Only rmp -> Func1 flows (implementors handed to rx operators), so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Func1;

public interface rmp<T, R> extends Func1<T, R> {
}
