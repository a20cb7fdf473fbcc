// Alias decision: rmo is rx.functions.Func0 (obfuscated). Only rmo -> Func0 flows, so a sub-interface; implementors define call.
package unnamed;

import rx.functions.Func0;

public interface rmo<R> extends Func0<R> {
}
