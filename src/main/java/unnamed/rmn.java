// Alias decision: rmn is rx.functions.Cancellable (obfuscated). Implementors are handed to
// Emitter.setCancellation and define the obfuscated a(); cancel() bridges to it.
package unnamed;

import rx.functions.Cancellable;

public interface rmn extends Cancellable {
    void a() throws Exception;

    @Override
    default void cancel() throws Exception {
        a();
    }
}
