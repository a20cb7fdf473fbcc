// Alias decision: rmq is rx.functions.Func2 (obfuscated). Only rmq -> Func2 flows, so a sub-interface. Most implementors define the obfuscated a(..), some call(..): each default bridges to the other, so an implementor overrides either one.
package unnamed;

import rx.functions.Func2;

public interface rmq<T1, T2, R> extends Func2<T1, T2, R> {
    @Override
    default R call(T1 t1, T2 t2) {
        return a(t1, t2);
    }

    default R a(T1 t1, T2 t2) {
        throw new AbstractMethodError("rmq implementor overrides neither call nor a");
    }
}
