// Alias decision: rlk is rx.Observable.Transformer (obfuscated). Only rlk -> Transformer flows (handed to compose), so a sub-interface; implementors define call.
package unnamed;

import rx.Observable;

public interface rlk<T, R> extends Observable.Transformer<T, R> {
}
