// Alias decision: rmr is rx.functions.Func3 (obfuscated). Only rmr -> Func3 flows, so a sub-interface; the defaults bridge call and the obfuscated a, so an implementor overrides either one.
package unnamed;

import rx.functions.Func3;

public interface rmr<T1, T2, T3, R> extends Func3<T1, T2, T3, R> {
    @Override
    default R call(T1 t1, T2 t2, T3 t3) {
        return a(t1, t2, t3);
    }

    default R a(T1 t1, T2 t2, T3 t3) {
        throw new AbstractMethodError("rmr implementor overrides neither call nor a");
    }
}
