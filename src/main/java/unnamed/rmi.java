// Alias decision: rmi is rx.functions.Action1 (obfuscated). Only rmi -> Action1 flows, so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Action1;

public interface rmi<T> extends Action1<T> {
}
