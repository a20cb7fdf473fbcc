// Alias decision: rll is rx.Observer (obfuscated). Only rll -> Observer flows (handed to subscribe), so a sub-interface; implementors define onNext/onError/onCompleted.
package unnamed;

import rx.Observer;

public interface rll<T> extends Observer<T> {
}
