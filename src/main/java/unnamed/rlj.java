// Alias decision: rlj is rx.Observable.Operator (obfuscated). Only rlj -> Operator flows (handed to lift), so a sub-interface; implementors define call.
package unnamed;

import rx.Observable;

public interface rlj<R, T> extends Observable.Operator<R, T> {
}
