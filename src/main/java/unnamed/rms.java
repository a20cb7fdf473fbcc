// Alias decision: rms is rx.functions.Func4 (obfuscated). Only rms -> Func4 flows, so a sub-interface; the defaults bridge call and the obfuscated a, so an implementor overrides either one.
package unnamed;

import rx.functions.Func4;

public interface rms<T1, T2, T3, T4, R> extends Func4<T1, T2, T3, T4, R> {
    @Override
    default R call(T1 t1, T2 t2, T3 t3, T4 t4) {
        return a(t1, t2, t3, t4);
    }

    default R a(T1 t1, T2 t2, T3 t3, T4 t4) {
        throw new AbstractMethodError("rms implementor overrides neither call nor a");
    }
}
