// Alias decision: rli is rx.Observable.OnSubscribe (obfuscated). Only rli -> OnSubscribe flows (implementors handed to Observable.create), so a sub-interface; implementors define call(Subscriber).
package unnamed;

import rx.Observable;

public interface rli<T> extends Observable.OnSubscribe<T> {
}
